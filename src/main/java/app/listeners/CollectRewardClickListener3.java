/*
 * Handles taps on the collect-reward screen. Kind 0 starts a rewarded ad behind a loading dialog
 * that cannot be cancelled, and any other kind opens a fixed web link. The link path prefers a
 * Custom Tabs provider returned by CustomTabsHelper, then falls back to the Chrome package and
 * finally to any app that handles the URL.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.Objects;

public final class CollectRewardClickListener3 implements View.OnClickListener {
    public final CollectReward reward;
    public final int kind;

    public CollectRewardClickListener3(CollectReward reward, int kind) {
        this.kind = kind;
        this.reward = reward;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CollectReward reward = this.reward;
                // adShowing guards against re-entry: a tap while it is true returns at once. It is
                // set before showRewardedAd, so taps during loading are ignored as well.
                if (reward.adShowing) return;
                reward.adShowing = true;
                reward.showRewardedAd();
                final ProgressDialog progressDialog = new ProgressDialog(reward);
                progressDialog.setMessage(reward.getString(R.string.adloading));
                // Back presses and outside taps cannot close the dialog, so it stays up until code
                // dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                // The open dialog is handed to CollectRewardTask15 with kind 1, which runs 2250 ms
                // later on a Handler created on the current thread.
                new Handler().postDelayed(new CollectRewardTask15(reward, progressDialog, 1), 2250);
                break;
            }
            default: {
                int stateCode = CollectReward.STATE_CODE;
                Objects.requireNonNull(reward);
                // Opens the link in a Custom Tab; without a Custom Tabs provider, Chrome or any browser is used.
                Intent customTabsIntent = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, customTabsIntent,
                        "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        reward.getResources().getColor(R.color.bgColor));
                // A title visibility of 1 asks the Custom Tab to show the page title in its
                // toolbar.
                customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",
                        1);
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                        true);
                final Uri uri = Uri.parse("https://YOUR_QUREKA_ID.win.qureka.com");
                String s = null, packageName = CustomTabsHelper.getPackageToUse(reward);
                // The URI is set only on the Custom Tabs intent. The fallback intent carries the
                // same link, with a trailing slash, in its constructor.
                if (packageName != null) {
                    customTabsIntent.setPackage(packageName);
                    customTabsIntent.setData(uri);
                    reward.startActivity(customTabsIntent, null);
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://YOUR_QUREKA_ID.win.qureka.com/"));
                    intent.setPackage("com.android.chrome");
                    try {
                        reward.startActivity(intent);
                    } catch (final ActivityNotFoundException ignore) {
                        // s is still null here, so clearing the package turns the intent into an
                        // implicit one that any browser can take.
                        intent.setPackage(s);
                        reward.startActivity(intent);
                    }
                }
                break;
            }
        }
    }
}
