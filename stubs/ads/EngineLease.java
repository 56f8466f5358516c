// Stand-in for a Google Mobile Ads JavaScript engine reference (which the ads SDK hands in), released on failure.
package ads;

public interface EngineLease {
    void release();
}
