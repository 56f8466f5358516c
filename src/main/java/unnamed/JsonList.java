// Gson's JsonArray under the name the Gson piece gives it.
package unnamed;

import com.google.gson.JsonElement;

public final class JsonList extends JsonNode {
    JsonList(JsonElement element) {
        super(element);
    }
}
