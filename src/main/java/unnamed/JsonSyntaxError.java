// Gson's JsonSyntaxException under the name the Gson piece gives it (that class is final, so this one shares its parent).
package unnamed;

import com.google.gson.JsonParseException;

public final class JsonSyntaxError extends JsonParseException {
    public JsonSyntaxError(String message) {
        super(message);
    }
}
