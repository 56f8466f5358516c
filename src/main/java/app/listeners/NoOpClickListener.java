/*
 * Click listener shared through one static INSTANCE. Its onClick only reads a panel state constant
 * and otherwise leaves the tap without effect.
 */
package app.listeners;

import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenRewardActivity;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View view) {
        final int panelState = OpenRewardActivity.Panel.STATE;
    }
}
