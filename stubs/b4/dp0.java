// Stand-in for a Google Mobile Ads callback interface with no argument.
package b4;

public interface dp0 {
    void zza_3();
}
