// Moshi under the name the offer-wall SDK gives it.
package p7;

import com.squareup.moshi.Moshi;

public final class e0_2 {
    public final Moshi moshi;

    public e0_2(Moshi moshi) {
        this.moshi = moshi;
    }
}
