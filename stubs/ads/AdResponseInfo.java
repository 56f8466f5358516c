// Stand-in for a Google Mobile Ads ad response: the version of the adapter configuration it names.
package ads;

public final class AdResponseInfo {
    public final Config config;

    public AdResponseInfo(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final int version;

        public Config(int version) {
            this.version = version;
        }
    }
}
