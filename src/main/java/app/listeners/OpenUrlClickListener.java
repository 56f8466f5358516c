/*
 * Opens a stored URL when a view in WatchVideoActivity is tapped, after recording the tap with
 * trackBannerClick("5"). A Custom Tabs intent is built with share menu, toolbar color, title and
 * instant-app extras. If CustomTabsHelper finds a package to use, the URL opens there. Otherwise a
 * plain VIEW intent is tried first with a fixed browser package and then with no package set.
 */
package app.listeners;

import browser.CustomTabsHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.R;


public final class OpenUrlClickListener implements View.OnClickListener {
    public final WatchVideoActivity activity;
    public final String url;

    public OpenUrlClickListener(WatchVideoActivity watchVideoActivity, String url) {
        this.activity = watchVideoActivity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        String str = this.url;
        int i = WatchVideoActivity.NO_TIMER;
        activity.trackBannerClick("5");
        Intent intent = new Intent("android.intent.action.VIEW");
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity.getResources().getColor(R.color.bgColor));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Uri uri = Uri.parse(str);
        String packageName = CustomTabsHelper.getPackageToUse(activity);
        // The extras built above only apply on the Custom Tabs path; the fallback intent carries
        // none of them.
        if (packageName == null) {
            // No custom tabs provider: try Chrome, then any browser.
            Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            fallbackIntent.setPackage("com.android.chrome");
            try {
                activity.startActivity(fallbackIntent);
                return;
            } catch (ActivityNotFoundException e) {
                // Clearing the package lets the system pick any app that handles the VIEW intent.
                fallbackIntent.setPackage(null);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
                return;
            }
        }
        // Setting the package explicitly sends the link straight to the found Custom Tabs provider
        // rather than to whichever app the system would choose.
        intent.setPackage(packageName);
        intent.setData(uri);
        activity.startActivity(intent, null);
    }
}
