package androidx.recyclerview.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens an editor on the named preferences with one int already put, for the card screens'
 * wallet updates.
 */
public final class b_2 {
    private b_2() {
    }

    public static SharedPreferences.Editor a(Context context, String name, int mode, String key, int value) {
        return context.getSharedPreferences(name, mode).edit().putInt(key, value);
    }
}
