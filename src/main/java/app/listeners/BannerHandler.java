/*
 * Handles two callbacks for the earning screens: a flip animation finishing, and a Volley string
 * response carrying banner data. When a flip completes, kind 0 treats the host as a
 * FlipCardActivity and any other kind as a SurpriseGiftActivity. Both flip paths do the same
 * things: show a rewarded ad, show the progress dialog and schedule its dismissal, lock the flip
 * view, save the timer flag and won amount in TimePrefs, start a random cooldown, and add the
 * amount to the coins and lte totals in the hold store. The response path requires a
 * WatchVideoActivity host and sets its banner image and click target.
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
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import androidx.appcompat.app.AppCompatActivity;

/**
 * One instance serves one host. kind picks the class the host is cast to in onViewFlipCompleted,
 * while onResponse always casts to WatchVideoActivity, so a host of another class fails with
 * ClassCastException.
 */
public final class BannerHandler implements EasyFlipView.OnFlipAnimationListener, Response.Listener {
    public final int kind;
    public final AppCompatActivity host;

    public BannerHandler(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        // newCurrentSide is never read, so every completed flip grants the reward, whichever side
        // it lands on.
        switch (kind) {
            case 0: {
                FlipCardActivity host = (FlipCardActivity) this.host;
                host.timeRunning6 = true;
                host.showRewardedAd();

                // The dialog shows now, and FlipDialogDismisser with kind 0 is posted to run 3000
                // ms later on the returned handler.
                DialogHelper.showWithHandler(host.progressDialog).postDelayed(new FlipDialogDismisser(host, 0), 3000);
                TextHelper.appendAndSet(new StringBuilder("+"), host.cardIndex6, host.pointText6);
                // The flip view is disabled before the prefs are written, and the returned
                // TimePrefs editor then records that the timer runs and which amount was won.
                SharedPreferences.Editor editor = PrefsHelper.setFlipEnabledAndEdit(host.flipView6, false, host, "TimePrefs", Context.MODE_PRIVATE);
                editor.putBoolean("isTimeRunning6", true);
                editor.putInt("coin6", host.cardIndex6);

                editor.apply();
                // next card unlocks after 30 to 60 minutes
                host.millisLeft6 = host.random.nextInt(1800000) + 1800000;
                host.startTimer6();

                // Both totals default to 0 when absent, and each gets the same won amount: with
                // coins 100, lte 400 and a win of 25, coins becomes 125 and lte 425.
                SharedPreferences prefs = host.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int totalCoins = prefs.getInt("coins", 0);
                int totalBalance = prefs.getInt("lte", 0);
                int data = host.cardIndex6;
                totalCoins += data;
                // The editor returned with coins already set also takes lte, so a single apply
                // writes both totals together.
                SharedPreferences.Editor mainEditor = PrefsHelper.editWithInt(host, "hold", Context.MODE_PRIVATE, "coins", totalCoins);
                mainEditor.putInt("lte", totalBalance + data);
                mainEditor.apply();
                AnalyticsLogger.updateCoins("", totalCoins, host.totalCoinsText);
                break;
            }
            default: {
                // Same sequence for the gift screen, but its TimePrefs keys carry an SG suffix,
                // which keeps its timer flag and amount apart from the flip card's, and its
                // dismiss task gets kind 1.
                SurpriseGiftActivity host = (SurpriseGiftActivity) this.host;
                host.timerRunning6 = true;
                host.showRewardedAd();

                DialogHelper.showWithHandler(host.progressDialog).postDelayed(new DismissDialogTask(host, 1), 3000);
                TextHelper.appendAndSet(new StringBuilder("+"), host.randomIndex6, host.pointText6);

                host.flipView6.setFlipEnabled(false);

                SharedPreferences.Editor editor = host.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isTimeRunning6SG", true);
                editor.putInt("coin6SG", host.randomIndex6);

                editor.apply();
                // next gift unlocks after 30 to 60 minutes
                host.millisLeft6 = host.random.nextInt(1800000) + 1800000;
                host.startTimer6();

                // Same arithmetic as the flip path: the won randomIndex6 is added to both coins
                // and lte, each read with a default of 0.
                SharedPreferences sp = host.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int totalCoins = sp.getInt("coins", 0);
                int lifetime = sp.getInt("lte", 0);

                int data = host.randomIndex6;
                totalCoins += data;
                lifetime += data;
                SharedPreferences.Editor mainEditor = host.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                mainEditor.putInt("coins", totalCoins);
                mainEditor.putInt("lte", lifetime);
                mainEditor.apply();
                AnalyticsLogger.updateCoins("", totalCoins, host.totalCoinsText);
                break;
            }
        }

    }

