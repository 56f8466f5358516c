// OkHttp's ResponseBody under the name the offer-wall SDK's network layer gives it.
package h8;

import okhttp3.ResponseBody;

public final class g0_2 {
    public final ResponseBody body;

    public g0_2(ResponseBody body) {
        this.body = body;
    }
}
