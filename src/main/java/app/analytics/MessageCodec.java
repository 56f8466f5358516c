/*
 * Per-type operations a message schema supplies: creating, merging, comparing, hashing, sizing,
 * parsing from bytes and writing messages.
 */
package app.analytics;

public interface MessageCodec<T> {
    void clear(T message);

    boolean equals(T first, T second);

    int getSerializedSize(T message);

    int hashCode(T message);

    boolean isInitialized(T message);

    void mergeFrom(T target, T source);

    T newInstance();

    void parseFrom(T message, byte[] data, int offset, int limit, DecodeState state);

    void writeTo(T message, ProtoWriter writer);
}
