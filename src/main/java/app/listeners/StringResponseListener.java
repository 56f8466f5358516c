package app.listeners;

import com.android.volley.Response;


public final class StringResponseListener implements ResultCallback<String> {
    @Override
    public void onResult(final String response) {
        // The response is ignored
    }
}
