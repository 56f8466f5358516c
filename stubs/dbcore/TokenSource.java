// Stand-in for the Firebase Realtime Database's token request callback (see ExecutorTokenCallback).
package dbcore;

public final class TokenSource {
    public interface Callback {
    }
}
