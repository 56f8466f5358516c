// Stand-in for the builder of EntryMessage (generated code of the analytics proto that is not in this repository).
package app.analytics;

public final class EntryMessageBuilder extends BaseBuilder<EntryMessage, EntryMessageBuilder> {
    public EntryMessageBuilder() {
        super(EntryMessage.getDefaultInstance());
    }
}
