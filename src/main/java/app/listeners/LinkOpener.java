/*
 * Click listener for the video screen's banner. It reports the tap through trackBannerClick with
 * "6", then opens the stored URL in a Custom Tab if a provider exists, otherwise in Chrome,
 * otherwise in any app that handles it.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.R;

public final class LinkOpener implements View.OnClickListener {
    public final WatchVideoActivity activity;
    /**
     * Set once at construction. BannerHandler passes the link field of a visible banner entry
     * here.
     */
    public final String url;

    @Override
    public final void onClick(View v) {
        final WatchVideoActivity host = this.activity;
        final String it = this.url;
        final int none = WatchVideoActivity.NO_TIMER;
        host.trackBannerClick("6");

        // Opens the link in a Custom Tab; without a Custom Tabs provider, Chrome or any browser is used.
        final Intent customTabsIntent = new Intent("android.intent.action.VIEW");
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, customTabsIntent,
                "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                host.getResources().getColor(R.color.bgColor));
        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",
                1);
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                true);
        String url = it;
        Uri uri = Uri.parse(url);
        String packageName2 = CustomTabsHelper.getPackageToUse(host);
        // setData is applied only on this branch. The fallback intent gets the URL through its
        // constructor instead.
        if (packageName2 != null) {
            customTabsIntent.setPackage(packageName2);
            customTabsIntent.setData(uri);
            host.startActivity(customTabsIntent, null);
        } else {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(url));
            intent.setPackage("com.android.chrome");
            try {
                host.startActivity(intent);
            } catch (final ActivityNotFoundException e) {
                // Clearing the package makes the Chrome-only intent implicit. The inner catch
                // keeps a missing handler from throwing out of onClick.
                intent.setPackage(null);
                try {
                    host.startActivity(intent);
                } catch (ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
            }
        }
    }

    /**
     * Uri.parse does not validate $url, so a malformed link fails only when the intent is started.
     */
    public LinkOpener(final WatchVideoActivity activity, final String $url) {
        this.activity = activity;
        this.url = $url;
    }
}
