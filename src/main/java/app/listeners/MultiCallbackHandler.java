/*
 * Implements five unrelated callback interfaces on one class, and each callback casts the host to
 * the type it needs. apply groups SQLite metadata rows into a map. The Volley error callback hides
 * an OfferActivity view, and the Volley response callback fills a WatchVideoActivity banner from
 * JSON. The flip callback credits a surprise-gift reward, and the success callback sends a
 * coin-redeem request for the Redeem screen. The caller must pair each callback with the host type
 * it expects, or the cast throws.
 */
package app.listeners;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.TextHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import app.network.DialogDismissErrorListener;
import app.network.RedeemCoinsRequest;
import app.network.RedeemResponseListener;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import y2.SQLiteEventStore;

import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Callback shared by several screens; the host object is cast to the type each callback expects.
public final class MultiCallbackHandler implements Response.Listener, SQLiteEventStore.Function,
        Response.ErrorListener, EasyFlipView.OnFlipAnimationListener, OnSuccessListener {

    public final Object host;

    // The host is either an activity or a map, depending on the callback used.
    public MultiCallbackHandler(Object host) {
        this.host = host;
    }

    // Groups the metadata rows of the cursor by event id into the host map.
    @Override
    public final Object apply(Object input) {
        Map metadataByEvent = (Map) host;
        Cursor cursor = (Cursor) input;
        // Column 0 holds the event id, and it is boxed to Long when used as a key, so callers must
        // look up the map with Long keys. The strings in columns 1 and 2 become one Metadata
        // entry. Duplicate rows collapse only if Metadata defines equality. The method returns
        // null because its result is the filled host map.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set metadata = (Set) metadataByEvent.get(eventId);
            if (metadata == null) {
                metadata = new HashSet<>();
                metadataByEvent.put(eventId, metadata);
            }
            metadata.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ((OfferActivity) host).quizView.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Object response) {
        WatchVideoActivity v = (WatchVideoActivity) host;

        String r = (String) response;
        try {
            int[] i = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
            JSONObject jsonObject = new JSONObject(r);

            // getString throws when "message" is missing; the JSONException is caught below, so
            // the banner is left unchanged.
            String status = jsonObject.getString("message");

            // A missing "Data" array becomes an empty one, so a "Banner" status with no data
            // changes nothing.
            JSONArray dataArray = jsonObject.has("Data") ? jsonObject.getJSONArray("Data") : new JSONArray();

            if (status.equals("Banner")) {
                // Each item overwrites the same image and click listener, so with several items
                // the last one processed decides what is shown. A single item missing any of the
                // three fields stops the loop at that item.
                for (int rj = 0; rj < dataArray.length(); rj++) {
                    JSONObject datab = dataArray.getJSONObject(rj);
                    String pic = datab.getString("imageLink");
                    String url = datab.getString("link");
                    String screen = datab.getString("isVisible");

                    // "YES" loads the remote image with Picasso, shows banner_c until it arrives,
                    // and makes a tap open the item's link.
                    if (screen.equals("YES")) {
                        RequestCreator imageRequest = Picasso.get().load(pic);
                        imageRequest.placeholder(R.mipmap.banner_c);
                        imageRequest.into(v.quiz3Image, null);
                        v.quiz3Image.setOnClickListener(new OpenUrlClickListener(v, url));
                    }

                    if (screen.equals("NO")) {
                        Random r1 = new Random();
                        // The bound is 13, giving an index from 0 to 12 that covers all 13 local
                        // banners in the array.
                        int i1 = r1.nextInt((12 - 0) + 1) + 0;
                        v.quiz3Image.setImageResource(i[i1]);

                        String b;
                        // The index picks the tap target as well as the image. Indices 0 to 6 get
                        // the first link, 7 to 11 the second, and only 12 the third; for example,
                        // 9 shows banner_j with the second link.
                        switch (i1) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                b = "https://PUBLISHER_ID.win.qureka.com";
                                break;
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                b = "http://www.atmegame.com/?utm_source=sampleapp&utm_medium=sampleapp";
                                break;
                            default:
                                b = "https://www.gamezop.com/?id=GAMEZOP_ID";
                                break;
                        }
                        v.quiz3Image.setOnClickListener(new ShareLinkClickListener(v, b, 1));
                    }

                }
            }
            // This is a separate check, not an else, so a status other than "Banner" or "No
            // Banner" leaves the view untouched. This branch uses OpenLinkClickListener rather
            // than ShareLinkClickListener.
            if (status.equals("No Banner")) {

                Random r1 = new Random();
                int i1 = r1.nextInt((12 - 0) + 1) + 0;
                v.quiz3Image.setImageResource(i[i1]);

                String b;
                switch (i1) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        b = "https://PUBLISHER_ID.win.qureka.com";
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        b = "http://www.atmegame.com/?utm_source=sampleapp&utm_medium=sampleapp";
                        break;
                    default:
                        b = "https://www.gamezop.com/?id=GAMEZOP_ID";
                        break;
                }
                v.quiz3Image.setOnClickListener(new OpenLinkClickListener(v, b, 2));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        SurpriseGiftActivity svc = (SurpriseGiftActivity) host;
        // The flip completing counts as the claim: the ad is shown at once, and the progress
        // dialog is shown before a DelayedScreenStep with step 6 is posted to run 3 seconds later.
        svc.timerRunning9 = true;
        svc.showRewardedAd();

        DialogHelper.showWithHandler(svc.progressDialog).postDelayed(new DelayedScreenStep(svc, 6), 3000L);

        TextHelper.appendAndSet(new StringBuilder("+"), svc.randomIndex9, svc.pointText9);
        // Flipping is disabled so the same card cannot be claimed twice.
        svc.flipView9.setFlipEnabled(false);
        // Persisting the running flag and the coin amount lets the screen restore this state after
        // a restart.
        SharedPreferences.Editor editor2 = svc.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).edit();
        editor2.putBoolean("isTimeRunning9SG", true);
        editor2.putInt("coin9SG", svc.randomIndex9);
        editor2.apply();
        // The wait is 30 minutes plus up to just under another 30, i.e. 1,800,000 to 3,599,999 ms.
        svc.millisLeft9 = 1800000 + svc.random.nextInt(1800000 - 0);
        svc.startTimer9();
        SharedPreferences preferences = svc.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = preferences.getInt("coins", 0);
        int lifetime = preferences.getInt("lte", 0);
        // The amount is added to both the spendable balance and the lifetime total; for example,
        // 500 coins and a reward of 25 become 525.
        coins += svc.randomIndex9;
        lifetime += svc.randomIndex9;
        SharedPreferences.Editor editor1 = svc.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
        editor1.putInt("coins", coins);
        editor1.putInt("lte", lifetime);
        editor1.apply();
        AnalyticsLogger.updateCoins("", coins, svc.totalCoinsText);
    }

    @Override
    public final void onSuccess(Object response) {

        // The success value carries no data; only the callback firing matters.
        Void s = (Void) response;
        Redeem v = (Redeem) host;
        Toast.makeText(v, "Information sent", Toast.LENGTH_SHORT).show();
        int a1 = v.coins;
        int a2 = v.cashBackCoins;

        Dialog successDialog = v.progressDialog;
        SharedPreferences COINS = v.getSharedPreferences("user", Context.MODE_PRIVATE);
        // The balance is read from the "user" preferences file, not the "hold" file used by the
        // reward callbacks.
        int i = COINS.getInt("coins", 0);
        int lifetime = COINS.getInt("lte", 0);

        // The new balance is the stored balance minus the redeemed amount; for example, 1000
        // stored and 300 redeemed sends "700". The lifetime total is sent unchanged.
        i = i - a1;
        String sco = String.valueOf(i);
        String slte = String.valueOf(lifetime);

        // The response listener receives the numeric balance, the lifetime total, cashBackCoins
        // and the dialog, and the error listener receives the same dialog.
        RedeemCoinsRequest r3requst = new RedeemCoinsRequest(
                v,
                new RedeemResponseListener(v, i, lifetime, a2, successDialog),
                new DialogDismissErrorListener(successDialog),
                sco, slte);
        Volley.newRequestQueue(v).add(r3requst);

    }
}
