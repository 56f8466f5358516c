// OkHttp's Request under the name the offer-wall SDK's network layer gives it; hands on to okhttp3.
package h8;

import okhttp3.Request;

public final class a0_2 {
    public final Request request;
    public final t_2 a;

    public a0_2(Request request) {
        this.request = request;
        this.a = new t_2(request.url());
    }

    public static final class a_2 {
        private final Request.Builder builder;
        public t_2 a;

        public a_2(a0_2 request) {
            this.builder = request.request.newBuilder();
            this.a = request.a;
        }

        public a_2 c(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public a0_2 a() {
            return new a0_2(builder.url(a.url).build());
        }
    }
}
