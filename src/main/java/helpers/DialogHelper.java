package helpers;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Dialog steps of the card and tile screens.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Shows a card screen's dialog and hands back a main-thread handler to close it later. */
    public static Handler showWithHandler(Dialog dialog) {
        dialog.show();
        return new Handler(Looper.getMainLooper());
    }

    /** Closes a tile's ad dialog and records one flag in the named preferences. */
    public static void dismissAndPutFlag(Context context, Dialog dialog, String name, int mode, String key, boolean value) {
        dialog.dismiss();
        context.getSharedPreferences(name, mode).edit().putBoolean(key, value).apply();
    }
}
