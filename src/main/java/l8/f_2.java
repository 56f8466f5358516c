// OkHttp's interceptor chain under the name the offer-wall SDK's network layer gives it: f is the request,
// a(request) goes on down the okhttp3 chain.
package l8;

import h8.a0_2;
import h8.e0_2;
import h8.u;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Interceptor;

public final class f_2 implements u.a_2 {
    private final Interceptor.Chain chain;
    public final a0_2 f;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new a0_2(chain.request());
    }

    public e0_2 a(a0_2 request) {
        try {
            return new e0_2(chain.proceed(request.request));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
