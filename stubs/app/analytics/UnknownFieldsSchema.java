// Stand-in for protobuf-lite's UnknownFieldSchema (package-private there): how a runtime reads, merges, sizes
// and writes a message's unknown fields.
package app.analytics;

public abstract class UnknownFieldsSchema {
    public abstract Object getFromMessage(Object message);

    public abstract void setToMessage(Object message, Object fields);

    public abstract void makeImmutable(Object message);

    public abstract Object merge(Object message, Object value);

    public abstract void addVarint(Object fields, int number, long value);

    public abstract Object newBuilder();

    public abstract void writeTo(Object message, FieldWriter writer);

    public abstract int getSerializedSize(Object message);

    public abstract int getSerializedSizeAsMessageSet(Object message);
}
