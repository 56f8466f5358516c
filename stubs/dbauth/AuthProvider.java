// Stand-in for the Firebase Realtime Database's token provider: the listener told when no token could be had.
package dbauth;

public final class AuthProvider {
    public interface Listener {
        void onError(String message);
    }
}
