// Stand-in for Play services' IBundleReceiver interface: receives a reply bundle.
package app.analytics;

import android.os.Bundle;

public interface BundleCallback {
    void onBundleReceived(Bundle bundle);
}
