// Stand-in for the offer-wall SDK's device and package facts (the SDK core is not in this repository),
// read from the system once; the carrier and time zone are read when asked.
package com.seldara.android.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.TimeZone;

/**
 * Reads package and display facts from the context first passed to getInstance, and every later
 * call returns that same instance whatever context it passes.
 */
public final class DeviceInfo {
    private static volatile DeviceInfo instance;
    private final Context context;
    public final String packageName;
    public final String packageRevision;
    public final String appVersion;
    public final int displayWidth;
    public final int displayHeight;
    public final float displayDensity;

    private DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
        packageName = context.getPackageName();
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }
        packageRevision = info == null ? "" : Long.toString(info.getLongVersionCode());
        appVersion = info == null || info.versionName == null ? "" : info.versionName;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        displayWidth = metrics.widthPixels;
        displayHeight = metrics.heightPixels;
        displayDensity = metrics.density;
    }

    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo(context);
                }
            }
        }
        return instance;
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    public String getCarrierName() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : telephony.getNetworkOperatorName();
    }
}
