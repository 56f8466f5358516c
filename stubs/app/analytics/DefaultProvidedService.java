// Stand-in for the default implementation of ProvidedService (a Play services phenotype flag set that is not
// in this repository): it has no known flags, so loading reads nothing.
package app.analytics;

public final class DefaultProvidedService implements ProvidedService {
    @Override
    public void load() {
    }
}
