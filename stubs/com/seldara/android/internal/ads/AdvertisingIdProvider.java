// Stand-in for the offer-wall SDK's advertising-id reader (the SDK core is not in this repository). There is
// no advertising-id service here, so tracking is off and no id is given; the user id is a random id kept in
// the app's preferences.
package com.seldara.android.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AdvertisingIdProvider {
    private final SharedPreferences prefs;

    public AdvertisingIdProvider(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("offerwall_sdk", Context.MODE_PRIVATE);
    }

    public boolean isAdTrackingEnabled() {
        return false;
    }

    public String getAdvertisingId() {
        return null;
    }

    public synchronized String getUserId() {
        String id = prefs.getString("user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        return id;
    }
}
