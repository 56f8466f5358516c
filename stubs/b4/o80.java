// Stand-in for a Google Mobile Ads callback interface: takes one object.
package b4;

public interface o80 {
    void zza(Object obj);
}
