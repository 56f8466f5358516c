package browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

/**
 * Custom tabs steps of the link listeners.
 */
public final class CustomTabsHelper {
    static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private CustomTabsHelper() {
    }

    /**
     * Finds the package of a browser that offers custom tabs: the default browser when it does,
     * else the first one that does; null when none does.
     */
    public static String getPackageToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultInfo = pm.resolveActivity(viewIntent, 0);
        String defaultPackage = defaultInfo == null ? null : defaultInfo.activityInfo.packageName;
        String first = null;
        List<ResolveInfo> browsers = pm.queryIntentActivities(viewIntent, 0);
        for (ResolveInfo info : browsers) {
            Intent service = new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(info.activityInfo.packageName);
            if (pm.resolveService(service, 0) != null) {
                if (info.activityInfo.packageName.equals(defaultPackage)) {
                    return defaultPackage;
                }
                if (first == null) {
                    first = info.activityInfo.packageName;
                }
            }
        }
        return first;
    }

    /** Puts the custom-tabs session binder and one boolean extra into a browser intent. */
    public static void putSessionExtras(String binderKey, IBinder binder, Intent intent, String flagKey, boolean flag) {
        Bundle extras = new Bundle();
        extras.putBinder(binderKey, binder);
        intent.putExtras(extras);
        intent.putExtra(flagKey, flag);
    }
}
