// Retrofit's Call under the name the offer-wall SDK's network layer gives it; q enqueues the retrofit2 call.
package v8;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class b_2<T> {
    private final Call<T> call;

    public b_2(Call<T> call) {
        this.call = call;
    }

    public void q(d<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(b_2.this, new y<>(response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(b_2.this, t);
            }
        });
    }
}
