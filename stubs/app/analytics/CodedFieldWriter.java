// Stand-in for protobuf-lite's CodedOutputStreamWriter (package-private there): writes fields to the real
// CodedOutputStream.
package app.analytics;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Unlike protobuf's CodedOutputStreamWriter, which writes every field type, only the uint64,
 * fixed64, fixed32 and bytes writes exist here.
 */
public final class CodedFieldWriter implements FieldWriter {
    private final CodedOutputStream output;

    public CodedFieldWriter(CodedOutputStream output) {
        this.output = output;
    }

    @Override
    public void writeUInt64(int fieldNumber, long value) throws IOException {
        output.writeUInt64(fieldNumber, value);
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) throws IOException {
        output.writeFixed64(fieldNumber, value);
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        output.writeFixed32(fieldNumber, value);
    }

    @Override
    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        output.writeBytes(fieldNumber, value);
    }
}
