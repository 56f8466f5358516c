/*
 * Serves SurpriseGiftActivity in two roles. As a flip listener, it credits card 3 the same way the
 * other gift cards do. As a Volley response listener, it fills quizImage6 with a banner and sets
 * its click target from a JSON reply. When the reply's message is "Banner", each entry in Data
 * sets either a remote image with its own link or a random local banner with a link chosen by
 * index. When the message is "No Banner", a random local banner from a smaller set is shown with a
 * fixed link.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import com.android.volley.Response;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import helpers.DialogHelper;
import helpers.TextHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class SurpriseGiftBannerListener implements EasyFlipView.OnFlipAnimationListener, Response.Listener {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftBannerListener(SurpriseGiftActivity surpriseGiftActivity) {
        this.activity = surpriseGiftActivity;
    }

    @Override // EasyFlipView.OnFlipAnimationListener
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        SurpriseGiftActivity surpriseGiftActivity = this.activity;
        surpriseGiftActivity.timerRunning3 = true;
        surpriseGiftActivity.showRewardedAd();
        // A FlipDialogDismisser2 built with 2 closes the progress dialog 3000 ms after it appears.
        DialogHelper.showWithHandler(surpriseGiftActivity.progressDialog).postDelayed(new FlipDialogDismisser2(surpriseGiftActivity, 2), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), surpriseGiftActivity.randomIndex3, surpriseGiftActivity.pointText3);
        // Flipping is disabled before the running flag and coin value are saved under the
        // SG-suffixed TimePrefs keys.
        surpriseGiftActivity.flipView3.setFlipEnabled(false);
        SharedPreferences.Editor edit = surpriseGiftActivity.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isTimeRunning3SG", true);
        edit.putInt("coin3SG", surpriseGiftActivity.randomIndex3);
        edit.apply();
        // The cooldown is 1,800,000 ms plus 0 to 1,799,999 ms, about 30 to 60 minutes.
        surpriseGiftActivity.millisLeft3 = surpriseGiftActivity.random.nextInt(1800000) + 1800000;
        surpriseGiftActivity.startTimer3();
        SharedPreferences hold = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0);
        int lifetime = hold.getInt("lte", 0);
        // A missing balance reads as 0. With 70 coins and randomIndex3 of 12, coins become 82 and
        // lifetime rises by 12.
        int total = coins + surpriseGiftActivity.randomIndex3;
        SharedPreferences.Editor holdEditor = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
        holdEditor.putInt("coins", total);
        holdEditor.putInt("lte", lifetime + surpriseGiftActivity.randomIndex3);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", total, surpriseGiftActivity.totalCoinsText);
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        SurpriseGiftActivity surpriseGiftActivity = this.activity;
        // Volley hands the body over as an Object, so a non-String body would throw
        // ClassCastException before the try block.
        String str = (String) obj;
        int code = SurpriseGiftActivity.requestCode;
        Objects.requireNonNull(surpriseGiftActivity);
        try {
            JSONObject response = new JSONObject(str);
            String message = response.getString("message");
            // A reply without Data is treated as an empty list, so a "Banner" reply with no
            // entries leaves the image as it was.
            JSONArray data = response.has("Data") ? response.getJSONArray("Data") : new JSONArray();
            if (message.equals("Banner")) {
                // Every entry targets the same quizImage6, so when several entries say YES or NO,
                // the last one processed sets the image and click handler.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    String imageLink = item.getString("imageLink");
                    String link = item.getString("link");
                    String isVisible = item.getString("isVisible");
                    // Values other than exactly "YES" or "NO" leave the image untouched for that
                    // entry.
                    if (isVisible.equals("YES")) {
                        RequestCreator request = Picasso.get().load(imageLink);
                        // banner_f shows until the remote image has loaded.
                        request.placeholder(R.mipmap.banner_f);
                        request.into(surpriseGiftActivity.quizImage6, null);
                        surpriseGiftActivity.quizImage6.setOnClickListener(new ChromeTabLinkListener(surpriseGiftActivity, link));
                    }
                    if (isVisible.equals("NO")) {
                        int[] banners = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                        // nextInt(13) yields an index from 0 to 12, matching the 13 banners in the
                        // array.
                        int pick = new Random().nextInt(13);
                        surpriseGiftActivity.quizImage6.setImageResource(banners[pick]);
                        String str2 = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                        // Indexes 0 to 6 use the first link and 7 to 11 the second, while 12 keeps
                        // the initial link. For example, a pick of 9 shows banner_j with the
                        // second link.
                        if (pick == 0 || pick == 1 || pick == 2 || pick == 3 || pick == 4 || pick == 5 || pick == 6) {
                            str2 = "https://327.win.qureka.com";
                        }
                        if (pick == 7 || pick == 8 || pick == 9 || pick == 10 || pick == 11) {
                            str2 = "http://www.atmegame.com/?utm_source=ExampleApp&utm_medium=ExampleApp";
                        }
                        // The NO path opens its link with CustomTabLinkListener, while the YES
                        // path uses ChromeTabLinkListener.
                        surpriseGiftActivity.quizImage6.setOnClickListener(new CustomTabLinkListener(surpriseGiftActivity, str2));
                    }
                }
            }
            // Checked separately from "Banner". Any other message leaves quizImage6 as it was.
            if (message.equals("No Banner")) {
                int[] banners = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g};
                Random random = new Random();
                // nextInt(7) picks one of banner_a through banner_g.
                surpriseGiftActivity.quizImage6.setImageResource(banners[random.nextInt(7)]);
                surpriseGiftActivity.quizImage6.setOnClickListener(new LinkOpenClickListener(surpriseGiftActivity, "https://327.win.qureka.com", 2));
            }
        } catch (JSONException e) {
            // A reply that is not JSON or has no message is only logged. Entries handled before a
            // malformed one keep their changes.
            e.printStackTrace();
        }
    }
}
