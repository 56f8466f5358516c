/*
 * Opens a fixed URL from WatchVideoActivity when tapped, preferring a Custom Tab and falling back
 * to a plain browser. The tab intent carries a session entry, share-menu flag, bgColor toolbar,
 * shown title and instant-apps flag. When CustomTabsHelper finds no package, the URL is sent to
 * Chrome, and if Chrome cannot be started, to any app the system chooses.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.R;

public final class WatchVideoLinkClickListener
        implements View.OnClickListener {

    public final WatchVideoActivity activity;
    public final String url;

    public WatchVideoLinkClickListener(WatchVideoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        String targetUrl = url;

        int index = WatchVideoActivity.NO_TIMER;
        WatchVideoActivity activity2 = activity;
        // Fails with NullPointerException before any intent is built when the listener was given a
        // null activity.
        java.util.Objects.requireNonNull(activity2);

        Intent intent = new Intent("android.intent.action.VIEW");
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent,
                "android.support.customtabs.extra.SHARE_MENU_ITEM", true);

        // Resources.getColor(int) is the older form without a theme, resolving bgColor from the
        // activity's resources.
        int color = activity2.getResources().getColor(R.color.bgColor);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Uri uri = Uri.parse(targetUrl);
        String pkg = CustomTabsHelper.getPackageToUse(activity2);
        // Null from the helper leaves the prepared tab intent unused and takes the plain VIEW
        // path.
        if (pkg == null) {
            Intent fallback = new Intent("android.intent.action.VIEW", Uri.parse(targetUrl));
            fallback.setPackage("com.android.chrome");
            try {
                activity2.startActivity(fallback);
            } catch (ActivityNotFoundException ex) {
                // With the package cleared the system resolves the URL to any installed handler.
                fallback.setPackage((String) null);
                activity2.startActivity(fallback);
            }
        } else {
            intent.setPackage(pkg);
            // The URL becomes the intent's data only here, after the package is set.
            intent.setData(uri);
            activity2.startActivity(intent, (android.os.Bundle) null);
        }
    }
}
