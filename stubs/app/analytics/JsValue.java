// Stand-in for a value of Play services measurement's script runtime: value is the Java form (Double for
// numbers, String, Boolean, or null for JS null); NONE is undefined.
package app.analytics;

public final class JsValue {
    public static final JsValue NONE = new JsValue(null);
    public final Object value;

    public JsValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this == NONE ? "undefined" : String.valueOf(value);
    }
}
