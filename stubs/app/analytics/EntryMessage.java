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
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new EntryMessage();
            case 5:
                return new EntryMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
