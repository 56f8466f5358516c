// Stand-in for the converter of Play services measurement's script runtime, under the name AppMetadataFunction
// calls: s() gives the script value of a Java value (numbers as Double).
package androidx.lifecycle;

import app.analytics.JsValue;

public final class v_2 {
    public static JsValue s(Object value) {
        return new JsValue(value instanceof Number ? (Object) ((Number) value).doubleValue() : value);
    }
}
