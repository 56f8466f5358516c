package app.analytics;

import java.util.List;

public interface MessageList extends List {
    Object getRaw(int index);

    void addElement(ByteSequence element);

    MessageList mutableCopy();

    List<?> wrappers();
}
