// Gson's JsonNull under the name the Gson piece gives it.
package unnamed;

import com.google.gson.JsonElement;

public final class JsonNullNode extends JsonNode {
    JsonNullNode(JsonElement element) {
        super(element);
    }
}
