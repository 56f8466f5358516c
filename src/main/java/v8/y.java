// Retrofit's Response under the name the offer-wall SDK's network layer gives it.
package v8;

import retrofit2.Response;

public final class y<T> {
    public final Response<T> response;

    public y(Response<T> response) {
        this.response = response;
    }
}
