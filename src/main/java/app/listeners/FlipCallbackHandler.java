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
import android.widget.TextView;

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
    public final int action;
    public final Object target;

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        switch (action) {
            case 0:
                FlipCardActivity flipCardActivity = (FlipCardActivity) target;
                flipCardActivity.timeRunning7 = true;
                flipCardActivity.showRewardedAd();
                DialogHelper.showWithHandler(flipCardActivity.progressDialog).postDelayed(new app.listeners.DismissDialogRunnableAlt(flipCardActivity, 1), 3000);
                TextView textView = flipCardActivity.pointText7;
                TextHelper.appendAndSet(new StringBuilder("+"), flipCardActivity.cardIndex7, textView);
                SharedPreferences.Editor timePrefs = PrefsHelper.setFlipEnabledAndEdit(flipCardActivity.flipView7, false, flipCardActivity, "TimePrefs", Context.MODE_PRIVATE);
                timePrefs.putBoolean("isTimeRunning7", true);
                timePrefs.putInt("coin7", flipCardActivity.cardIndex7);
                timePrefs.apply();
                flipCardActivity.millisLeft7 = flipCardActivity.random.nextInt(1800000) + 1800000;
                flipCardActivity.startTimer7();
                long j = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
                long j2 = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
                int i = flipCardActivity.cardIndex7;
                long j3 = j + i;
                SharedPreferences.Editor edit = PrefsHelper.editWithInt(flipCardActivity, "hold", Context.MODE_PRIVATE, "coins", (int) j3);
                edit.putInt("lte", (int) (j2 + i));
                edit.apply();
                AnalyticsLogger.updateCoins("", (int) j3, flipCardActivity.totalCoinsText);
                return;
            default:
                SurpriseGiftActivity surpriseGiftActivity = (SurpriseGiftActivity) target;
                surpriseGiftActivity.timerRunning7 = true;
                surpriseGiftActivity.showRewardedAd();
                DialogHelper.showWithHandler(surpriseGiftActivity.progressDialog).postDelayed(new app.listeners.FlipDialogDismisser(surpriseGiftActivity, 1), 3000);
                TextView textView2 = surpriseGiftActivity.pointText7;
                TextHelper.appendAndSet(new StringBuilder("+"), surpriseGiftActivity.randomIndex7, textView2);
                surpriseGiftActivity.flipView7.setFlipEnabled(false);
                SharedPreferences.Editor edit2 = surpriseGiftActivity.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).edit();
                edit2.putBoolean("isTimeRunning7SG", true);
                edit2.putInt("coin7SG", surpriseGiftActivity.randomIndex7);
                edit2.apply();
                surpriseGiftActivity.millisLeft7 = surpriseGiftActivity.random.nextInt(1800000) + 1800000;
                surpriseGiftActivity.startTimer7();
                long j4 = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
                long j5 = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
                int i2 = surpriseGiftActivity.randomIndex7;
                long j6 = j4 + i2;
                SharedPreferences.Editor edit3 = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                edit3.putInt("coins", (int) j6);
                edit3.putInt("lte", (int) (j5 + i2));
                edit3.apply();
                AnalyticsLogger.updateCoins("", (int) j6, surpriseGiftActivity.totalCoinsText);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) target;
        android.database.sqlite.SQLiteDatabase database = (android.database.sqlite.SQLiteDatabase) obj;
        transport.EventEncoding encoding = CursorHelper.DEFAULT_ENCODING;
        database.compileStatement(str).execute();
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final void onResponse(Object obj) {
        OfferActivityNew offerActivityNew = (OfferActivityNew) target;
        int i = OfferActivityNew.DEFAULT_INDEX;
        try {
            JSONObject response = new JSONObject((String) obj);
            String message = response.getString("message");
            JSONArray jSONArray = response.has("Data") ? response.getJSONArray("Data") : new JSONArray();
            boolean equals = message.equals("Banner");
            String str = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
            if (equals) {
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i2);
                    String string = jSONObject.getString("imageLink");
                    String string2 = jSONObject.getString("link");
                    String string3 = jSONObject.getString("isVisible");
                    if (string3.equals("YES")) {
                        RequestCreator e2 = Picasso.get().load(string);
                        e2.placeholder(R.mipmap.banner_g);
                        e2.into(offerActivityNew.quizView, null);
                        offerActivityNew.quizView.setOnClickListener(new app.listeners.CustomTabsClickListener(offerActivityNew, string2));
                    }
                    if (string3.equals("NO")) {
                        // Hidden server banner: show a random built-in banner instead
                        int[] iArr = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                        int nextInt = new Random().nextInt(13);
                        offerActivityNew.quizView.setImageResource(iArr[nextInt]);
                        String str2 = (nextInt == 0 || nextInt == 1 || nextInt == 2 || nextInt == 3 || nextInt == 4 || nextInt == 5 || nextInt == 6) ? "https://327.win.qureka.com" : (nextInt == 7 || nextInt == 8 || nextInt == 9 || nextInt == 10 || nextInt == 11) ? "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn" : "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                        offerActivityNew.quizView.setOnClickListener(new app.listeners.LinkOpenClickListener(offerActivityNew, str2, 1));
                    }
                }
            }
            if (message.equals("No Banner")) {
                int[] iArr2 = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                int nextInt2 = new Random().nextInt(13);
                offerActivityNew.quizView.setImageResource(iArr2[nextInt2]);
                if (nextInt2 == 0 || nextInt2 == 1 || nextInt2 == 2 || nextInt2 == 3 || nextInt2 == 4 || nextInt2 == 5 || nextInt2 == 6) {
                    str = "https://327.win.qureka.com";
                } else if (nextInt2 == 7 || nextInt2 == 8 || nextInt2 == 9 || nextInt2 == 10 || nextInt2 == 11) {
                    str = "http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                }
                offerActivityNew.quizView.setOnClickListener(new app.listeners.LinkOpenClickListener(offerActivityNew, str, 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public FlipCallbackHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ((WatchVideoActivity) target).quiz4Image.setVisibility(View.GONE);
    }
}
