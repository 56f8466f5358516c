/*
 * Handles two events for FlipCardActivity: the end of a card flip, and a Volley string response
 * that describes banners. On flip completion it shows a rewarded ad and a progress dialog closed
 * after 3 seconds. It then credits cardIndex4 coins, disables flipView4, saves timer state to
 * TimePrefs, starts a new random timer and adds the coins to the running and lifetime totals in
 * the hold preferences. The response handler parses JSON and fills quiz6Image with either a remote
 * banner or a random bundled one, each with its own click listener.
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
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FlipCardListener implements EasyFlipView.OnFlipAnimationListener, Response.Listener {
    public final FlipCardActivity flipCardActivity;

    public FlipCardListener(FlipCardActivity flipCardActivity) {
        this.flipCardActivity = flipCardActivity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        // Marks the fourth card's timer as running in memory; the same flag is persisted as
        // isTimeRunning4 just below.
        flipCardActivity.timeRunning4=true;
        flipCardActivity.showRewardedAd();

        // The dialog is shown, and its handler schedules LoadingDialogDismisser with index 1 to
        // run after 3000 ms.
        DialogHelper.showWithHandler(flipCardActivity.progressDialog).postDelayed(new LoadingDialogDismisser(flipCardActivity, 1),3000);

// coin added

        TextView text =  flipCardActivity.pointText4;
        TextHelper.appendAndSet(new StringBuilder("+"), flipCardActivity.cardIndex4, text);

        // PrefsHelper turns off flipping on flipView4 and hands back a TimePrefs editor, so the
        // running flag and the earned amount are stored in one apply().
        SharedPreferences.Editor edit4 = PrefsHelper.setFlipEnabledAndEdit(flipCardActivity.flipView4, false, flipCardActivity, "TimePrefs", Context.MODE_PRIVATE);
        edit4.putBoolean("isTimeRunning4", true);
        edit4.putInt("coin4",flipCardActivity.cardIndex4);
        edit4.apply();


        // next timer runs between 30 and 60 minutes
        flipCardActivity.millisLeft4 = flipCardActivity.random.nextInt(1800000) + 1800000;
        // nextInt(1800000) returns 0 to 1799999, so millisLeft4 falls between 1800000 and 3599999
        // ms and is set before the timer starts.
        flipCardActivity.startTimer4();

        SharedPreferences sh3 = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = sh3.getInt("coins", 0);
        int lifetime = sh3.getInt("lte", 0);
        int earned = flipCardActivity.cardIndex4;
        // Worked example: with 120 stored coins, 900 lifetime and cardIndex4 of 10, coins becomes
        // 130 and lte becomes 910.
        int tot = coins + earned;
        SharedPreferences.Editor myEdits = PrefsHelper.editWithInt(flipCardActivity, "hold", Context.MODE_PRIVATE, "coins", tot);
        // lifetime is written on the same editor, so one apply() stores both values.
        myEdits.putInt("lte", lifetime + earned);
        myEdits.apply();
        // The new total is passed together with the totalCoinsText view to
        // AnalyticsLogger.updateCoins.
        AnalyticsLogger.updateCoins("", tot, flipCardActivity.totalCoinsText);
    }

    @Override
    public final void onResponse(Object o) {
        String s = (String)o;
        int zero = FlipCardActivity.ZERO;
        Objects.requireNonNull(flipCardActivity);
        try
        {
            JSONObject data = new JSONObject(s);
            // A missing message throws JSONException; the catch below only prints the trace,
            // leaving quiz6Image untouched.
            String message = data.getString("message");
            // A No Banner reply may come without Data; it reads as an empty list.
            JSONArray dataArray = data.has("Data") ? data.getJSONArray("Data") : new JSONArray();

            if(message.equals("Banner"))
            {
                // Every entry writes to the same quiz6Image, so the last entry whose isVisible is
                // YES or NO decides the image and click handler.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataobj = dataArray.getJSONObject(i);
                    String imgLink = dataobj.getString("imageLink");
                    String link = dataobj.getString("link");
                    String visible = dataobj.getString("isVisible");


                    if(visible.equals("YES"))
                    {
                        RequestCreator request = Picasso.get().load(imgLink);
                        request.placeholder(R.mipmap.banner_f);
                        request.into(flipCardActivity.quiz6Image, null);

                        // The click handler gets the server-given link through
                        // ShareLinkClickListener case 0.
                        flipCardActivity.quiz6Image.setOnClickListener(new ShareLinkClickListener(flipCardActivity,link,0));
                    }
                    if(visible.equals("NO"))
                    {

                        int []img = {R.mipmap.banner_a,R.mipmap.banner_b,R.mipmap.banner_c,R.mipmap.banner_d,R.mipmap.banner_e,R.mipmap.banner_f,R.mipmap.banner_g,R.mipmap.banner_h,R.mipmap.banner_i,R.mipmap.banner_j,R.mipmap.banner_k,R.mipmap.banner_l,R.mipmap.banner_m};
                        Random obj=new Random();
                        // nextInt(13) yields 0 to 12, one per bundled image; indices 0 to 6 map to
                        // the first link below, 7 to 11 to the second, and 12 to the third.
                        int randomNumber = obj.nextInt(13);

                        flipCardActivity.quiz6Image.setImageResource(img[randomNumber]);
                        String punlink;

                        if(randomNumber==0 || randomNumber==1 || randomNumber==2 || randomNumber== 3 || randomNumber==4 || randomNumber==5 || randomNumber==6)
                            punlink="https://327.win.qureka.com";
                        else if(randomNumber==7 || randomNumber==8 || randomNumber==9 || randomNumber==10 || randomNumber==11)
                            punlink="http://www.atmegame.com/?utm_source=Smartearn&utm_medium=Smartearn";
                        else
                            punlink="https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";

                        flipCardActivity.quiz6Image.setOnClickListener(new OpenLinkClickListener(flipCardActivity,punlink,1));
                    }

                }
            }

            // Data is not read here; one of the first seven bundled images is picked by
            // nextInt(7), and ActivityClickListener2 case 1 handles clicks.
            if(message.equals("No Banner"))
            {
                int []img = {R.mipmap.banner_a,R.mipmap.banner_b,R.mipmap.banner_c,R.mipmap.banner_d,R.mipmap.banner_e,R.mipmap.banner_f,R.mipmap.banner_g};
                Random obj=new Random();
                int randomNumber = obj.nextInt(7);
                flipCardActivity.quiz6Image.setImageResource(img[randomNumber]);
                flipCardActivity.quiz6Image.setOnClickListener(new ActivityClickListener2(flipCardActivity,1));
            }


        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
