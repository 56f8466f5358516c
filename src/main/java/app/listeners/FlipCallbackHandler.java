/*
 * Combines four callback roles in one object, and each role reads the same target field as a
 * different type: a flip-animation listener, a Volley success listener, a Volley error listener
 * and a database function. onViewFlipCompleted uses the action code to choose between a flip-card
 * screen and a surprise-gift screen. Both lock the card, start a random countdown and credit the
 * card's value to the "hold" preferences. apply treats the target as SQL text, onResponse treats
 * it as the offer screen receiving banner JSON, and onErrorResponse treats it as the watch-video
 * screen, so an instance only works in the role its target fits.
 */
package app.listeners;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import storage.CursorHelper;
import y2.SQLiteEventStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FlipCallbackHandler implements EasyFlipView.OnFlipAnimationListener, Response.Listener, Response.ErrorListener, SQLiteEventStore.Function {
    /**
     * Read only by onViewFlipCompleted: 0 selects FlipCardActivity, and any other value selects
     * SurpriseGiftActivity.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        switch (action) {
            case 0:
                FlipCardActivity flipCardActivity = (FlipCardActivity) target;
                flipCardActivity.timeRunning7 = true;
                flipCardActivity.showRewardedAd();
                DialogHelper.showWithHandler(flipCardActivity.progressDialog).postDelayed(new DismissDialogRunnableAlt(flipCardActivity, 1), 3000);
                TextHelper.appendAndSet(new StringBuilder("+"), flipCardActivity.cardIndex7, flipCardActivity.pointText7);
                SharedPreferences.Editor timePrefs = PrefsHelper.setFlipEnabledAndEdit(flipCardActivity.flipView7, false, flipCardActivity, "TimePrefs", Context.MODE_PRIVATE);
                timePrefs.putBoolean("isTimeRunning7", true);
                // The awarded value is saved with the running flag in "TimePrefs", under keys
                // distinct from the surprise-gift keys "isTimeRunning7SG" and "coin7SG".
                timePrefs.putInt("coin7", flipCardActivity.cardIndex7);
                timePrefs.apply();
                // nextInt(1800000) returns 0 to 1799999, so the countdown lasts from 1800000 to
                // 3599999 ms, between 30 minutes and just under an hour.
                flipCardActivity.millisLeft7 = flipCardActivity.random.nextInt(1800000) + 1800000;
                flipCardActivity.startTimer7();
                long coins = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
                long lifetime = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
                int reward = flipCardActivity.cardIndex7;
                // For example, with coins 1000 and cardIndex7 30, the total is 1030. It is written
                // to "coins" and shown in totalCoinsText, and "lte" grows by 30.
                long total = coins + reward;
                SharedPreferences.Editor holdEditor = PrefsHelper.editWithInt(flipCardActivity, "hold", Context.MODE_PRIVATE, "coins", (int) total);
                holdEditor.putInt("lte", (int) (lifetime + reward));
                holdEditor.apply();
                AnalyticsLogger.updateCoins("", (int) total, flipCardActivity.totalCoinsText);
                return;
            // Any action other than 0 lands here, so the target must be a SurpriseGiftActivity.
            default:
                SurpriseGiftActivity surpriseGiftActivity = (SurpriseGiftActivity) target;
                surpriseGiftActivity.timerRunning7 = true;
                surpriseGiftActivity.showRewardedAd();
                DialogHelper.showWithHandler(surpriseGiftActivity.progressDialog).postDelayed(new FlipDialogDismisser(surpriseGiftActivity, 1), 3000);
                TextHelper.appendAndSet(new StringBuilder("+"), surpriseGiftActivity.randomIndex7, surpriseGiftActivity.pointText7);
                surpriseGiftActivity.flipView7.setFlipEnabled(false);
                SharedPreferences.Editor giftTimePrefs = surpriseGiftActivity.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).edit();
                giftTimePrefs.putBoolean("isTimeRunning7SG", true);
                giftTimePrefs.putInt("coin7SG", surpriseGiftActivity.randomIndex7);
                giftTimePrefs.apply();
                surpriseGiftActivity.millisLeft7 = surpriseGiftActivity.random.nextInt(1800000) + 1800000;
                surpriseGiftActivity.startTimer7();
                long giftCoins = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
                long giftLifetime = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
                int giftReward = surpriseGiftActivity.randomIndex7;
                long giftTotal = giftCoins + giftReward;
                SharedPreferences.Editor giftHoldEditor = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                giftHoldEditor.putInt("coins", (int) giftTotal);
                giftHoldEditor.putInt("lte", (int) (giftLifetime + giftReward));
                giftHoldEditor.apply();
                AnalyticsLogger.updateCoins("", (int) giftTotal, surpriseGiftActivity.totalCoinsText);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // Runs the given SQL statement, then deletes every events row whose num_attempts is 16 or
        // more, both on the database passed in, in that order. It always returns null.
        String sql = (String) target;
        android.database.sqlite.SQLiteDatabase database = (android.database.sqlite.SQLiteDatabase) value;
        transport.EventEncoding encoding = CursorHelper.DEFAULT_ENCODING;
        database.compileStatement(sql).execute();
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final void onResponse(Object value) {
        OfferActivityNew offerActivityNew = (OfferActivityNew) target;
        int i = OfferActivityNew.DEFAULT_INDEX;
        try {
            JSONObject response = new JSONObject((String) value);
            String message = response.getString("message");
            JSONArray banners = response.has("Data") ? response.getJSONArray("Data") : new JSONArray();
            // Kept for pick 12, which matches neither range test further down.
            String fallbackLink = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
            if (message.equals("Banner")) {
                for (int index = 0; index < banners.length(); index++) {
                    JSONObject banner = banners.getJSONObject(index);
                    String imageLink = banner.getString("imageLink");
                    String bannerLink = banner.getString("link");
                    String isVisible = banner.getString("isVisible");
                    // A visible entry loads its image into quizView with a local placeholder and
                    // no callback, and links the tap to the entry's own address.
                    if (isVisible.equals("YES")) {
                        RequestCreator request = Picasso.get().load(imageLink);
                        request.placeholder(R.mipmap.banner_g);
                        request.into(offerActivityNew.quizView, null);
                        offerActivityNew.quizView.setOnClickListener(new CustomTabsClickListener(offerActivityNew, bannerLink));
                    }
                    if (isVisible.equals("NO")) {
                        // Hidden server banner: show a random built-in banner instead
                        int[] localBanners = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                        // nextInt(13) returns 0 to 12, one index per entry of the 13-element
                        // array. Picks 0 to 6 get the first link, 7 to 11 the second, and 12 the
                        // third. For example, pick 9 shows banner_j and opens the second link.
                        int pick = new Random().nextInt(13);
                        offerActivityNew.quizView.setImageResource(localBanners[pick]);
                        String link = (pick == 0 || pick == 1 || pick == 2 || pick == 3 || pick == 4 || pick == 5 || pick == 6) ? "https://327.win.qureka.com" : (pick == 7 || pick == 8 || pick == 9 || pick == 10 || pick == 11) ? "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn" : "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                        offerActivityNew.quizView.setOnClickListener(new LinkOpenClickListener(offerActivityNew, link, 1));
                    }
                }
            }
            // This is a separate test, not an else-if, so a message matching neither value leaves
            // quizView untouched.
            if (message.equals("No Banner")) {
                int[] fallbackBanners = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                int fallbackPick = new Random().nextInt(13);
                offerActivityNew.quizView.setImageResource(fallbackBanners[fallbackPick]);
                // Pick 12 matches neither range and keeps the default fallbackLink assigned above.
                if (fallbackPick == 0 || fallbackPick == 1 || fallbackPick == 2 || fallbackPick == 3 || fallbackPick == 4 || fallbackPick == 5 || fallbackPick == 6) {
                    fallbackLink = "https://327.win.qureka.com";
                } else if (fallbackPick == 7 || fallbackPick == 8 || fallbackPick == 9 || fallbackPick == 10 || fallbackPick == 11) {
                    fallbackLink = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                }
                offerActivityNew.quizView.setOnClickListener(new LinkOpenClickListener(offerActivityNew, fallbackLink, 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameters run target then action, the reverse of the field order.
     */
    public FlipCallbackHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Any Volley error hides quiz4Image with GONE, which also removes it from the layout.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        ((WatchVideoActivity) target).quiz4Image.setVisibility(View.GONE);
    }
}
