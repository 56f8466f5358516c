package app.earn;

import android.view.View;

public final class LoginVisibilityObserver implements c6.o_2 {
    public final ProfileFragment owner;
    public LoginVisibilityObserver(ProfileFragment owner) { this.owner = owner; }

    @Override public final void b(c6.a_2 snapshot) {
        if (snapshot.b() == null || !snapshot.a()) {
            return;
        }
        Object loggedIn = snapshot.b();
        if ((Boolean) loggedIn) {
            owner.hideableView.setVisibility(View.GONE);
        } else {
            owner.hideableView.setVisibility(View.VISIBLE);
        }
    }

    @Override public final void a(c6.b_2 error) { }
}
