/*
 * Same tap handling as OfferLinkClickListener, but it reads the activity and url fields directly.
 * The Custom Tabs intent goes to the package CustomTabsHelper returns. With no package, a plain
 * view intent is tried on Chrome and then on any app.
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

public final class OfferLinkClickListenerAlt implements View.OnClickListener {

    public final String url;
    public final OfferActivity activity;

    public OfferLinkClickListenerAlt(OfferActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        final int default_INDEX = OfferActivity.DEFAULT_INDEX;

        // requireNonNull throws NullPointerException before any intent is built if the listener
        // was made with a null activity.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity.getResources().getColor(R.color.bgColor));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Uri uri = Uri.parse(url);
        String s3 = CustomTabsHelper.getPackageToUse(activity);

        // A null package name sends the URL through a bare view intent instead of the prepared
        // Custom Tabs intent.
        if (s3 == null) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent2.setPackage("com.android.chrome");
            try {
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException e) {
                // With the package cleared, the retry lets the system resolve any viewer once
                // Chrome has failed.
                intent2.setPackage(null);
                try {
                    activity.startActivity(intent2);
                } catch (ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
            }
        } else {
            intent.setPackage(s3);
            intent.setData(uri);
            activity.startActivity(intent,null);

        }
    }
}
