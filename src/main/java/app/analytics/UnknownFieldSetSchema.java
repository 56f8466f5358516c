/*
 * Adapts the UnknownFields storage of lite messages to the unknown-fields schema. It reads,
 * replaces and freezes a message's set, merges two sets, records varints and computes serialized
 * sizes.
 */
package app.analytics;

import java.util.Arrays;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

public final class UnknownFieldSetSchema extends UnknownFieldsSchema {

  @Override
  public final Object getFromMessage(Object message) {
    return ((LiteMessage) message).unknownFields;
  }

  @Override
  public final void setToMessage(Object message, Object fields) {
    ((LiteMessage) message).unknownFields = (UnknownFields) fields;
  }

  @Override
  public final void makeImmutable(Object message) {
    ((LiteMessage) message).unknownFields.isMutable = false;
  }

  /**
   * Merging with the default set returns the first argument unchanged. Otherwise both arrays are
   * copied, so neither input changes. For example, 2 current entries plus 3 others give count 5,
   * with the others at indexes 2 to 4.
   */
  @Override
  public final Object merge(Object message, Object value) {
    UnknownFields other = (UnknownFields) value;
    if (other.equals(UnknownFields.DEFAULT_INSTANCE)) {
      return message;
    }
    UnknownFields current = (UnknownFields) message;
    int count = current.count + other.count;
    int[] tags = Arrays.copyOf(current.tags, count);
    System.arraycopy(other.tags, 0, tags, current.count, other.count);
    Object[] objects = Arrays.copyOf(current.objects, count);
    System.arraycopy(other.objects, 0, objects, current.count, other.count);
    return new UnknownFields(count, tags, objects, true);
  }

  /**
   * The tag is number << 3, so the low three bits stay zero; field 5 becomes tag 40.
   */
  @Override
  public final void addVarint(Object fields, int number, long value) {
    ((UnknownFields) fields).storeField(number << 3, Long.valueOf(value));
  }

  @Override
  public final Object newBuilder() {
    return UnknownFields.newInstance();
  }

  @Override
  public final void writeTo(Object message, FieldWriter writer) {
    ((UnknownFields) message).writeTo(writer);
  }

  @Override
  public final int getSerializedSize(Object message) {
    return ((UnknownFields) message).getSerializedSize();
  }

  /**
   * The result is cached in memoizedSerializedSize, where -1 means not yet computed. Every stored
   * object must be a ByteString, or the cast fails.
   */
  @Override
  public final int getSerializedSizeAsMessageSet(Object message) {
    UnknownFields fields = (UnknownFields) message;
    int result = fields.memoizedSerializedSize;
    if (result == -1) {
      int size = 0;
      for (int i = 0; i < fields.count; i++) {
        final int tag = fields.tags[i];
        final ByteString value = (ByteString) fields.objects[i];

        // Each entry is a message-set item: start and end tags, type id and payload.
        int tagSize = CodedOutputStream.computeUInt32SizeNoTag(8);
        size += tagSize + tagSize;

        tagSize = CodedOutputStream.computeUInt32SizeNoTag(16);
        size += tagSize + CodedOutputStream.computeUInt32SizeNoTag(tag >>> 3);

        // For example, tag 80 (field 10) with a 5-byte payload adds 1+1, then 1+1, then 1+1+5, for
        // 11 bytes in all.
        tagSize = CodedOutputStream.computeUInt32SizeNoTag(24);
        int valueSize = value.size();
        size += tagSize + CodedOutputStream.computeUInt32SizeNoTag(valueSize) + valueSize;
      }
      result = fields.memoizedSerializedSize = size;
    }
    return result;
  }
}
