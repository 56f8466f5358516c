/*
 * Opens a stored link when a view in the CollectReward screen is tapped. The tap builds a Custom
 * Tabs view intent with a null session, a share menu item, the bgColor toolbar colour, a visible
 * title and instant apps enabled, then asks CustomTabsHelper for a package to handle it. If a
 * package is returned, the prepared intent opens the URL in that package; otherwise a plain view
 * intent is tried first against Chrome and then against any app.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;


import java.util.Objects;

public final class CollectRewardLinkClickListener implements View.OnClickListener {

    public final String url;
    public final CollectReward activity;

    public CollectRewardLinkClickListener(CollectReward activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        final CollectReward activity2 = this.activity;
        final String s = this.url;
        final int rewardMarker = CollectReward.DEFAULT_STATE;

        Objects.requireNonNull(activity2);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity2.getResources().getColor(R.color.bgColor));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        final Uri parse2 = Uri.parse(s);
        final String packageName = CustomTabsHelper.getPackageToUse(activity2);
        // A null package means no Custom Tabs handler was chosen, so the prepared extras are
        // dropped and a bare view intent carrying only the URL is used instead.
        if (packageName == null) {
            final Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
            intent3.setPackage("com.android.chrome");
            try {
                activity2.startActivity(intent3);
            } catch (ActivityNotFoundException ex2) {
                // Clearing the package after Chrome was not found lets the system resolve any app
                // that views the URL.
                intent3.setPackage(null);
                try {
                    activity2.startActivity(intent3);
                } catch (ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
            }
        } else {
            intent.setPackage(packageName);
            intent.setData(parse2);
            activity2.startActivity(intent, null);
        }
    }

}
