// Stand-in for firebase-common's LibraryVersionComponent: a version value read from the app's context.
package components;

public final class LibraryVersion {
    public interface Extractor {
        String extract(Object context);
    }
}
