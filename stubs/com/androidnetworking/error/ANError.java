// Stand-in for Fast Android Networking's error (see AndroidNetworking).
package com.androidnetworking.error;

/**
 * Keeps no error detail or response, unlike the library's ANError.
 */
public class ANError extends Exception {
    private final int errorCode;
    private final String errorBody;

    public ANError(Throwable cause) {
        super(cause);
        errorCode = 0;
        errorBody = null;
    }

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
