/*
 * Firebase listener that shows or hides ProfileFragment's withdrawLayout based on a boolean
 * database value, ignoring cancellations.
 */
package app.earn;

import com.google.firebase.database.DatabaseError;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.ValueEventListener;

import android.view.View;

public final class LoginVisibilityObserver implements ValueEventListener {
    public final ProfileFragment owner;
    public LoginVisibilityObserver(ProfileFragment owner) { this.owner = owner; }

    @Override public final void onDataChange(DataSnapshot snapshot) {
        if (snapshot.getValue() == null || !snapshot.exists()) {
            return;
        }
        Object loggedIn = snapshot.getValue();
        // true hides the layout with GONE, which also frees its space, and false shows it. Absent
        // or null data has already returned, so visibility stays as it was.
        if ((Boolean) loggedIn) {
            owner.withdrawLayout.setVisibility(View.GONE);
        } else {
            owner.withdrawLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override public final void onCancelled(DatabaseError error) { }
}
