package com.seldara.android.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Puts the custom-tabs session binder and one boolean extra into a browser intent; a() joins a text and a
 * number (R8's shared string helper).
 */
public final class s_2 {
    private s_2() {
    }

    public static String a(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static void b(String binderKey, IBinder binder, Intent intent, String flagKey, boolean flag) {
        Bundle extras = new Bundle();
        extras.putBinder(binderKey, binder);
        intent.putExtras(extras);
        intent.putExtra(flagKey, flag);
    }
}
