// OkHttp's Response under the name the offer-wall SDK's network layer gives it.
package h8;

import okhttp3.Response;

public final class e0_2 {
    public final Response response;

    public e0_2(Response response) {
        this.response = response;
    }
}
