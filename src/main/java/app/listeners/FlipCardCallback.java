/*
 * Serves FlipCardActivity as both its flip-animation listener and a Volley response listener,
 * holding the activity as an untyped target that each callback casts. A completed flip disables
 * the card, saves its state to "TimePrefs", starts a random 30 to 60 minute timer and adds the
 * card's value to the "coins" and "lte" totals in "hold". A server response picks the banner image
 * and the link a tap on it opens, either from the returned Data entries or at random from thirteen
 * built-in images.
 */
package app.listeners;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

import com.android.volley.Response;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * target must be a FlipCardActivity; both callbacks cast it without a check, so any other object
 * fails with ClassCastException.
 */
public final class FlipCardCallback implements EasyFlipView.OnFlipAnimationListener, Response.Listener {
    public final Object target;

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        final FlipCardActivity flipCard = (FlipCardActivity) this.target;
        flipCard.timeRunning12 = true;
        flipCard.showRewardedAd();
        // The Handler returned for progressDialog runs ActivityActionTask with action 1 after 3000
        // ms.
        DialogHelper.showWithHandler(flipCard.progressDialog).postDelayed(new ActivityActionTask(flipCard, 1), 3000);
        TextHelper.appendAndSet(new StringBuilder("+"), flipCard.cardIndex12, flipCard.pointText12);
        // The returned editor writes to "TimePrefs"; the running flag and cardIndex12, the value
        // just won, are stored through it and applied asynchronously.
        SharedPreferences.Editor editor1 = PrefsHelper.setFlipEnabledAndEdit(flipCard.flipView12, false, flipCard, "TimePrefs", Context.MODE_PRIVATE);
        editor1.putBoolean("isTimeRunning12", true);
        editor1.putInt("coin12", flipCard.cardIndex12);
        editor1.apply();

        // nextInt(1800000) gives 0 to 1799999, so adding 1800000 puts millisLeft12 between 1800000
        // and 3599999 ms, 30 minutes up to just under an hour; it is set before startTimer12 is
        // called.
        flipCard.millisLeft12 = flipCard.random.nextInt(60 * 30 * 1000) + 60 * 30 * 1000;
        flipCard.startTimer12();
        // Read, add, write on "hold" with missing keys read as 0: coins 500, lte 2000 and
        // cardIndex12 25 become coins 525 and lte 2025.
        int coins = flipCard.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
        final int lifetime = flipCard.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
        final int coinsToAdd = flipCard.cardIndex12;
        int nowCoins = coins + coinsToAdd;
        final int LT = lifetime + coinsToAdd;
        SharedPreferences.Editor editor = PrefsHelper.editWithInt(flipCard, "hold", Context.MODE_PRIVATE, "coins", nowCoins);
        editor.putInt("lte", LT);
        editor.apply();
        AnalyticsLogger.updateCoins("", nowCoins, flipCard.totalCoinsText);
    }

    @Override
    public final void onResponse(Object obj) {
        FlipCardActivity flip = (FlipCardActivity) this.target;
        // The response must be a String; a missing "message" key or malformed JSON throws
        // JSONException, caught below, and the banner is not touched.
        String response = (String) obj;

        Objects.requireNonNull(flip);
        String message;
        JSONArray jsonarray;
        String image;
        String url;
        try {
            JSONObject jsonObject = new JSONObject(response);
            message = jsonObject.getString("message");
            // A response without "Data" gets an empty array, so a "Banner" message then changes
            // nothing.
            jsonarray = jsonObject.has("Data") ? jsonObject.getJSONArray("Data") : new JSONArray();

            if (message.equals("Banner")) {
                // Each entry overwrites quiz5Image and its click listener, so the last entry
                // marked YES or NO decides what stays; an entry missing imageLink, link or
                // isVisible throws and ends the loop.
                for (int a = 0; a < jsonarray.length(); a++) {
                    JSONObject json = jsonarray.getJSONObject(a);
                    image = json.getString("imageLink");
                    url = json.getString("link");
                    String visible = json.getString("isVisible");

                    // Picasso loads the remote image with a built-in banner as placeholder, and a
                    // tap opens that entry's link through FlipCardOpenListener; values other than
                    // "YES" and "NO" skip the entry.
                    if (visible.equals("YES")) {
                        RequestCreator imageLoading = Picasso.get().load(image);
                        imageLoading.placeholder(R.mipmap.banner_e);
                        imageLoading.into(flip.quiz5Image, null);

                        FlipCardOpenListener flipCardOpenListener = new FlipCardOpenListener(flip, url);

                        flip.quiz5Image.setOnClickListener(flipCardOpenListener);
                    }
                    if (visible.equals("NO")) {
                        int[] tutorialExamples = {R.mipmap.banner_a,
                                R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d,
                                R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g,
                                R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j,
                                R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m
                        };

                        int rand = new Random().nextInt(tutorialExamples.length);
                        flip.quiz5Image.setImageResource(tutorialExamples[rand]);
                        String url5;
                        // Thirteen images map to three fixed links by index: 0 to 6 the first, 7
                        // to 11 the second, 12 the default; for example rand 9 gives the second
                        // link.
                        switch (rand) {
                            case 0, 1, 2, 3, 4, 5, 6 -> url5 = "https://your-partner-id.win.qureka.com";
                            case 7, 8, 9, 10, 11 -> url5 = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                            default -> url5 = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                        }
                        FlipCardLinkClickListener flipCardOpenListener = new FlipCardLinkClickListener(flip, url5);

                        flip.quiz5Image.setOnClickListener(flipCardOpenListener);

                    }
                }
            }
            // Same random fallback as an entry marked NO, but the tap goes to FlipCardLinkListener
            // rather than FlipCardLinkClickListener; any other message changes nothing.
            if (message.equals("No Banner")) {
                int[] tutorialExamples = { R.mipmap.banner_a,
                        R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d,
                        R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g,
                        R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j,
                        R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m
                };

                int rand = new Random().nextInt(tutorialExamples.length);
                flip.quiz5Image.setImageResource(tutorialExamples[rand]);
                String url5;
                switch (rand) {
                    case 0, 1, 2, 3, 4, 5, 6 -> url5 = "https://your-partner-id.win.qureka.com";
                    case 7, 8, 9, 10, 11 -> url5 = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                    default -> url5 = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                }
                FlipCardLinkListener flipCardOpenListener = new FlipCardLinkListener(flip, url5);

                flip.quiz5Image.setOnClickListener(flipCardOpenListener);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public FlipCardCallback(Object target) {
        this.target = target;
    }
}
