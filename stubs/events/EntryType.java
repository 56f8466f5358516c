// Stand-in for the data transport runtime's Priority of a transport context, by its stored number.
package events;

public enum EntryType {
    DEFAULT, VERY_LOW, HIGHEST
}
