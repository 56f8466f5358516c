// Stand-in for protobuf-lite's FieldSet (package-private there): the extension fields a message holds. The
// one user here, MessageAccessor, only passes it on.
package app.analytics;

public final class ExtensionFieldSet<T extends ExtensionField<T>> {
}
