/*
 * Opens a link from an offer or gift screen in a Custom Tabs browser when one is available, and
 * otherwise in a plain VIEW intent. The type given at construction picks which activity class the
 * holder is cast to, and whether a Volley request or the activity's enqueueRequest call runs
 * before the link opens. The fallback tries Chrome first, then any app that handles the link, and
 * ends silently if neither is found.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.BannerClickSuccessListener;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.BannerClickErrorListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.R;

import androidx.appcompat.app.AppCompatActivity;

public final class LinkOpenClickListener implements View.OnClickListener {
    /**
     * 0 means OfferActivity, 1 means OfferActivityNew, and any other value means
     * SurpriseGiftActivity; a mismatched holder throws ClassCastException.
     */
    public final int type;
    public final AppCompatActivity activityHolder;
    /**
     * Parsed with Uri.parse on every tap; the same string serves the Custom Tabs data and the
     * fallback intent.
     */
    public final String url;

    public LinkOpenClickListener(AppCompatActivity activityHolder, String url, int type) {
        this.type = type;
        this.activityHolder = activityHolder;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
                OfferActivity offerActivity = (OfferActivity) this.activityHolder;
                String offerUrl = this.url;
                // The request is sent before the link opens and nothing waits for its reply, so
                // the browser starts even if the request fails.
                Request offerRequest = new BannerClickRequest2(new BannerClickSuccessListener(), new BannerClickErrorListener());
                // A new request queue is created on every tap, and its disk cache is initialized
                // on the UI thread before the request is added.
                RequestQueue offerLoader = Volley.newRequestQueue(offerActivity);
                ((DiskBasedCache) offerLoader.getCache()).initialize();
                // With caching off, a repeat tap sends a fresh request rather than reusing a
                // stored reply.
                offerRequest.setShouldCache(false);
                offerLoader.add(offerRequest);
                // The extras below use the Custom Tabs protocol keys; TITLE_VISIBILITY 1 asks the
                // browser to show the page title in the toolbar.
                Intent offerTabsIntent = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null,
                        offerTabsIntent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                offerTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", offerActivity.getResources().getColor(R.color.bgColor));
                offerTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                offerTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Uri offerUri = Uri.parse(offerUrl);
                String offerPackage = CustomTabsHelper.getPackageToUse(offerActivity);
                // A non-null package aims the intent at that Custom Tabs browser; the data is set
                // only on this path, because the fallback builds its own intent.
                if (offerPackage != null) {
                    offerTabsIntent.setPackage(offerPackage);
                    offerTabsIntent.setData(offerUri);
                    offerActivity.startActivity(offerTabsIntent, null);
                } else {
                    Intent offerFallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(offerUrl));
                    offerFallbackIntent.setPackage("com.android.chrome");
                    // The first attempt targets Chrome; if Chrome is missing, clearing the package
                    // lets the system choose any app that handles the link.
                    try {
                        offerActivity.startActivity(offerFallbackIntent);
                    } catch (ActivityNotFoundException e) {
                        offerFallbackIntent.setPackage(null);
                        try {
                            offerActivity.startActivity(offerFallbackIntent);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                }
                break;
            case 1:
                OfferActivityNew offerActivityNew = (OfferActivityNew) this.activityHolder;
                // Runs the activity's own request with "5" before opening the link, instead of the
                // Volley request that case 0 sends.
                offerActivityNew.enqueueRequest("5");
                Intent customTabsIntent = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null,
                        customTabsIntent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", offerActivityNew.getResources().getColor(R.color.bgColor));
                customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Uri uri = Uri.parse(url);
                String s = CustomTabsHelper.getPackageToUse(offerActivityNew);
                if (s != null) {
                    customTabsIntent.setPackage(s);
                    customTabsIntent.setData(uri);
                    offerActivityNew.startActivity(customTabsIntent, null);
                } else {
                    Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    fallbackIntent.setPackage("com.android.chrome");
                    try {
                        offerActivityNew.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException e) {
                        fallbackIntent.setPackage(null);
                        try {
                            offerActivityNew.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                }
                break;
            default:
                // The default branch sends no request; it only opens the link.
                SurpriseGiftActivity surpriseGiftActivity = (SurpriseGiftActivity) this.activityHolder;
                String giftUrl = this.url;
                Intent giftTabsIntent = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null,
                        giftTabsIntent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                giftTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", surpriseGiftActivity.getResources().getColor(R.color.bgColor));
                giftTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                giftTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Uri giftUri = Uri.parse(giftUrl);
                String giftPackage = CustomTabsHelper.getPackageToUse(surpriseGiftActivity);
                if (giftPackage != null) {
                    giftTabsIntent.setPackage(giftPackage);
                    giftTabsIntent.setData(giftUri);
                    surpriseGiftActivity.startActivity(giftTabsIntent, null);
                } else {
                    Intent giftFallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(giftUrl));
                    giftFallbackIntent.setPackage("com.android.chrome");
                    try {
                        surpriseGiftActivity.startActivity(giftFallbackIntent);
                    } catch (ActivityNotFoundException e) {
                        giftFallbackIntent.setPackage(null);
                        try {
                            surpriseGiftActivity.startActivity(giftFallbackIntent);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                }
        }

    }
}
