// Stand-in for the builder of PackageInfoMessage (generated code of the analytics proto that is not in this repository);
// the constructor's argument is R8's access marker and is not used.
package app.analytics;

public final class PackageInfoBuilder extends BaseBuilder<PackageInfoMessage, PackageInfoBuilder> {
    public PackageInfoBuilder(unnamed.BuilderMarker marker) {
        super(PackageInfoMessage.getDefaultInstance());
    }
}
