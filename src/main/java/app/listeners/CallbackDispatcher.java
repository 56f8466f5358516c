/*
 * Serves as a flip-animation listener and as a Volley success and error listener, with each
 * callback casting target to the class its type implies. A completed flip credits the card's value
 * to the "hold" preferences, stores the timer state in "TimePrefs", and starts a 30-to-60-minute
 * wait. Type 0 handles FlipCardActivity, and any other type handles SurpriseGiftActivity. A
 * successful response parses a JSON body to set the OfferActivity banner image and its click link,
 * whatever the type. An error hides the OfferActivityNew banner for type 2 and shows the error
 * message otherwise.
 */
package app.listeners;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;
import com.cyrinex.earnmoney.kingearn.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

public final class CallbackDispatcher
implements EasyFlipView.OnFlipAnimationListener,
Response.Listener,
Response.ErrorListener {
    /**
     * Chooses the activity cast in the flip and error callbacks; onResponse ignores it.
     */
    public final int type;
    public final AppCompatActivity target;

    public CallbackDispatcher(AppCompatActivity activityHolder, int type) {
        this.type = type;
        this.target = activityHolder;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        switch (this.type) {
            // Every type other than 0 expects a SurpriseGiftActivity.
            default: {
                SurpriseGiftActivity activity = (SurpriseGiftActivity) this.target;
                activity.timerRunning8 = true;
                activity.showRewardedAd();
                // DialogHelper shows the progress dialog and returns a Handler, on which a
                // FlipDialogDismisser is posted to run 3000 ms later.
                DialogHelper.showWithHandler(activity.progressDialog).postDelayed(new FlipDialogDismisser(activity, 1), 3000L);
                TextHelper.appendAndSet(new StringBuilder("+"), activity.randomIndex8, activity.pointText8);
                // Disabling flipping keeps the card from being turned again until the timer
                // restarts it.
                activity.flipView8.setFlipEnabled(false);
                // The "SG" suffix keeps this screen's timer keys apart from the flip card screen's
                // "isTimeRunning8" and "coin8".
                SharedPreferences.Editor editor = activity.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isTimeRunning8SG", true);
                editor.putInt("coin8SG", activity.randomIndex8);
                editor.apply();
                // nextInt(1800000) yields 0 to 1799999, so the wait is 1800000 to 3599999 ms: 30
                // minutes up to just under an hour.
                activity.millisLeft8 = activity.random.nextInt(1800000) + 1800000;
                activity.startTimer8();
                SharedPreferences preferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = preferences.getInt("coins", 0);
                int lifetime = preferences.getInt("lte", 0);
                int reward = activity.randomIndex8;
                // total is the new balance, shown on screen as well as stored. A balance of 1000
                // and a card worth 25 store and display 1025.
                int total = coins + reward;
                SharedPreferences.Editor holdEditor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                holdEditor.putInt("coins", total);
                holdEditor.putInt("lte", lifetime + reward);
                holdEditor.apply();
                AnalyticsLogger.updateCoins("", total, activity.totalCoinsText);
                return;
            }
            // Type 0 falls out of the switch into the FlipCardActivity handling below.
            case 0: 
        }
        FlipCardActivity activity = (FlipCardActivity) this.target;
        activity.timeRunning8 = true;
        activity.showRewardedAd();
        DialogHelper.showWithHandler(activity.progressDialog).postDelayed(new FlipCardDismissTask(activity, 0), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), activity.cardIndex8, activity.pointText8);
        // PrefsHelper disables flipping and returns a TimePrefs editor, combining the two separate
        // steps of the branch above.
        SharedPreferences.Editor editor = PrefsHelper.setFlipEnabledAndEdit(activity.flipView8, false, activity, "TimePrefs", Context.MODE_PRIVATE);
        editor.putBoolean("isTimeRunning8", true);
        editor.putInt("coin8", activity.cardIndex8);
        editor.apply();
        activity.millisLeft8 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer8();
        SharedPreferences preferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = preferences.getInt("coins", 0);
        int lifetime = preferences.getInt("lte", 0);
        int reward = activity.cardIndex8;
        int total = coins + reward;
        // editWithInt returns a "hold" editor already holding the new balance, so only "lte" is
        // added before apply.
        SharedPreferences.Editor holdEditor = PrefsHelper.editWithInt(activity, "hold", Context.MODE_PRIVATE, "coins", total);
        holdEditor.putInt("lte", lifetime + reward);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", total, activity.totalCoinsText);
    }

    @Override
    public final void onResponse(Object object) {
        // Always casts to OfferActivity, regardless of type.
        OfferActivity activity = (OfferActivity) this.target;
        String response = (String) object;
        int index = OfferActivity.DEFAULT_INDEX;
        try {
            JSONObject jSONObject = new JSONObject(response);
            String message = jSONObject.getString("message");
            // A missing "Data" array is treated as empty, so the banner loop does nothing.
            JSONArray data = jSONObject.has("Data") ? jSONObject.getJSONArray("Data") : new JSONArray();
            boolean isBanner = message.equals("Banner");
            String link = "https://www.gamezop.com/?id=GAMEZOP_ID";
            // For each item, "YES" loads its remote image into quizView and links it, "NO" shows a
            // random local banner, and any other value changes nothing. With several items, the
            // last matching one decides what quizView shows and opens.
            if (isBanner) {
                for (int i = 0; i < data.length(); ++i) {
                    JSONObject item = data.getJSONObject(i);
                    String imageLink = item.getString("imageLink");
                    String itemLink = item.getString("link");
                    String visible = item.getString("isVisible");
                    if (visible.equals("YES")) {
                        RequestCreator request = Picasso.get().load(imageLink);
                        request.placeholder(R.mipmap.banner_g);
                        // The placeholder shows until the download completes, and the null
                        // callback means load results are not reported here.
                        request.into(activity.quizView, null);
                        activity.quizView.setOnClickListener(new LinkOpenClickListener(activity, itemLink, 0));
                    }
                    if (visible.equals("NO")) {
                        int[] banners = new int[]{R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                        // pick is 0 to 12. Values 0 to 6 map to one link and 7 to 11 to a second,
                        // while only 12 gets the link also used as the default. For example, pick
                        // 9 opens the second link.
                        int pick = new Random().nextInt(13);
                        activity.quizView.setImageResource(banners[pick]);
                        String bannerLink = pick != 0 && pick != 1 && pick != 2 && pick != 3 && pick != 4 && pick != 5 && pick != 6
                                ? pick != 7 && pick != 8 && pick != 9 && pick != 10 && pick != 11
                                ? "https://www.gamezop.com/?id=GAMEZOP_ID"
                                : "http://www.atmegame.com/?utm_source=SampleApp&utm_medium=SampleApp"
                                : "https://PARTNER_ID.win.qureka.com";
                        activity.quizView.setOnClickListener(new OfferLinkClickListener(activity, bannerLink));
                    }
                }
            }
            // "No Banner" repeats the random banner choice with the same pick-to-link mapping,
            // keeping link's initial value when pick is 12.
            if (message.equals("No Banner")) {
                int[] banners = new int[]{R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                int pick = new Random().nextInt(13);
                activity.quizView.setImageResource(banners[pick]);
                if (pick != 0 && pick != 1 && pick != 2 && pick != 3 && pick != 4 && pick != 5 && pick != 6) {
                    if (pick == 7 || pick == 8 || pick == 9 || pick == 10 || pick == 11) {
                        link = "http://www.atmegame.com/?utm_source=SampleApp&utm_medium=SampleApp";
                    }
                } else {
                    link = "https://PARTNER_ID.win.qureka.com";
                }
                activity.quizView.setOnClickListener(new OfferLinkClickListenerAlt(activity, link));
            }
        }
        catch (JSONException jSONException) {
            // Malformed JSON, or a missing "message", "imageLink", "link" or "isVisible" key, is
            // only logged, and views set before the failure keep their state.
            jSONException.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.type) {
            default: {
                MainRegister activity = (MainRegister) this.target;
                int value = MainRegister.DEFAULT_VALUE;
                // Concatenating with "" turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(activity, "" + error.getMessage(), 0).show();
                return;
            }
            // Type 2 falls out of the switch and hides the banner with visibility 8, View.GONE,
            // which also frees its layout space.
            case 2: 
        }
        ((OfferActivityNew) this.target).quizView.setVisibility(8);
    }
}
