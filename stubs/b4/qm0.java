// Stand-in for the Google Mobile Ads object that the shared helpers' callback tells it is done (zzd).
package b4;

public interface qm0 {
    void zzd();
}
