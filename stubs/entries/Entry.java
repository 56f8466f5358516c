// Stand-in for the data transport runtime's TransportContext (backend name, priority and extras), and the
// builder that the event store's cursor mapper fills.
package entries;

import events.EntryType;

public final class Entry {
    public final String name;
    public final EntryType type;
    public final byte[] data;

    Entry(String name, EntryType type, byte[] data) {
        this.name = name;
        this.type = type;
        this.data = data;
    }

    public static final class MutableEntry implements EntryFactory.Builder {
        public String name;
        public EntryType type;
        public byte[] data;

        @Override
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public Entry build() {
            return new Entry(name, type, data);
        }
    }
}
