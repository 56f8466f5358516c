// Stand-in for the script runtime's array value (see JsValue): elements by index, with holes left undefined.
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public class JsArray extends JsValue {
    protected final List<JsValue> elements = new ArrayList<>();

    public int length() {
        return elements.size();
    }

    public JsValue get(int index) {
        JsValue value = index < elements.size() ? elements.get(index) : null;
        return value == null ? UNDEFINED : value;
    }

    @Override
    public Double numberValue() {
        // A lone boolean element gives 1 or 0 here, where JavaScript's Number([true]) gives NaN
        // because it converts the joined string.
        return elements.size() == 1 ? get(0).numberValue() : elements.isEmpty() ? 0.0 : Double.NaN;
    }

    @Override
    public String stringValue() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            JsValue value = elements.get(i);
            text.append(i == 0 ? "" : ",").append(value == null || value == UNDEFINED || value == NULL ? "" : value.stringValue());
        }
        return text.toString();
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
