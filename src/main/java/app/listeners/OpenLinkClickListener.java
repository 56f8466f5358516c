/*
 * One click listener serves three screens, chosen by kind: 0 treats the target as CollectReward, 1
 * as FlipCardActivity, and any other value as WatchVideoActivity. Every branch opens the stored
 * URL the same way. A view intent gets Custom Tabs extras and CustomTabsHelper picks a package;
 * with no package, a plain view intent is tried on Chrome and then on any app. Only the
 * CollectReward branch also sends a BannerClickRequest through a new Volley queue before opening
 * the link, with caching off and both listeners ignoring the result.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class OpenLinkClickListener implements View.OnClickListener {

    public final String url;
    /**
     * Held as AppCompatActivity and cast in each branch, so kind must match the real activity type
     * or the cast throws ClassCastException.
     */
    public final AppCompatActivity target;
    public final int kind;

    public OpenLinkClickListener(AppCompatActivity target, String url, int kind) {
        this.kind = kind;
        this.target = target;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a CollectReward target.
                final CollectReward activity = (CollectReward) this.target;
                final int rewardMarker = CollectReward.DEFAULT_STATE;

                Objects.requireNonNull(activity);
                // The banner request is sent with listeners that discard both the response and any
                // VolleyError, so its outcome never changes what the tap does.
                Request request = new BannerClickRequest(new StringResponseListener(), new ErrorLogListener());
                // A new request queue is made on each tap of this branch, and
                // Volley.newRequestQueue starts the queue before returning it.
                RequestQueue loader = Volley.newRequestQueue(activity);
                ((DiskBasedCache) loader.getCache()).initialize();
                // Caching is turned off for this request, so each tap sends it to the network
                // rather than answering it from the disk cache.
                request.setShouldCache(false);
                // The request is queued before the link opens; the network call runs on Volley's
                // background threads and does not hold up the intent below.
                loader.add(request);

                final Intent intent = new Intent(Intent.ACTION_VIEW);

                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity.getResources().getColor(R.color.bgColor));
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final Uri parse = Uri.parse(url);
                final String packageName = CustomTabsHelper.getPackageToUse(activity);
                // No Custom Tabs package: the prepared intent is dropped and a bare view intent
                // with only the URL is used.
                if (packageName == null) {
                    final Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent2.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(intent2);
                    } catch (ActivityNotFoundException ex) {
                        // Chrome was not found, so the package is cleared to let any app that
                        // views the URL take the retry.
                        intent2.setPackage(null);
                        try {
                            activity.startActivity(intent2);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                } else {
                    intent.setPackage(packageName);
                    intent.setData(parse);
                    activity.startActivity(intent, null);
                }
            }
            break;
            // Kind 1 opens the link the same way for a FlipCardActivity target, without the banner
            // request.
            case 1: {
                final FlipCardActivity activity2 = (FlipCardActivity) this.target;
                final String s = this.url;
                final int zero2 = FlipCardActivity.ZERO;

                Objects.requireNonNull(activity2);
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity2.getResources().getColor(R.color.bgColor));
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final Uri parse2 = Uri.parse(s);
                final String packageName2 = CustomTabsHelper.getPackageToUse(activity2);
                // A null package again selects the Chrome-then-any-app path.
                if (packageName2 == null) {
                    final Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    intent3.setPackage("com.android.chrome");
                    try {
                        activity2.startActivity(intent3);
                    } catch (ActivityNotFoundException ex2) {
                        intent3.setPackage(null);
                        try {
                            activity2.startActivity(intent3);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                } else {
                    intent.setPackage(packageName2);
                    intent.setData(parse2);
                    activity2.startActivity(intent, null);
                }
            }
            break;
            // Any kind other than 0 or 1 lands here and casts the target to WatchVideoActivity.
            default: {
                final WatchVideoActivity activity3 = (WatchVideoActivity) this.target;
                final String s2 = this.url;
                final int no_TIMER = WatchVideoActivity.NO_TIMER;

                Objects.requireNonNull(activity3);
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity3.getResources().getColor(R.color.bgColor));
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final Uri parse3 = Uri.parse(s2);
                final String packageName3 = CustomTabsHelper.getPackageToUse(activity3);
                // With no Custom Tabs package, a plain view intent tries Chrome and then any
                // viewer, and the second failure is swallowed.
                if (packageName3 == null) {
                    final Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse(s2));
                    intent4.setPackage("com.android.chrome");
                    try {
                        activity3.startActivity(intent4);
                    } catch (ActivityNotFoundException ex3) {
                        intent4.setPackage(null);
                        try {
                            activity3.startActivity(intent4);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                } else {
                    intent.setPackage(packageName3);
                    intent.setData(parse3);
                    activity3.startActivity(intent, null);
                }
            }
        }

    }
}
