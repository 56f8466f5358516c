// Stand-in for the offer-wall SDK's app settings (the SDK core is not in this repository): the app id and
// the logging switch that whoever starts the SDK sets.
package com.seldara.android.internal;

import android.content.Context;

public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    public int appId;
    public boolean verboseLogging;

    public static AppConfig getInstance(Context context) {
        return INSTANCE;
    }
}
