/*
 * Launches MainActivity as the launcher would and, when it redirects to MainRegister, continues on
 * that screen. With the start.email property set, it answers the Google sign-in itself, taps
 * through the referral sheet if one shows, and opens the main screen, waiting up to five seconds
 * for the coin total to load. Whatever screen it ends on has its visible texts printed and is
 * rendered at 480 by 800 into a PNG. NATIVE graphics mode is what lets the draw produce real
 * pixels.
 */
package com.cyrinex.earnmoney.kingearn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example: Robolectric is the host. It starts the stand-in backend, launches the launcher
 * activity as Android would, follows the screen it opens, prints the texts the screen shows and
 * saves a screenshot under target/. With -Dstart.email=... the host also answers the Google sign-in
 * with that account, and the main screen follows. Run: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        // The Backend.get() call is made for its side effect only; the returned server is not
        // needed here.
        Backend.get();
        // Started before the first activity, so the providers are in place when MainActivity runs.
        Backend.startProviders();
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Null when MainActivity opened nothing, in which case the main screen itself is printed.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null && next.getComponent().getClassName().equals(MainRegister.class.getName())) {
            MainRegister register = Robolectric.buildActivity(MainRegister.class, next).setup().get();
            screen = register;
            // Without this property the run stops at the register screen.
            String email = System.getProperty("start.email");
            if (email != null) {
                register.googleButton.performClick();
                Intent signIn = shadowOf(register).getNextStartedActivityForResult().intent;
                // The sign-in launch also sits in the plain started queue; consuming it keeps the
                // peeks below from mistaking it for the next screen.
                shadowOf(register).getNextStartedActivity();
                shadowOf(register).receiveResult(signIn, Activity.RESULT_OK,
                        new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(email, "Start User", null)));
                // A known account moves straight to the next screen, a new one gets the referral
                // sheet first; the wait ends on whichever happens.
                Backend.await(() -> shadowOf(register).peekNextStartedActivity() != null || referralSheet() != null);
                if (shadowOf(register).peekNextStartedActivity() == null) {
                    // Proceeds with the code field left empty, i.e. signs up without a referrer.
                    referralSheet().performClick();
                    Backend.await(() -> shadowOf(register).peekNextStartedActivity() != null);
                }
                // The main screen is built from the intent the register screen started, as the app
                // would open it.
                screen = Robolectric.buildActivity(MainActivity.class, shadowOf(register).getNextStartedActivity()).setup().get();
                Activity main = screen;
                // Polls for at most five seconds while the coin total still reads "0"; if the
                // balance is really 0 the loop simply runs out.
                long end = System.currentTimeMillis() + 5000;
                while (System.currentTimeMillis() < end
                        && "0".equals(((TextView) main.findViewById(R.id.totalCoins)).getText().toString())) {
                    // An always-true condition, passed to Backend.await once per pass and followed
                    // by a 50 ms sleep.
                    Backend.await(() -> true);
                    Thread.sleep(50);
                }
            }
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // The decor view is the window's root, so the title and content are both printed and
        // drawn.
        View root = screen.getWindow().getDecorView();
        print(root);
        // An exact 480 by 800 size, since under the test runner the window has no real screen to
        // size it.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named after the screen's class, e.g. target/start-MainRegister.png; the target/ folder
        // must exist or the stream fails to open.
        File png = new File("target/start-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
    }

    /** The proceed button of the referral bottom sheet, once it shows. */
    private static View referralSheet() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Null both when no dialog has shown and when the latest dialog has no proceed button,
        // which is what the wait at the sign-in step relies on.
        return dialog == null ? null : dialog.findViewById(R.id.proceed);
    }

    private static void print(View view) {
        // Returning here also skips the whole subtree, so texts inside a hidden container are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and contents are printed; empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
