package app.earn;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import database.ReadError;
import database.Snapshot;
import database.ValueListener;

public final class ConstraintVisibilityListener implements ValueListener {

    public final ConstraintLayout layout;

    public ConstraintVisibilityListener(ConstraintLayout view) {
        this.layout = view;
    }

    @Override
    public final void onCancelled(ReadError error) {
    }

    @Override
    public final void onDataChange(Snapshot snapshot) {
        if ((snapshot.getValue() != null) && (snapshot.exists())) {
            if ((boolean) snapshot.getValue() == true) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
