// Stand-in for a Google Mobile Ads ad that can be shown.
package ads;

import android.content.Context;

public interface ShowableAd {
    void show(boolean immersive, Context context, AdEventListener listener) throws ShowException;
}
