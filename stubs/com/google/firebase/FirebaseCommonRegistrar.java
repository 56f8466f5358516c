// Stand-in for firebase-common's FirebaseCommonRegistrar, under the short names that the library-version
// extractors call: a() gives the app's minimum SDK, b() makes a value safe to report (no spaces or slashes).
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FirebaseCommonRegistrar {
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.minSdkVersion) : "";
    }

    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
