// Stand-in for the Google Mobile Ads client logger: zzh logs an info line.
package b4;

import android.util.Log;

public final class e80 {
    public static void zzh(String message) {
        Log.i("Ads", message);
    }
}
