/*
 * Handles a tap in one of two ways, chosen by navigationDirection. With 0, the owner is a
 * SpinWheelActivity and the target is the wheel ImageView: the tap starts a decelerating spin from
 * the wheel's current angle, and SpinWheelAnimationListener takes over when the spin ends. Any
 * other value treats the owner as a WatchVideoActivity and the target as a URL string. The URL
 * opens in a Custom Tabs provider when one is found, and otherwise in a plain browser. The caller
 * must pass an owner and target that match the direction, or the casts throw ClassCastException.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import browser.CustomTabsHelper;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SpinWheelActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.R;
import androidx.appcompat.app.AppCompatActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int navigationDirection;
    public final AppCompatActivity owner;
    public final Object target;

    public ClickActionListener(AppCompatActivity owner, Object target, int navigationDirection) {
        this.navigationDirection = navigationDirection;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View paramView) {

        // Arrow-form cases do not fall through, so the spin branch never reaches the browser
        // branch.
        switch (navigationDirection) {
            case 0 -> {
                SpinWheelActivity v = (SpinWheelActivity) owner;
                ImageView view2 = (ImageView) target;
                // A disabled wheel ignores the tap silently; only an enabled wheel with zero
                // chances shows the toast.
                if ( v.spinEnabled) {
                if ( v.chancesLeft == 0) {
                    Toast.makeText( v, "No chances left", Toast.LENGTH_SHORT).show();
                } else {
                    // spinStep takes the angle the wheel was left at by the previous spin, so the
                    // new animation starts where the last one stopped instead of snapping back to
                    // 0. Example: a previous spinSlot of 800 gives a start angle of 80.
                    v.spinStep =  v.spinSlot % 360;
                     // The end angle falls in 720 to 1079, so each spin makes at least two full
                     // turns before stopping. SpinWheelAnimationListener reads this value later to
                     // pick the prize.
                     v.spinSlot =  SpinWheelActivity.random.nextInt(360) + 720;
                    Animation spinAnimation = new RotateAnimation( v.spinStep,  v.spinSlot, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    spinAnimation.setDuration(3000L);
                    // fillAfter keeps the wheel drawn at its final angle after the animation,
                    // which is the angle the prize is read from.
                    spinAnimation.setFillAfter(true);
                    spinAnimation.setInterpolator(new DecelerateInterpolator());
                    spinAnimation.setAnimationListener(new SpinWheelAnimationListener( v));
                    view2.startAnimation(spinAnimation);
                }
                }
            }
            default -> {
                WatchVideoActivity v = (WatchVideoActivity) owner;
                String site = (String) target;

                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);

                // The helper receives the Custom Tabs session extra key with a null value, along
                // with the share-menu extra key and true.
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, customTabsIntent,
                        "android.support.customtabs.extra.SHARE_MENU_ITEM", true);

                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        v.getResources().getColor(R.color.bgColor));
                customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                Uri parsed = Uri.parse(site);

                // A null package means no Custom Tabs provider was found, which selects the
                // fallback branch below.
                String pkg = CustomTabsHelper.getPackageToUse(v);

                // Without a Custom Tabs provider, try Chrome first and then any browser.
                if (pkg == null) {
                    Intent anyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(site));

                    // The plain intent is first pinned to the Chrome package; an
                    // ActivityNotFoundException clears the pin so any app that handles VIEW can
                    // open it.
                    anyIntent.setPackage("com.android.chrome");
                    try {
                        v.startActivity(anyIntent);
                    } catch (ActivityNotFoundException e) {
                        anyIntent.setPackage(null);
                        try {
                            v.startActivity(anyIntent);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                } else {
                    customTabsIntent.setPackage(pkg);
                    customTabsIntent.setData(parsed);

                    // The Custom Tabs intent carries the provider package and the parsed URL; the
                    // null argument means no launch options bundle.
                    v.startActivity(customTabsIntent, null);
                }

            }
        }

    }
}
