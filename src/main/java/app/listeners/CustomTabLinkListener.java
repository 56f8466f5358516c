/*
 * Click handler that opens a fixed URL from SurpriseGiftActivity in a Custom Tabs provider when
 * CustomTabsHelper.getPackageToUse finds one, else through a plain view intent. The styled intent,
 * with session and share-menu extras, bgColor toolbar, visible title and instant apps, is prepared
 * up front but only used on the provider path.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.Objects;

public final class CustomTabLinkListener implements View.OnClickListener {
    public final SurpriseGiftActivity activity;
    public final String url;
    public CustomTabLinkListener(SurpriseGiftActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        int noFlags = SurpriseGiftActivity.NO_FLAGS;
        Objects.requireNonNull(activity);
        Intent intent = new Intent("android.intent.action.VIEW");
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity.getResources().getColor(R.color.bgColor));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Uri uri = Uri.parse(url);
        // A null result sends the click down the fallback path, and the styled intent built above
        // is then left unused.
        String packageName = CustomTabsHelper.getPackageToUse(activity);
        if (packageName == null) {
            // no custom tabs provider: open in Chrome, or any browser if Chrome is missing
            Intent data = new Intent("android.intent.action.VIEW", Uri.parse(url));
            data.setPackage("com.android.chrome");
            // The first try is limited to one fixed browser package. On ActivityNotFoundException
            // the package is cleared so the system picks any app that handles the link.
            try {
                activity.startActivity(data);
            } catch (ActivityNotFoundException ex) {
                data.setPackage(null);
                try {
                    activity.startActivity(data);
                } catch (ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
                return;
            }
        } else {
            // The provider package and the URI are set only here, so the extras apply only when a
            // provider exists.
            intent.setPackage(packageName);
            intent.setData(uri);
            activity.startActivity(intent, null);
        }
    }
}
