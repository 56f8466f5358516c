// Stand-in for the flag interface that ServiceProvider holds (a Play services phenotype flag set that is not
// in this repository): load() reads the flags in.
package app.analytics;

public interface ProvidedService {
    void load();
}
