// R8's synthetic access-marker class, the type of the unused argument that some analytics builders take.
package unnamed;

public final class BuilderMarker {
    private BuilderMarker() {
    }
}
