// Stand-in for the data transport runtime's PriorityMapping: the priority stored under a number.
package mapping;

import events.EntryType;

public final class EntryTypeResolver {
    public static EntryType fromId(int id) {
        return EntryType.values()[id];
    }
}
