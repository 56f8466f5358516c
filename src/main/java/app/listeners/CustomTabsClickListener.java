/*
 * Opens an offer URL when the view is clicked. It first calls enqueueRequest("5") on the owning
 * OfferActivityNew, then builds a Custom Tabs intent with session, share-menu, toolbar color,
 * title and instant-app extras. When CustomTabsHelper reports a package to use, that intent is
 * sent to it; otherwise a plain view intent with only the URL is launched instead.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;
import com.cyrinex.earnmoney.kingearn.R;

public final class CustomTabsClickListener implements View.OnClickListener {
    public final OfferActivityNew offerActivity;
    public final String url;

    public CustomTabsClickListener(OfferActivityNew offerActivity, String url) {
        this.offerActivity = offerActivity;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        int defaultIndex = OfferActivityNew.DEFAULT_INDEX;
        offerActivity.enqueueRequest("5");
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);

        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, customTabsIntent,
                "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", offerActivity.getResources().getColor(R.color.bgColor));
        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);


        OfferActivityNew activity = this.offerActivity;
        Uri parsedUrl = Uri.parse(this.url);

        // no Custom Tabs provider: open in Chrome, else in any browser
        String packageName = CustomTabsHelper.getPackageToUse(activity);
        // A null package means the extras built above go unused, and the fallback intent carries
        // the URL alone.
        if (packageName == null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.android.chrome");
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Clearing the package lets the system pick any app that can view the URL; this
                // second call is not caught, so if none exists the ActivityNotFoundException
                // leaves onClick.
                intent.setPackage((String) null);
                activity.startActivity(intent);
            }
        } else {
            // The Custom Tabs intent is pinned to the reported provider and gets the parsed URL as
            // its data before launch.
            customTabsIntent.setPackage(packageName);
            customTabsIntent.setData(parsedUrl);
            activity.startActivity(customTabsIntent, null);
        }
    }
}
