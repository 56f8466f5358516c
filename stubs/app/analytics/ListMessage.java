// Stand-in for the named list message that ListMessageBuilder builds (generated code of the analytics proto
// that is not in this repository): a name, a count, first and last timestamps and repeated entries.
package app.analytics;

import java.util.List;
import java.util.Objects;

import com.google.protobuf.Internal.ProtobufList;

public final class ListMessage extends BaseMessage<ListMessage, ListMessageBuilder> implements MessageView {
    private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    private String name = "";
    private int flags;
    private long firstTimestamp;
    private long lastTimestamp;
    @SuppressWarnings("unchecked")
    private ProtobufList<EntryMessage> entries = (ProtobufList<EntryMessage>) (ProtobufList) ProtoArrayList.EMPTY;

    static {
        BaseMessage.registerDefault(ListMessage.class, DEFAULT_INSTANCE);
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        // Unlike generated protobuf-lite code, asking this message for its parser (7) gives null
        // here, and its message info (3) has a blank info string and no objects.
        return plainDynamicMethod(method, DEFAULT_INSTANCE, ListMessage::new, ListMessageBuilder::new);
    }

    private void ensureEntriesModifiable() {
        if (!entries.isModifiable()) {
            entries = mutableCopyOf(entries);
        }
    }

    public static void addEntry(ListMessage message, EntryMessage entry) {
        Objects.requireNonNull(entry);
        message.ensureEntriesModifiable();
        message.entries.add(entry);
    }

    public static void setEntry(ListMessage message, int index, EntryMessage entry) {
        Objects.requireNonNull(entry);
        message.ensureEntriesModifiable();
        message.entries.set(index, entry);
    }

    public static void setFlags(ListMessage message, int flags) {
        message.flags = flags;
    }

    public static void setName(ListMessage message, String name) {
        message.name = Objects.requireNonNull(name);
    }

    public String getName() {
        return name;
    }

    public int getFlagCount() {
        return flags;
    }

    public long getFirstTimestamp() {
        return firstTimestamp;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

    public EntryMessage getEntry(int index) {
        return entries.get(index);
    }

    public List<EntryMessage> getEntryList() {
        return entries;
    }
}
