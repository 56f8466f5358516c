// Stand-in for the Play services phenotype flags that ScriptValues and AdEngineHolder read; the flags' real
// defaults are not in this repository, so they are 0.
package config;

public final class Flags {
    public static final Flag<Long> longFlag = new Flag<>(0L);
    public static final Flag<Integer> interstitialShowVersion = new Flag<>(0);
}
