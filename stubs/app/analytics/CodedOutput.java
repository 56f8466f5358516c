// protobuf-lite's CodedOutputStream under the name UnknownFieldSetSchema gives it: size helpers.
package app.analytics;

import com.google.protobuf.CodedOutputStream;

public final class CodedOutput {
    public static int computeVarintSize(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
