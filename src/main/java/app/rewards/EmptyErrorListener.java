package app.rewards;

import httpcore.HttpRequestTask;
import httpcore.RequestError;

public final class EmptyErrorListener implements HttpRequestTask.ErrorCallback {
    @Override
    public final void onErrorResponse(RequestError error) {
    }
}
