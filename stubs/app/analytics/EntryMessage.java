// Stand-in for the entry message that ListMessage repeats; its fields are unknown (generated code of the analytics proto that is not in this repository).
package app.analytics;

public final class EntryMessage extends BaseMessage<EntryMessage, EntryMessageBuilder> implements MessageView {
    private static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();

    static {
        BaseMessage.registerDefault(EntryMessage.class, DEFAULT_INSTANCE);
    }

    public static EntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        return plainDynamicMethod(method, DEFAULT_INSTANCE, EntryMessage::new, EntryMessageBuilder::new);
    }
}
