// Stand-in for protobuf-lite's FieldSet.FieldDescriptorLite (package-private there): the descriptor of an
// extension field, ordered by field number.
package app.analytics;

public interface ExtensionField<T extends ExtensionField<T>> extends Comparable<T> {
}
