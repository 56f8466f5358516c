package com.seldara.android.internal;

import android.app.Dialog;
import android.content.Context;

/**
 * Closes a tile's ad dialog and records one flag in the named preferences.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static void e(Context context, Dialog dialog, String name, int mode, String key, boolean value) {
        dialog.dismiss();
        context.getSharedPreferences(name, mode).edit().putBoolean(key, value).apply();
    }
}
