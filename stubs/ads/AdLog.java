// Stand-in for the Google Mobile Ads client logger: error() logs an error line.
package ads;

import android.util.Log;

public final class AdLog {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}
