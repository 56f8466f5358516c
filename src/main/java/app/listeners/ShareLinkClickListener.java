/*
 * Opens the stored link on click for one of three callers, chosen by mode. Mode 0 first reports a
 * banner click from the flip card screen, mode 1 needs only the watch video screen, and any other
 * mode first sends a likes update through Volley and sets the adapter's timerRunning flag. Each
 * then builds a Custom Tabs view intent, asks CustomTabsHelper for a package and starts the tab
 * there. With no package it falls back to a plain view intent, first for a fixed browser package
 * and then for any handler.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;

import browser.CustomTabsHelper;
import app.adapters.GameListAdapter;
import app.earn.UpdateLikesRequest;

import java.util.Objects;

/**
 * Reusable listener that opens a link in a custom tab, falling back to a plain view intent.
 */
public final class ShareLinkClickListener implements View.OnClickListener {
    /**
     * A FlipCardActivity for mode 0, a WatchVideoActivity for mode 1 and a GameListAdapter for
     * other modes; a mismatch throws ClassCastException on click.
     */
    public final Object target;
    /**
     * Parsed with Uri.parse on both the custom tab path and the fallback path.
     */
    public final String url;
    public final int mode;

    public ShareLinkClickListener(Object target, String url, int mode) {
        this.target = target;
        this.url = url;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Intent intent2;
        switch (mode) {
            case 0:
                FlipCardActivity a = (FlipCardActivity) target;
                String u = url;
                int initial = FlipCardActivity.initialValue;
                // Runs before any intent is built, so the click is reported even when no app opens
                // the link.
                a.reportBannerClick("3");
                Intent o = new Intent("android.intent.action.VIEW");
                // Called with a null session and true for the share menu item.
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, o, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // The toolbar takes the app's bgColor, and title visibility 1 shows the page
                // title.
                o.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", a.getResources().getColor(com.cyrinex.earnmoney.kingearn.R.color.bgColor));
                o.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                o.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Uri uri = Uri.parse(u);
                // A null result means no Custom Tabs package was found, which sends the click down
                // the fallback path.
                String pn = CustomTabsHelper.getPackageToUse(a);
                if (pn == null) {
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse(u));
                    // Chrome is tried first. If it is not installed, the package is cleared so any
                    // handler can take the link. If none exists, the tap opens nothing.
                    i.setPackage("com.android.chrome");
                    try {
                        a.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        i.setPackage(null);
                        try {
                            a.startActivity(i);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                } else {
                    // The prepared intent gets the chosen package and the link and starts with no
                    // options bundle.
                    intent2 = o;
                    intent2.setPackage(pn);
                    intent2.setData(uri);
                    a.startActivity(intent2, null);
                }
                break;
            case 1:
                WatchVideoActivity a2 = (WatchVideoActivity) target;
                String u2 = url;
                int initial2 = WatchVideoActivity.initialValue;
                // Throws NullPointerException before any intent is built if the screen is null.
                Objects.requireNonNull(a2);
                Intent o2 = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, o2, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                o2.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", a2.getResources().getColor(com.cyrinex.earnmoney.kingearn.R.color.bgColor));
                o2.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                o2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Uri uri2 = Uri.parse(u2);
                String pn2 = CustomTabsHelper.getPackageToUse(a2);
                // Same fallback as mode 0: the fixed browser package first, then any handler, and
                // nothing opens if neither exists.
                if (pn2 == null) {
                    Intent i2 = new Intent("android.intent.action.VIEW", Uri.parse(u2));
                    i2.setPackage("com.android.chrome");
                    try {
                        a2.startActivity(i2);
                    } catch (ActivityNotFoundException e2) {
                        i2.setPackage(null);
                        try {
                            a2.startActivity(i2);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                } else {
                    intent2 = o2;
                    intent2.setPackage(pn2);
                    intent2.setData(uri2);
                    a2.startActivity(intent2, null);
                }
                break;
            // Any mode other than 0 and 1, for example 2, comes here.
            default:
                GameListAdapter ga = (GameListAdapter) target;
                String u3 = url;
                Objects.requireNonNull(ga);
                // Each click builds a new request queue from the adapter's host context and queues
                // a fresh likes update.
                Request req = new UpdateLikesRequest();
                RequestQueue l = Volley.newRequestQueue(ga.host);
                // With caching off, every click reaches the network rather than a stored response.
                req.setShouldCache(false);
                ((DiskBasedCache) l.getCache()).initialize();
                l.add(req);
                // Set before the link opens, whether or not any app handles it.
                ga.timerRunning = true;
                Intent i3 = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, i3, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                i3.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ga.host.getResources().getColor(com.cyrinex.earnmoney.kingearn.R.color.bgColor));
                i3.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                i3.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Colors come from the adapter's host, but the package lookup and every start use
                // the adapter's activity.
                Activity act3 = ga.activity;
                Uri uri3 = Uri.parse(u3);
                String pn3 = CustomTabsHelper.getPackageToUse(act3);
                // A null package takes the same two-step fallback as the other modes.
                if (pn3 == null) {
                    Intent i4 = new Intent("android.intent.action.VIEW", Uri.parse(u3));
                    i4.setPackage("com.android.chrome");
                    try {
                        act3.startActivity(i4);
                    } catch (ActivityNotFoundException e3) {
                        i4.setPackage(null);
                        try {
                            act3.startActivity(i4);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                } else {
                    intent2 = i3;
                    intent2.setPackage(pn3);
                    intent2.setData(uri3);
                    act3.startActivity(intent2, null);
                }
                break;
        }
    }
}
