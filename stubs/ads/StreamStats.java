// Stand-in for the Google Mobile Ads cache's stream counter.
package ads;

public final class StreamStats {
    public static int counter;
}
