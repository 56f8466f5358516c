// Stand-in for a message whose fields are unknown, built by SimpleMessageBuilder (generated code of the analytics proto that is not in this repository).
package app.analytics;

public final class SimpleMessage extends BaseMessage<SimpleMessage, SimpleMessageBuilder> implements MessageView {
    private static final SimpleMessage DEFAULT_INSTANCE = new SimpleMessage();

    static {
        BaseMessage.registerDefault(SimpleMessage.class, DEFAULT_INSTANCE);
    }

    public static SimpleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        return plainDynamicMethod(method, DEFAULT_INSTANCE, SimpleMessage::new, SimpleMessageBuilder::new);
    }
}
