package app.listeners;

import network.HttpRequestTask.ErrorListener;
import network.RequestError;

public final class ErrorLogListener implements ErrorListener {
    @Override
    public void onErrorResponse(RequestError error) {}
}
