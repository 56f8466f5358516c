// Stand-in for a loaded Google Mobile Ads JavaScript engine entry (which the ads SDK hands in).
package ads;

public interface EngineEntry {
    void markDestroyable();
}
