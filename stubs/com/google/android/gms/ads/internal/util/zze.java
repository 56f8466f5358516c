// Stand-in for the Google Mobile Ads logger: zza logs a debug line, zzb an error.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void zza(String message) {
        Log.d("Ads", message);
    }

    public static void zzb(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
