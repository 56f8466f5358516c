// Stand-in for the failure of showing a Google Mobile Ads interstitial.
package ads;

public final class ShowException extends Exception {
    public ShowException(Throwable cause) {
        super(cause);
    }
}
