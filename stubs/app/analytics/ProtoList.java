// protobuf-lite's repeated-field list under the name the analytics messages give it.
package app.analytics;

import com.google.protobuf.Internal;

public interface ProtoList<E> extends Internal.ProtobufList<E> {
    @Override
    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
