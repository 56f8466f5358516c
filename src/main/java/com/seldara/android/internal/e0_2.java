package com.seldara.android.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.cyrinex.earnmoney.kingearn.R;

import app.earn.EarnFragment;
import app.listeners.ActivityClickListener3;
import browser.CustomTabsHelper;

/**
 * Click handler chosen by kind: 2 Paytm ₹50 tile, 3 PayPal $500 tile, 4 the Earn tab's third
 * link tile, 5 the logged-out profile's contact row. Also holds the tile and link steps that
 * f0, o_2 and n_2 share.
 */
public final class e0_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public e0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                redeem((WithDrawPaytm) target, ((WithDrawPaytm) target).coins, 20000, "₹50", "500 Coins CashBack", 500, "Paytm");
                break;
            case 3:
                redeem((WithdrawPaypal) target, ((WithdrawPaypal) target).coins, 16000000, "$500", "20,00,000 Coins CashBack", 2000000, "PayPal");
                break;
            case 4:
                openLinkTile((EarnFragment) target, "u3");
                break;
            default:
                new ActivityClickListener3(target, 8).onClick(view);
                break;
        }
    }

    /** Opens the withdrawal form for a payout tile when the wallet holds its coins. */
    static void redeem(Activity activity, int coins, int need, String money, String cashBack, int cashBackCoins, String method) {
        if (coins < need) {
            Toast.makeText(activity, "Not Enough Coins", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, Redeem.class);
        intent.putExtra("money", money);
        intent.putExtra("cashBack", cashBack);
        intent.putExtra("coins", need);
        intent.putExtra("method", method);
        intent.putExtra("cashBackCoins", cashBackCoins);
        activity.startActivity(intent);
    }

    /** A link tile of the Earn tab: counts the visit, marks the time away, opens the stored link. */
    static void openLinkTile(EarnFragment fragment, String key) {
        fragment.updateLikes("quiz");
        fragment.rewardPending = true;
        openLink(fragment.requireActivity(), fragment.requireActivity().getSharedPreferences("Links", 0).getString(key, ""));
    }

    /** Opens a link in a custom tab, else in Chrome, else in any browser. */
    static void openLink(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        s_2.b("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity.getResources().getColor(R.color.bgColor));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        String packageName = CustomTabsHelper.getPackageToUse(activity);
        if (packageName == null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browserIntent.setPackage("com.android.chrome");
            try {
                activity.startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                browserIntent.setPackage(null);
                activity.startActivity(browserIntent);
            }
        } else {
            intent.setPackage(packageName);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent, null);
        }
    }
}
