// Stand-in for protobuf-lite's UnknownFieldSetLite (its fields are package-private there): fields kept by tag
// (field number << 3 | wire type). Values: Long for varint (0) and fixed64 (1), ByteString for length-delimited
// (2), Integer for fixed32 (5).
package app.analytics;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Objects;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

public final class UnknownFields {
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] objects;
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    public UnknownFields(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int length = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, length);
            objects = Arrays.copyOf(objects, length);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    /**
     * Fields go out in stored order whatever order the writer asks for, and a group (wire type 3)
     * throws here; protobuf-lite's UnknownFieldSetLite writes a group as a nested field set and
     * reverses the order for a descending writer.
     */
    public void writeTo(FieldWriter writer) {
        try {
            for (int i = 0; i < count; i++) {
                int number = tags[i] >>> 3;
                switch (tags[i] & 7) {
                    case 0:
                        writer.writeUInt64(number, (Long) objects[i]);
                        break;
                    case 1:
                        writer.writeFixed64(number, (Long) objects[i]);
                        break;
                    case 2:
                        writer.writeBytes(number, (ByteString) objects[i]);
                        break;
                    case 5:
                        writer.writeFixed32(number, (Integer) objects[i]);
                        break;
                    default:
                        throw new IllegalStateException("wire type " + (tags[i] & 7));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The size, like writeTo, counts only wire types 0, 1, 2 and 5, where protobuf-lite also sizes
     * groups.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < count; i++) {
                int number = tags[i] >>> 3;
                switch (tags[i] & 7) {
                    case 0:
                        size += CodedOutputStream.computeUInt64Size(number, (Long) objects[i]);
                        break;
                    case 1:
                        size += CodedOutputStream.computeFixed64Size(number, (Long) objects[i]);
                        break;
                    case 2:
                        size += CodedOutputStream.computeBytesSize(number, (ByteString) objects[i]);
                        break;
                    case 5:
                        size += CodedOutputStream.computeFixed32Size(number, (Integer) objects[i]);
                        break;
                    default:
                        throw new IllegalStateException("wire type " + (tags[i] & 7));
                }
            }
            memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields fields = (UnknownFields) other;
        return count == fields.count && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(fields.tags, count))
                && Arrays.equals(Arrays.copyOf(objects, count), Arrays.copyOf(fields.objects, count));
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, Arrays.hashCode(Arrays.copyOf(tags, count)), Arrays.hashCode(Arrays.copyOf(objects, count)));
    }
}
