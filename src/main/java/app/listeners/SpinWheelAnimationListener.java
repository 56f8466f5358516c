/*
 * Drives what happens around a spin of the wheel. When the spin starts, a bouncing animation loops
 * on the indicator. When it ends, the bounce stops, the wheel is disabled, the stopping angle is
 * turned into a prize, and a dialog shows the prize. Tapping the dialog's button credits the
 * prize, uses up a chance and recreates the activity.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SpinWheelActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

// Animation listener to handle actions when the rotation animation starts and ends.
public final class SpinWheelAnimationListener implements Animation.AnimationListener {
    public final SpinWheelActivity activity;

    public SpinWheelAnimationListener(SpinWheelActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        // show is called only if the ad already reports ready right after load is requested;
        // otherwise no ad appears here.
        UnityAds.load("Rewarded_Android");

        if (UnityAds.isReady("Rewarded_Android")) {
            UnityAds.show(activity, "Rewarded_Android");
        }

        // Disabling the wheel makes ClickActionListener ignore taps until the activity is
        // recreated.
        activity.spinEnabled = false;
        activity.spinAnimation.cancel();
        activity.indicator.clearAnimation();

        if (activity.chancesLeft != 0) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("FS", Context.MODE_PRIVATE);
            // The flag defaults to true, so the 43,200,000 ms (12 hour) timer starts only on the
            // first spin that reaches this point; storing false keeps it from restarting later.
            if (sharedPreferences.getBoolean("isFSS", true)) {
                activity.millisLeft = 43200000L;
                activity.startTimer();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isFSS", false);
                editor.apply();
            }

            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.you_won_dialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            if (dialog.getWindow() != null) {

                // The window is made not focusable, and its background is made transparent so only
                // the layout's own shape shows.
                dialog.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                );
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            dialog.show();

            CardView addButton = (CardView) dialog.findViewById(R.id.add);
            TextView coinText = (TextView) dialog.findViewById(R.id.coin);

            // The wheel turned clockwise by spinSlot, so the pointer reads 360 minus the
            // remainder. For example, spinSlot 800 leaves 80, giving 280.
            int prizeIndex = 360 - activity.spinSlot % 360;
            String prize = null;

            // Each of the 8 prizes covers a 45 degree sector, offset by 22.5 degrees.
            for (int i = 0; i < 8 && prize == null; ++i) {

                // Angles below 22.5 belong to the last sector, which runs on past 360.
                float index = prizeIndex < 22.5F ? prizeIndex + 360 : prizeIndex;
                // Sector i covers [(2i+1)*22.5, (2i+3)*22.5); 280 falls in sector 5 (247.5 to
                // 292.5). A value of 10 becomes 370 and lands in sector 7 (337.5 to 382.5).
                if (index >= ((i * 2) + 1) * 22.5F && index < ((i * 2) + 3) * 22.5F) {
                    prize = SpinWheelActivity.PRIZE_VALUES[i];
                }
            }
            int prizeValue;
            try {
                prizeValue = Integer.parseInt(prize);
            } catch (NumberFormatException nfe) {

                nfe.printStackTrace();
                // If the prize text is not a number, 200 coins are awarded instead.
                prizeValue = 200;
            }

            coinText.setText("" + prizeValue);

            // The prize is copied to a final local so the button's anonymous listener can use it.
            final int reward = prizeValue;
            addButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    UnityAds.load("Rewarded_Android");
                    if (UnityAds.isReady("Rewarded_Android")) {

                        UnityAds.show(activity, "Rewarded_Android");
                    }
                    SharedPreferences COINS = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coins = COINS.getInt("coins", 0);
                    int lifetime = COINS.getInt("lte", 0);
                    // The prize goes to the balance and lifetime total in "hold", and it is also
                    // added to the running "value" in the "Coin" file.
                    coins += reward;
                    lifetime += reward;

                    SharedPreferences.Editor editor1 = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor1.putInt("coins", coins);
                    editor1.putInt("lte", lifetime);
                    editor1.apply();

                    AnalyticsLogger.updateCoins("", coins, activity.totalCoinsText);

                    SharedPreferences B = activity.getSharedPreferences("Coin", Context.MODE_PRIVATE);
                    int s = B.getInt("value", 0);
                    SharedPreferences.Editor editor = B.edit();
                    editor.putInt("value", s + reward);
                    editor.apply();
                    -- activity.chancesLeft;
                    dialog.dismiss();
                    // Recreating the activity rebuilds the screen, which re-initialises the wheel
                    // state this listener disabled.
                    activity.recreate();
                }
            });
        } else {

            Toast.makeText( activity, "No chances left", Toast.LENGTH_SHORT).show();
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        // The bounce repeats until onAnimationEnd cancels it and clears it from the indicator.
        activity.spinAnimation = AnimationUtils.loadAnimation(activity, R.anim.bounce);
        activity.spinAnimation.setRepeatCount(Animation.INFINITE);
        activity.indicator.setAnimation(activity.spinAnimation);
    }
}
