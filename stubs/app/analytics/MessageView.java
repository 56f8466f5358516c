// Stand-in for protobuf-lite's MessageLiteOrBuilder as the analytics messages use it: a marker for messages.
package app.analytics;

public interface MessageView {
}
