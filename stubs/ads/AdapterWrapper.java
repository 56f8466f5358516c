// Stand-in for Google Mobile Ads' wrapper of a mediation adapter (which the ads SDK hands in): the immersive
// mode and the show calls go to the adapter.
package ads;

import android.content.Context;

import wrapper.WrappedObject;

public final class AdapterWrapper {
    public final Delegate delegate;

    public AdapterWrapper(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setImmersiveMode(boolean immersive) {
        delegate.setImmersiveMode(immersive);
    }

    public interface Delegate {
        void setImmersiveMode(boolean immersive);

        void showInterstitial();

        void showInterstitialWithContext(WrappedObject<Context> context);
    }
}
