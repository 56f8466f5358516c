// Stand-in for a Google Mobile Ads script event handler, registered on a script engine under an event name.
package ads;

public interface EventHandler {
}
