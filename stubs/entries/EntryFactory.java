// Stand-in for TransportContext.builder() of the data transport runtime (see Entry).
package entries;

public final class EntryFactory {
    public static Builder create() {
        return new Entry.MutableEntry();
    }

    public interface Builder {
        void setName(String name);

        Entry build();
    }
}
