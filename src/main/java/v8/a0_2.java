// Retrofit and its Builder under the names the offer-wall SDK's network layer gives them; services return
// v8.b_2 calls, and h8.g0_2 bodies come back unparsed.
package v8;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class a0_2 {
    private final Retrofit retrofit;

    a0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class a_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public final List<Converter.Factory> d = new ArrayList<>();
        public h8.x_2 b;

        public a_2 a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public a0_2 b() {
            builder.client(b.client);
            builder.addCallAdapterFactory(new CallAdapter.Factory() {
                @Override
                public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                    if (getRawType(returnType) != b_2.class) {
                        return null;
                    }
                    Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
                    return new CallAdapter<Object, b_2<Object>>() {
                        @Override
                        public Type responseType() {
                            return responseType;
                        }

                        @Override
                        public b_2<Object> adapt(Call<Object> call) {
                            return new b_2<>(call);
                        }
                    };
                }
            });
            builder.addConverterFactory(new Converter.Factory() {
                @Override
                public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                    return type == h8.g0_2.class ? (Converter<ResponseBody, h8.g0_2>) h8.g0_2::new : null;
                }
            });
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            return new a0_2(builder.build());
        }
    }
}
