// OkHttp's OkHttpClient and its Builder under the names the offer-wall SDK's network layer gives them;
// the interceptors in e run as okhttp3 application interceptors.
package h8;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class x_2 {
    public final OkHttpClient client;

    public x_2(b_2 builder) {
        OkHttpClient.Builder real = builder.builder;
        for (u interceptor : builder.e) {
            real.addInterceptor(chain -> {
                try {
                    return interceptor.intercept(new l8.f_2(chain)).response;
                } catch (UncheckedIOException e) {
                    throw e.getCause();
                }
            });
        }
        this.client = real.build();
    }

    public static final class b_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        public final List<u> e = new ArrayList<>();

        /** Read timeout in seconds. */
        public b_2 a(long seconds) {
            builder.readTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }
    }
}
