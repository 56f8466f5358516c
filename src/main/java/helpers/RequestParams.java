package helpers;

import java.util.HashMap;

/**
 * Form parameters of the backend requests.
 */
public final class RequestParams {
    private RequestParams() {
    }

    /** A form-parameter map that holds one entry. */
    public static HashMap<String, String> of(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}
