// OkHttp's HttpUrl under the name the offer-wall SDK's network layer gives it; hands on to okhttp3.
package h8;

import okhttp3.HttpUrl;

public final class t_2 {
    public final HttpUrl url;
    public final String i;

    public t_2(HttpUrl url) {
        this.url = url;
        this.i = url.toString();
    }

    public static t_2 j(String url) {
        return new t_2(HttpUrl.get(url));
    }

    public a_2 l() {
        return new a_2(url.newBuilder());
    }

    @Override
    public String toString() {
        return i;
    }

    public static final class a_2 {
        private final HttpUrl.Builder builder;

        a_2(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        public a_2 e(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
            String segment = input.substring(pos, limit);
            if (alreadyEncoded) {
                builder.addEncodedPathSegment(segment);
            } else {
                builder.addPathSegment(segment);
            }
            return this;
        }

        public a_2 f(String name, String value) {
            builder.addQueryParameter(name, value);
            return this;
        }

        public t_2 b() {
            return new t_2(builder.build());
        }

        @Override
        public String toString() {
            return builder.toString();
        }
    }
}
