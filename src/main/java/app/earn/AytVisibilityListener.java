package app.earn;

import android.view.View;
import android.widget.LinearLayout;

import database.ReadError;
import database.Snapshot;
import database.ValueListener;

public final class AytVisibilityListener implements ValueListener {

    public final LinearLayout layout;

    public AytVisibilityListener(LinearLayout view) {
        this.layout = view;
    }

    @Override
    public final void onCancelled(ReadError error) {
    }

    @Override
    public final void onDataChange(Snapshot snapshot) {
        if (snapshot.getValue() != null && (snapshot.exists())) {
            if ((boolean) snapshot.getValue() == true) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
