/*
 * Builder over a ListMessage that edits its instance through ListMessage's static setters and
 * reads it through its getters. Each setter calls copyOnWrite only on the first change after a
 * build and then clears isBuilt, so later changes reuse the same copy.
 */
package app.analytics;

import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends BaseBuilder<ListMessage, ListMessageBuilder> {
    public ListMessageBuilder() {
        super(ListMessage.getDefaultInstance());
    }

    /**
     * The marker argument is ignored; both constructors start from ListMessage's default.
     */
    public ListMessageBuilder(unnamed.BuilderMarker marker) {
        super(ListMessage.getDefaultInstance());
    }

    public final ListMessageBuilder addAllEntries(EntryMessageBuilder entryBuilder) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        // Builds the given entry builder and appends that one entry.
        ListMessage.addEntry(this.instance, entryBuilder.build());
        return this;
    }

    public final int getFlagCount() {
        return this.instance.getFlagCount();
    }

    public final long getFirstTimestamp() {
        return this.instance.getFirstTimestamp();
    }

    public final long getLastTimestamp() {
        return this.instance.getLastTimestamp();
    }

    public final EntryMessage getEntry(int index) {
        return this.instance.getEntry(index);
    }

    public final String getName() {
        return this.instance.getName();
    }

    public final ListMessageBuilder setFlags(int flags) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ListMessage.setFlags(this.instance, flags);
        return this;
    }

    public final ListMessageBuilder setName(String name) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ListMessage.setName(this.instance, name);
        return this;
    }

    public final ListMessageBuilder setEntry(int index, EntryMessage entry) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ListMessage.setEntry(this.instance, index, entry);
        return this;
    }

    public final List<EntryMessage> getEntryList() {
        // Wrapped read-only so callers cannot change the list through the builder; it is a view of
        // the list held by the current instance.
        return Collections.unmodifiableList(((ListMessage)this.instance).getEntryList());
    }
}
