/*
 * Serves two screens with one object: as a flip listener it finishes a card flip on
 * FlipCardActivity, and as a Volley response listener it fills the banner on SurpriseGiftActivity.
 * After a flip it requests a rewarded ad, shows a progress dialog and disables the card. It then
 * records the win and a random cooldown under "TimePrefs" and credits the coins won to the "hold"
 * balance. The response handler parses a JSON reply and then either loads a remote banner with its
 * server link or picks one of thirteen bundled banners with a matching fixed link. Each method
 * casts the constructor's activity, so only the one matching that activity's type may run.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

import com.android.volley.Response;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import androidx.appcompat.app.AppCompatActivity;

public final class BannerCallback implements EasyFlipView.OnFlipAnimationListener, Response.Listener {

    public final AppCompatActivity activity;

    public BannerCallback(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        // Runs on every completed flip regardless of the new side, and the card index doubles as
        // the number of coins won.
        FlipCardActivity flipCardActivity = (FlipCardActivity) this.activity;
        flipCardActivity.showRewardedAd();
        // The Handler returned for the shown progress dialog runs DelayedCardStep with step 2
        // after 3000 ms, after the ad has been requested.
        DialogHelper.showWithHandler(flipCardActivity.progressDialog).postDelayed(new DelayedCardStep(flipCardActivity, 2), 3000);
        flipCardActivity.timeRunning16 = true;
        TextHelper.appendAndSet(new StringBuilder("+"), flipCardActivity.cardIndex16, flipCardActivity.pointText16);
        // The helper disables the flip view and returns an editor for "TimePrefs"; the flag and
        // amount below are written by the single apply that follows.
        SharedPreferences.Editor editor = PrefsHelper.setFlipEnabledAndEdit(flipCardActivity.flipView16, false, flipCardActivity, "TimePrefs", Context.MODE_PRIVATE);
        editor.putBoolean("isTimeRunning16", true);
        editor.putInt("coin16", flipCardActivity.cardIndex16);
        editor.apply();
        // nextInt(1800000) yields 0 to 1,799,999, so the cooldown is 1,800,000 to 3,599,999 ms,
        // from 30 minutes to just under an hour.
        flipCardActivity.millisLeft16 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer16();
        // Credits the win to both "coins" and "lte". For example, coins 1000, lte 5000 and card
        // index 25 give 1025 and 5025, and 1025 is the balance passed on for the total coins text.
        SharedPreferences hold = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0);
        int lifetime = hold.getInt("lte", 0);
        int total = flipCardActivity.cardIndex16;
        SharedPreferences.Editor holdEditor = PrefsHelper.editWithInt(flipCardActivity, "hold", Context.MODE_PRIVATE, "coins", coins + total);
        holdEditor.putInt("lte", lifetime + total);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", coins + total, flipCardActivity.totalCoinsText);
    }

    @Override
    public final void onResponse(Object o) {
        SurpriseGiftActivity surpriseGiftActivity = (SurpriseGiftActivity) this.activity;
        // The request must deliver a String; any other type throws ClassCastException, which is
        // not caught here.
        String result =  (String) o;
        try {
            JSONObject object = new JSONObject(result);
            String msg = object.getString("message");
            // A missing "Data" array becomes an empty one, so a "Banner" reply without data
            // changes nothing.
            JSONArray dataArray = object.has("Data") ? object.getJSONArray("Data") : new JSONArray();
            // Every entry writes to the same image and click listener, so with several entries the
            // last "YES" or "NO" entry decides what stays shown.
            if (msg.equals("Banner")) {
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObj = dataArray.getJSONObject(i);
                    String imagelink = dataObj.getString("imageLink");
                    String link = dataObj.getString("link");
                    String isVisible = dataObj.getString("isVisible");

                    // Any value other than "YES" or "NO" leaves the banner as it was.
                    if (isVisible.equals("YES")) {
                        RequestCreator imageR = Picasso.get().load(imagelink);
                        // The bundled banner_e image shows while the remote image loads.
                        imageR.placeholder(R.mipmap.banner_e);
                        imageR.into(surpriseGiftActivity.quizImage5, null);
                        surpriseGiftActivity.quizImage5.setOnClickListener(new CustomTabLinkListener(surpriseGiftActivity, link));
                    }

                    if (isVisible.equals("NO")) {
                        int[] imgArray = {
                                R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c,
                                R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f,
                                R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i,
                                R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l,
                                R.mipmap.banner_m
                        };
                        Random random1 = new Random();
                        // nextInt(13) gives 0 to 12, one index per bundled banner, so this bound
                        // and the array length must stay equal.
                        int counterRandom = random1.nextInt(13);
                        surpriseGiftActivity.quizImage5.setImageResource(imgArray[counterRandom]);
                        String link2;
                        // The link follows the chosen image: indexes 0 to 6 get one fixed link, 7
                        // to 11 get another, and 12 falls to the default one. The last case needs
                        // no break because it ends the switch.
                        switch (counterRandom) {
                            default:
                                link2 = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                                break;
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                link2 = "https://YOUR_QUREKA_ID.win.qureka.com";
                                break;
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                link2 = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                        }

                        surpriseGiftActivity.quizImage5.setOnClickListener(new CustomTabLinkClickListener(surpriseGiftActivity, link2, 1));
                    }
                }
            }

            // This is checked separately from "Banner", so a "No Banner" reply always gets a
            // random bundled image chosen as above, but with LinkOpenClickListener and code 2.
            if (msg.equals("No Banner")) {
                int[] imgArray = {
                        R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c,
                        R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f,
                        R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i,
                        R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l,
                        R.mipmap.banner_m
                };
                Random random1 = new Random();
                int counterRandom = random1.nextInt(13);
                surpriseGiftActivity.quizImage5.setImageResource(imgArray[counterRandom]);
                String link2;
                switch (counterRandom) {
                    default:
                        link2 = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        link2 = "https://YOUR_QUREKA_ID.win.qureka.com";
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        link2 = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                }

                surpriseGiftActivity.quizImage5.setOnClickListener(new LinkOpenClickListener(surpriseGiftActivity, link2, 2));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
