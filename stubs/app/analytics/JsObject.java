// Stand-in for the script runtime's object value (see JsValue): named properties; a missing one is undefined.
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsObject extends JsValue {
    public final Map<String, JsValue> properties = new LinkedHashMap<>();

    public JsValue get(String key) {
        JsValue value = properties.get(key);
        return value == null ? UNDEFINED : value;
    }

    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return "[object Object]";
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
