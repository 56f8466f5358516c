package app.analytics;

public final class SimpleMessageBuilder extends BaseBuilder<SimpleMessage, SimpleMessageBuilder> {
    public SimpleMessageBuilder() {
        super(SimpleMessage.getDefaultInstance());
    }

    public SimpleMessageBuilder(androidx.appcompat.widget.k_2 marker) {
        super(SimpleMessage.getDefaultInstance());
    }
}
