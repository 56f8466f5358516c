// Stand-in for a value of Play services measurement's script runtime: each kind gives its number, string and
// boolean forms as JavaScript converts them. UNDEFINED (also NONE) and NULL are the two empty values.
package app.analytics;

public abstract class JsValue implements i4.o_2 {
    public static final JsValue UNDEFINED = new JsUndefined();
    public static final JsValue NONE = UNDEFINED;
    public static final JsValue NULL = new JsNull();

    public abstract Double numberValue();

    public abstract String stringValue();

    public abstract Boolean booleanValue();

    @Override
    public final Boolean zzg() {
        return booleanValue();
    }

    @Override
    public String toString() {
        return stringValue();
    }
}
