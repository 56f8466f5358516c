/*
 * Handles a tap in OfferActivity by opening the listener's URL. It first prepares a view intent
 * with Custom Tabs extras (null session, share item, bgColor toolbar, shown title, instant apps),
 * then asks CustomTabsHelper which package to use. A returned package receives the prepared intent
 * with the URL as data. A null result switches to a plain view intent aimed at Chrome, which is
 * retried without a package if Chrome is missing.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.R;


import java.util.Objects;

public final class OfferLinkClickListener implements View.OnClickListener {

    public final String url;
    public final OfferActivity activity;

    public OfferLinkClickListener(OfferActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        final OfferActivity activity3 = this.activity;
        final String s2 = this.url;
        final int default_INDEX = OfferActivity.DEFAULT_INDEX;

        Objects.requireNonNull(activity3);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity3.getResources().getColor(R.color.bgColor));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        final Uri parse3 = Uri.parse(s2);
        final String packageName = CustomTabsHelper.getPackageToUse(activity3);
        // Null from getPackageToUse means there is no Custom Tabs target, so the extras built
        // above are left unused.
        if (packageName == null) {
            final Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse(s2));
            intent4.setPackage("com.android.chrome");
            try {
                activity3.startActivity(intent4);
            } catch (ActivityNotFoundException ex3) {
                // Second attempt with no package set: any installed viewer for the URL may take
                // it, and if none does, the catch below ends the tap quietly.
                intent4.setPackage(null);
                try {
                    activity3.startActivity(intent4);
                } catch (ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
            }
        } else {
            intent.setPackage(packageName);
            intent.setData(parse3);
            activity3.startActivity(intent, null);
        }
    }

}
