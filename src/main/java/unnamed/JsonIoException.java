// Gson's JsonIOException under the name the Gson piece gives it (that class is final, so this one shares its parent).
package unnamed;

import com.google.gson.JsonParseException;

public final class JsonIoException extends JsonParseException {
    public JsonIoException(Throwable cause) {
        super(cause);
    }
}
