/*
 * Opens a fixed URL in the same way as FlipCardLinkListener, but first reports a banner click with
 * the label "2". The custom-tabs intent goes to the package from CustomTabsHelper if there is one.
 * Otherwise it falls back to the com.android.chrome package, then to any app that handles the view
 * intent, and finally does nothing.
 */
package app.listeners;

import browser.CustomTabsHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.R;

public final class FlipCardOpenListener implements View.OnClickListener {
    public final FlipCardActivity activity;
    public final String url;

    public FlipCardOpenListener(FlipCardActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // The click is reported before any launch is tried, so it is counted even when no app
        // opens the link.
        activity.reportBannerClick("2");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent,
                "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        // The toolbar colour comes from the bgColor resource, and a title visibility of 1 is
        // requested.
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity.getResources().getColor(R.color.bgColor));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Uri uri = Uri.parse(url);
        String browserPackage = CustomTabsHelper.getPackageToUse(activity);
        // Without a custom-tabs package, a separate plain intent built from the same URL is used,
        // and it carries none of the extras above.
        if (browserPackage == null) {
            Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            fallbackIntent.setPackage("com.android.chrome");
            try {
                activity.startActivity(fallbackIntent);
            } catch (ActivityNotFoundException e) {
                // Chrome not installed, let the user pick a browser
                fallbackIntent.setPackage(null);
                try {
                    // The second attempt runs with no package set, so the system resolves any app
                    // that handles the URL.
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
            }
        } else {
            intent.setPackage(browserPackage);
            intent.setData(uri);
            // The custom-tabs intent carries the chosen package and the URL, and it is started
            // with a null options bundle.
            activity.startActivity(intent, null);
        }
    }
}
