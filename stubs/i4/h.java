// Play services measurement's script number under the name the shared helpers give it (see app.analytics.JsNumber).
package i4;

import app.analytics.JsNumber;

public final class h extends JsNumber {
    public h(double value) {
        super(value);
    }
}
