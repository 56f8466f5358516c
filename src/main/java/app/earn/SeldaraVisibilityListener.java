/*
 * Firebase value listener that hides a LinearLayout when the value is true and shows it when it is
 * false; EarnFragment registers it on the seldara hide flag for the seldara section.
 */
package app.earn;

import com.google.firebase.database.DatabaseError;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.ValueEventListener;

import android.view.View;
import android.widget.LinearLayout;


public final class SeldaraVisibilityListener implements ValueEventListener {

    public final LinearLayout layout;

    public SeldaraVisibilityListener(LinearLayout layout) {
        this.layout = layout;
    }

    /**
     * Failures are ignored, and the layout keeps its last state.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // No value, no change; the cast below expects a Boolean and throws on any other type.
        if (snapshot.getValue() != null && (snapshot.exists())) {
            if ((boolean) snapshot.getValue() == true) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
