// Stand-in for the Google Mobile Ads service locator: zzg() is its crash reporter, which here logs what it is
// given (there is no reporting service on this machine).
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzs {
    private static final zzs INSTANCE = new zzs();

    public static zzs zzg() {
        return INSTANCE;
    }

    public void e(Throwable throwable, String message) {
        Log.e("Ads", "reported: " + message, throwable);
    }
}
