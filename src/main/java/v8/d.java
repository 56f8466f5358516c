// Retrofit's Callback under the name the offer-wall SDK's network layer gives it.
package v8;

public interface d<T> {
    void onFailure(b_2<T> call, Throwable t);

    void onResponse(b_2<T> call, y<T> response);
}
