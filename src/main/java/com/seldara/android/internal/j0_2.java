package com.seldara.android.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.HashMap;

/**
 * Small shared helpers of the request and card classes.
 */
public final class j0_2 {
    private j0_2() {
    }

    /** Stops the card from flipping and opens an editor on the named preferences. */
    public static SharedPreferences.Editor a(EasyFlipView card, boolean flipEnabled, Context context, String name, int mode) {
        card.setFlipEnabled(flipEnabled);
        return context.getSharedPreferences(name, mode).edit();
    }

    /** The text followed by the number. */
    public static String c(String text, long number) {
        return text + number;
    }

    /** A form-parameter map that holds one entry. */
    public static HashMap<String, String> d(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}
