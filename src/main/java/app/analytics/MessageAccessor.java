/*
 * Abstract access to a message's extension set: checking whether a message has extensions,
 * fetching them and making a message immutable.
 */
package app.analytics;

public abstract class MessageAccessor<T extends ExtensionField<T>> {
    public abstract boolean hasExtensions(LiteMessage message);

    public abstract void makeImmutable(Object message);

    public abstract ExtensionFieldSet<T> getExtensions(Object message);
}
