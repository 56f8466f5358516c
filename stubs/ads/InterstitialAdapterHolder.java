// Stand-in for a Google Mobile Ads interstitial ready to show: its mediation adapter.
package ads;

public final class InterstitialAdapterHolder {
    public final Object adapter;

    public InterstitialAdapterHolder(Object adapter) {
        this.adapter = adapter;
    }
}
