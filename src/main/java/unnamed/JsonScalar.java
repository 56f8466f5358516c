// Gson's JsonPrimitive under the name the Gson piece gives it: value is the Number, Boolean or String it holds.
package unnamed;

import com.google.gson.JsonPrimitive;

public final class JsonScalar extends JsonNode {
    public final Object value;

    JsonScalar(JsonPrimitive primitive) {
        super(primitive);
        this.value = primitive.isNumber() ? primitive.getAsNumber() : primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString();
    }

    public Number asNumber() {
        return element.getAsNumber();
    }

    public boolean asBoolean() {
        return element.getAsBoolean();
    }

    public String asString() {
        return element.getAsString();
    }
}
