// Stand-in for the Google Mobile Ads cache source that reads a prefix of the given length before another source.
package ads;

public final class PrefixedSource implements Source {
    public final Source prefix;
    public final int prefixLength;
    public final Source rest;

    public PrefixedSource(Source prefix, int prefixLength, Source rest) {
        this.prefix = prefix;
        this.prefixLength = prefixLength;
        this.rest = rest;
    }
}
