package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * Preference editors of the card screens.
 */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    /** Opens an editor on the named preferences with one int already put, for the wallet updates. */
    public static SharedPreferences.Editor editWithInt(Context context, String name, int mode, String key, int value) {
        return context.getSharedPreferences(name, mode).edit().putInt(key, value);
    }

    /** Sets whether the card can flip and opens an editor on the named preferences. */
    public static SharedPreferences.Editor setFlipEnabledAndEdit(EasyFlipView card, boolean flipEnabled, Context context, String name, int mode) {
        card.setFlipEnabled(flipEnabled);
        return context.getSharedPreferences(name, mode).edit();
    }
}
