// OkHttp's Interceptor under the name the offer-wall SDK's network layer gives it; h8.x_2 installs it into okhttp3.
package h8;

public interface u {
    e0_2 intercept(a_2 chain);

    interface a_2 {
    }
}
