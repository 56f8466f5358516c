// Stand-in for protobuf-lite's Writer (package-private there): writes fields by number, as MessageCodec and
// UnknownFields call it. CodedFieldWriter writes them to a CodedOutputStream.
package app.analytics;

import java.io.IOException;

import com.google.protobuf.ByteString;

public interface ProtoWriter {
    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeBytes(int fieldNumber, ByteString value) throws IOException;
}
