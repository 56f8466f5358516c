// protobuf's InvalidProtocolBufferException under the name ScriptValues' UTF-8 decoding throws.
package ads;

import com.google.protobuf.InvalidProtocolBufferException;

public final class InvalidDataException extends InvalidProtocolBufferException {
    public InvalidDataException(String message) {
        super(message);
    }

    public static InvalidDataException invalidUtf8() {
        return new InvalidDataException("Protocol message had invalid UTF-8.");
    }
}
