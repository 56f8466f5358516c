/*
 * Builder for SimpleMessage; both constructors start from the default instance, and the marker
 * argument is ignored.
 */
package app.analytics;

public final class SimpleMessageBuilder extends BaseBuilder<SimpleMessage, SimpleMessageBuilder> {
    public SimpleMessageBuilder() {
        super(SimpleMessage.getDefaultInstance());
    }

    public SimpleMessageBuilder(unnamed.BuilderMarker marker) {
        super(SimpleMessage.getDefaultInstance());
    }
}
