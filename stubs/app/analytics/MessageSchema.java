// Stand-in for protobuf-lite's MessageInfo interface (package-private there), what ClassSchemaResolver returns.
package app.analytics;

public interface MessageSchema {
}
