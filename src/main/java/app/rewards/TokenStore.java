/*
 * Process-wide singleton that reads a token from the "TokenPreference" preferences, returning "-"
 * when none has been saved.
 */
package app.rewards;

import android.content.Context;

public final class TokenStore {
    public static Context context;
    public static TokenStore instance;

    public TokenStore(Context c) {
        // The context is static, so building another instance directly replaces the context that
        // getToken reads through.
        context = c;
    }

    /**
     * The first caller's context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static synchronized TokenStore getInstance(Context context2) {
        TokenStore store;
        synchronized (TokenStore.class) {
            if (instance == null) {
                instance = new TokenStore(context2);
            }
            store = instance;
        }
        return store;
    }

    public final String getToken() {
        return context.getSharedPreferences("TokenPreference", Context.MODE_PRIVATE).getString("tag_token", "-");
    }
}
