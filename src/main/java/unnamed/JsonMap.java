// Gson's JsonObject under the name the Gson piece gives it.
package unnamed;

import com.google.gson.JsonElement;

public final class JsonMap extends JsonNode {
    JsonMap(JsonElement element) {
        super(element);
    }
}
