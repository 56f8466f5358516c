// Stand-in for the builder of RecordListMessage (generated code of the analytics proto that is not in this repository);
// the constructor's argument is R8's access marker and is not used.
package app.analytics;

public final class RecordListBuilder extends BaseBuilder<RecordListMessage, RecordListBuilder> {
    public RecordListBuilder(unnamed.BuilderMarker marker) {
        super(RecordListMessage.getDefaultInstance());
    }
}
