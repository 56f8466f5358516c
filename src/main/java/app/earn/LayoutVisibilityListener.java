/*
 * Firebase value listener that shows or hides the fragment's gameLayout, GONE for true and VISIBLE
 * for false; EarnFragment attaches it to the games hide flag.
 */
package app.earn;

import com.google.firebase.database.DatabaseError;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.ValueEventListener;

import android.view.View;


public final class LayoutVisibilityListener implements ValueEventListener {

    /**
     * The layout is read through the fragment at each event, so it needs gameLayout to be set
     * before the first value arrives.
     */
    public final EarnFragment fragment;

    public LayoutVisibilityListener(EarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // A missing or null value leaves the game section as it is.
        if ((snapshot.getValue() != null) && (snapshot.exists())) {

            if ((boolean) snapshot.getValue() == true) {
                fragment.gameLayout.setVisibility(View.GONE);
            } else {
                fragment.gameLayout.setVisibility(View.VISIBLE);

            }
        }
    }

}
