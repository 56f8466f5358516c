/*
 * Firebase listener that copies a boolean node into ProfileFragment.isReady, which
 * InviteClickListener reads to choose between a share sheet and the invite screen.
 */
package app.earn;

import com.google.firebase.database.DatabaseError;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.ValueEventListener;

public final class ReferralFlagObserver implements ValueEventListener {
    public final ProfileFragment owner;
    public ReferralFlagObserver(ProfileFragment owner) { this.owner = owner; }

    @Override public final void onDataChange(DataSnapshot snapshot) {
        if (snapshot.getValue() == null || !snapshot.exists()) {
            return;
        }
        // Missing or null data leaves isReady as it was; the cast expects the node to hold a
        // boolean.
        owner.isReady = (Boolean) snapshot.getValue();
    }

    @Override public final void onCancelled(DatabaseError error) { }
}
