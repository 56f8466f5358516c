// Gson's JsonReaderInternalAccess under the name the Gson piece (unnamed.MapTypeAdapter) gives it:
// a.u reads the next object name as a value, so a map key can go through its own adapter.
package androidx.activity.result;

import com.google.gson.internal.JsonReaderInternalAccess;

import java.io.IOException;

import unnamed.JsonInput;
import unnamed.JsonReadException;

public final class b_2 {
    public static final class a {
        public static void u(JsonInput in) throws JsonReadException {
            try {
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in.reader);
            } catch (IOException e) {
                throw new JsonReadException(e);
            }
        }
    }
}
