package app.listeners;

import network.HttpRequestTask.ResultCallback;

public final class StringResponseListener implements ResultCallback<String> {
    @Override
    public void onResult(final String response) {
        // The response is ignored
    }
}
