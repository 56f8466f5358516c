package app.listeners;

import app.util.AnalyticsLogger;

import com.android.volley.Response;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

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
        DialogHelper.showWithHandler(surpriseGiftActivity.progressDialog).postDelayed(new FlipDialogDismisser2(surpriseGiftActivity, 2), 3000L);
        TextView textView = surpriseGiftActivity.pointText3;
        TextHelper.appendAndSet(new StringBuilder("+"), surpriseGiftActivity.randomIndex3, textView);
        surpriseGiftActivity.flipView3.setFlipEnabled(false);
        SharedPreferences.Editor edit = surpriseGiftActivity.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isTimeRunning3SG", true);
        edit.putInt("coin3SG", surpriseGiftActivity.randomIndex3);
        edit.apply();
        surpriseGiftActivity.millisLeft3 = surpriseGiftActivity.random.nextInt(1800000) + 1800000;
        surpriseGiftActivity.startTimer3();
        SharedPreferences sharedPreferences = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int i = sharedPreferences.getInt("coins", 0);
        int i2 = sharedPreferences.getInt("lte", 0);
        int i3 = i + surpriseGiftActivity.randomIndex3;
        SharedPreferences.Editor edit2 = surpriseGiftActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
        edit2.putInt("coins", i3);
        edit2.putInt("lte", i2 + surpriseGiftActivity.randomIndex3);
        edit2.apply();
        AnalyticsLogger.updateCoins("", i3, surpriseGiftActivity.totalCoinsText);
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        SurpriseGiftActivity surpriseGiftActivity = this.activity;
        String str = (String) obj;
        int code = SurpriseGiftActivity.requestCode;
        Objects.requireNonNull(surpriseGiftActivity);
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("message");
            JSONArray jSONArray = jSONObject.has("Data") ? jSONObject.getJSONArray("Data") : new JSONArray();
            if (string.equals("Banner")) {
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    String string2 = jSONObject2.getString("imageLink");
                    String string3 = jSONObject2.getString("link");
                    String string4 = jSONObject2.getString("isVisible");
                    if (string4.equals("YES")) {
                        RequestCreator request = Picasso.get().load(string2);
                        request.placeholder(R.mipmap.banner_f);
                        request.into(surpriseGiftActivity.quizImage6, null);
                        surpriseGiftActivity.quizImage6.setOnClickListener(new ChromeTabLinkListener(surpriseGiftActivity, string3));
                    }
                    if (string4.equals("NO")) {
                        int[] iArr = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g, R.mipmap.banner_h, R.mipmap.banner_i, R.mipmap.banner_j, R.mipmap.banner_k, R.mipmap.banner_l, R.mipmap.banner_m};
                        int nextInt = new Random().nextInt(13);
                        surpriseGiftActivity.quizImage6.setImageResource(iArr[nextInt]);
                        String str2 = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                        if (nextInt == 0 || nextInt == 1 || nextInt == 2 || nextInt == 3 || nextInt == 4 || nextInt == 5 || nextInt == 6) {
                            str2 = "https://327.win.qureka.com";
                        }
                        if (nextInt == 7 || nextInt == 8 || nextInt == 9 || nextInt == 10 || nextInt == 11) {
                            str2 = "http://www.atmegame.com/?utm_source=ExampleApp&utm_medium=ExampleApp";
                        }
                        surpriseGiftActivity.quizImage6.setOnClickListener(new CustomTabLinkListener(surpriseGiftActivity, str2));
                    }
                }
            }
            if (string.equals("No Banner")) {
                int[] iArr2 = {R.mipmap.banner_a, R.mipmap.banner_b, R.mipmap.banner_c, R.mipmap.banner_d, R.mipmap.banner_e, R.mipmap.banner_f, R.mipmap.banner_g};
                Random random = new Random();
                surpriseGiftActivity.quizImage6.setImageResource(iArr2[random.nextInt(7)]);
                surpriseGiftActivity.quizImage6.setOnClickListener(new LinkOpenClickListener(surpriseGiftActivity, "https://327.win.qureka.com", 2));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
