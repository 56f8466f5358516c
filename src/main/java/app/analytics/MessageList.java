/*
 * Raw List of message elements that also accepts ByteString elements and can make a mutable copy
 * of itself.
 */
package app.analytics;

import com.google.protobuf.ByteString;

import java.util.List;

public interface MessageList extends List {
    Object getRaw(int index);

    void addElement(ByteString element);

    MessageList mutableCopy();

    List<?> wrappers();
}
