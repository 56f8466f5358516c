package app.earn;

public final class ReferralFlagObserver implements c6.o_2 {
    public final ProfileFragment owner;
    public ReferralFlagObserver(ProfileFragment owner) { this.owner = owner; }

    @Override public final void b(c6.a_2 snapshot) {
        if (snapshot.b() == null || !snapshot.a()) {
            return;
        }
        owner.isReady = (Boolean) snapshot.b();
    }

    @Override public final void a(c6.b_2 error) { }
}
