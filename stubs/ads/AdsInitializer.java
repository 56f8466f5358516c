// Stand-in for Google Mobile Ads' initialization listener (an ad service; nothing initializes it here).
package ads;

public final class AdsInitializer {
    public interface CompletionListener {
        void onComplete(InitStatus status);
    }
}
