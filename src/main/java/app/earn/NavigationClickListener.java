/*
 * Click handler that starts an activity from its EarnFragment host, with the target chosen by the
 * action number fixed at construction.
 */
package app.earn;

import android.content.Intent;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;

/**
 * Opens the flip card screen for action 0 and the offers screen otherwise.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final EarnFragment host;

    public final int action;

    public NavigationClickListener(EarnFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Any nonzero action takes this branch, so both 1 and 5 open OfferActivityNew.
        if (action != 0) {
            host.startActivity(new Intent(host.requireActivity(), OfferActivityNew.class));
            return;
        }
        host.startActivity(new Intent(host.requireActivity(), FlipCardActivity.class));
    }
}
