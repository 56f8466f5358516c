/*
 * Opens a URL from one of two activities, chosen by action: 0 casts the host to OfferActivityNew
 * and first enqueues a request with id "5", and any other value casts it to SurpriseGiftActivity.
 * Both branches build the same VIEW intent carrying Custom Tabs extras: a session entry, a
 * share-menu flag, the app's bgColor toolbar colour, a shown title and an instant-apps flag.
 * CustomTabsHelper is then asked for a package to serve the tab. Without one, the link goes to
 * Chrome by plain VIEW, and if Chrome cannot be started, to whatever app the system picks.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.R;

import androidx.appcompat.app.AppCompatActivity;

public final class CustomTabLinkClickListener
        implements View.OnClickListener {

    /**
     * Picks both the cast applied to host and whether a request is enqueued; a host of the other
     * type throws ClassCastException on tap.
     */
    public final int action;
    public final AppCompatActivity host;
    public final String url;

    public CustomTabLinkClickListener(AppCompatActivity host, String url, int action) {
        this.action = action;
        this.host = host;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                OfferActivityNew activity = (OfferActivityNew) host;
                String targetUrl = url;

                int index = OfferActivityNew.DEFAULT_INDEX;
                String tabId = "5";
                // The request is enqueued before any activity is started, so it is made even when
                // starting the browser later throws.
                activity.enqueueRequest(tabId);

                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent,
                        "android.support.customtabs.extra.SHARE_MENU_ITEM", true);

                int color = activity.getResources().getColor(R.color.bgColor);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                // In the Custom Tabs protocol a title visibility of 1 asks the tab to show the
                // page title instead of only the URL.
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                Uri uri = Uri.parse(targetUrl);
                // A null package sends the link down the plain-browser path, and the extras
                // prepared above are then not used.
                String pkg = CustomTabsHelper.getPackageToUse(activity);
                if (pkg == null) {
                    Intent fallback = new Intent("android.intent.action.VIEW", Uri.parse(targetUrl));
                    fallback.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(fallback);
                    } catch (ActivityNotFoundException ex) {
                        // Clearing the package lets the system choose any app that handles the
                        // URL.
                        fallback.setPackage((String) null);
                        activity.startActivity(fallback);
                    }
                } else {
                    intent.setPackage(pkg);
                    // Only the Custom Tab intent gets the URL here; the fallback intents take it
                    // in their constructor.
                    intent.setData(uri);
                    activity.startActivity(intent, (android.os.Bundle) null);
                }
                break;
            }
            default: {
                // Same flow as the first branch but without enqueueing any request.
                SurpriseGiftActivity gift = (SurpriseGiftActivity) host;
                String targetUrl = url;

                int index = SurpriseGiftActivity.NO_FLAGS;
                SurpriseGiftActivity activity = gift;
                // A null host passes the cast, so this check makes the tap fail with
                // NullPointerException before any intent is built.
                java.util.Objects.requireNonNull(activity);

                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent,
                        "android.support.customtabs.extra.SHARE_MENU_ITEM", true);

                int color = activity.getResources().getColor(R.color.bgColor);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                Uri uri = Uri.parse(targetUrl);
                String pkg = CustomTabsHelper.getPackageToUse(activity);
                if (pkg == null) {
                    Intent fallback = new Intent("android.intent.action.VIEW", Uri.parse(targetUrl));
                    fallback.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(fallback);
                    } catch (ActivityNotFoundException ex) {
                        fallback.setPackage((String) null);
                        activity.startActivity(fallback);
                    }
                } else {
                    intent.setPackage(pkg);
                    intent.setData(uri);
                    activity.startActivity(intent, (android.os.Bundle) null);
                }
                break;
            }
        }
    }
}
