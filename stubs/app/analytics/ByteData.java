// protobuf-lite's ByteString under the name UnknownFieldSetSchema gives it (ByteString cannot be extended).
package app.analytics;

import com.google.protobuf.ByteString;

public final class ByteData {
    public final ByteString bytes;

    public ByteData(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && ((ByteData) other).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