    @Override
    public final void onResponse(Object response) {
        // The response must be a String, or the cast throws before any parsing. requireNonNull
        // stops a null host before any view is touched.
        WatchVideoActivity host = (WatchVideoActivity) this.host;
        final String res = (String) response;
        final int NO_TIMER = WatchVideoActivity.NO_TIMER;
        Objects.requireNonNull(host);
        try {
            JSONObject jsonObject = new JSONObject(res);
            final String message = jsonObject.getString("message");
            // A missing Data array becomes an empty one, so a Banner message without data leaves
            // the banner unchanged. A missing message key makes getString throw JSONException,
            // which is only printed.
            final JSONArray dataArray = jsonObject.has("Data") ? jsonObject.getJSONArray("Data") : new JSONArray();
            if (message.equals("Banner")) {

                // Entries are applied in order, so the last entry whose isVisible is YES or NO
                // decides the final image and click target. Entries with any other value change
                // nothing.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject data = dataArray.getJSONObject(i);

                    final String bannerImg = data.getString("imageLink");
                    final String bannerLink = data.getString("link");
                    final String isVisible = data.getString("isVisible");

                    // YES loads the server image with Picasso and shows the bundled banner_d until
                    // it arrives. A tap then opens the entry's own link through LinkOpener.
                    if (isVisible.equals("YES")) {
                        RequestCreator request = Picasso.get().load(bannerImg);
                        request.placeholder(R.mipmap.banner_d);
                        request.into(host.quiz4Image, null);
                        host.quiz4Image.setOnClickListener(new LinkOpener(host, bannerLink));
                    }

                    if (isVisible.equals("NO")) {
                        // random built-in banner, each group linking to its own site
                        final int[] bnr = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e,
                                R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i,
                                R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                        Random random = new Random();
                        // nextInt(13) gives 0 to 12, one index for each of the 13 entries in bnr.
                        int index = random.nextInt(13);
                        host.quiz4Image.setImageResource(bnr[index]);

                        String mLink = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";

                        // Indexes 0 to 6 choose the first alternate link and 7 to 11 the second.
                        // Index 12 keeps the link assigned above: for example, index 12 shows
                        // banner_m with that initial link.
                        if (index == 0 || index == 1 || index == 2 || index == 3 || index == 4 || index == 5 || index == 6) {
                            mLink = "https://YOUR_QUREKA_ID.win.qureka.com";
                        } else if (index == 7 || index == 8 || index == 9 || index == 10 || index == 11) {
                            mLink = "http://www.atmegame.com/?utm_source=SampleApp&utm_medium=SampleApp";
                        }
                        host.quiz4Image.setOnClickListener(new WatchVideoLinkClickListener(host, mLink));
                    }
                }

            }

            // No Banner uses the same random pick as an invisible entry, but sets
            // ClickActionListener with kind 1 as the tap handler. Any other message leaves the
            // banner as it was.
            if (message.equals("No Banner")) {
                final int[] bnr = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e,
                        R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i,
                        R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                final Random random = new Random();
                int index = random.nextInt(13);
                host.quiz4Image.setImageResource(bnr[index]);
                String mLink = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                // Same index split as above: 0 to 6, 7 to 11, and 12 falling through to the
                // initial link.
                if (index == 0 || index == 1 || index == 2 || index == 3 || index == 4 || index == 5 || index == 6) {
                    mLink = "https://YOUR_QUREKA_ID.win.qureka.com";
                } else if (index == 7 || index == 8 || index == 9 || index == 10 || index == 11) {
                    mLink = "http://www.atmegame.com/?utm_source=SampleApp&utm_medium=SampleApp";
                }
                host.quiz4Image.setOnClickListener(new ClickActionListener(host, mLink, 1));
            }
        } catch (final JSONException e) {
            // On a parse failure the exception is only printed. Entries applied before the failure
            // stay on screen.
            e.printStackTrace();
        }

    }
}
