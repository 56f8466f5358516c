package app.earn;

import android.view.View;

import database.ReadError;
import database.Snapshot;
import database.ValueListener;

public final class LayoutVisibilityListener implements ValueListener {

    public final EarnFragment fragment;

    public LayoutVisibilityListener(EarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancelled(ReadError error) {
    }

    @Override
    public final void onDataChange(Snapshot snapshot) {
        if ((snapshot.getValue() != null) && (snapshot.exists())) {

            if ((boolean) snapshot.getValue() == true) {
                fragment.gameLayout.setVisibility(View.GONE);
            } else {
                fragment.gameLayout.setVisibility(View.VISIBLE);

            }
        }
    }

}
