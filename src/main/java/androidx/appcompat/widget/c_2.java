package androidx.appcompat.widget;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows a card screen's dialog and hands back a main-thread handler to close it later.
 */
public final class c_2 {
    private c_2() {
    }

    public static Handler c(Dialog dialog) {
        dialog.show();
        return new Handler(Looper.getMainLooper());
    }
}
