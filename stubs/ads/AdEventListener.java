// Stand-in for the listener of a Google Mobile Ads interstitial (an ad service; nothing calls it here).
package ads;

public interface AdEventListener {
}
