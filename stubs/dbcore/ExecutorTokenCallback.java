// Stand-in for the Firebase Realtime Database's token request: the executor and the listener its answer goes to.
package dbcore;

import java.util.concurrent.Executor;

import dbauth.AuthProvider;

public final class ExecutorTokenCallback implements TokenSource.Callback {
    public final Executor executor;
    public final AuthProvider.Listener listener;

    public ExecutorTokenCallback(Executor executor, AuthProvider.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
