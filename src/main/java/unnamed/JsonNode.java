// Gson's JsonElement under the name the Gson piece gives it; of() picks the kind (JsonMap, JsonList, JsonScalar, JsonNullNode).
package unnamed;

import com.google.gson.JsonElement;

public abstract class JsonNode {
    public final JsonElement element;

    JsonNode(JsonElement element) {
        this.element = element;
    }

    public static JsonNode of(JsonElement element) {
        if (element.isJsonObject()) {
            return new JsonMap(element);
        }
        if (element.isJsonArray()) {
            return new JsonList(element);
        }
        if (element.isJsonPrimitive()) {
            return new JsonScalar(element.getAsJsonPrimitive());
        }
        return new JsonNullNode(element);
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
