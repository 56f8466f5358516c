// Stand-in for the builder of TimedValueMessage (generated code of the analytics proto that is not in this repository);
// the constructor's argument is R8's access marker and is not used.
package app.analytics;

public final class TimedValueMessageBuilder extends BaseBuilder<TimedValueMessage, TimedValueMessageBuilder> {
    public TimedValueMessageBuilder(unnamed.BuilderMarker marker) {
        super(TimedValueMessage.getDefaultInstance());
    }
}
