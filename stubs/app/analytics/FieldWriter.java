// protobuf-lite's Writer under the second name UnknownFieldSetSchema gives it (see ProtoWriter).
package app.analytics;

public interface FieldWriter extends ProtoWriter {
}
