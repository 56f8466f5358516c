// Play services measurement's script array under the name the shared helpers give it (see app.analytics.JsArray):
// p() runs over the indices that hold a value, z(i) tells whether one does, l(i) reads, y(i, v) writes and i()
// is the length.
package i4;

import app.analytics.JsArray;
import app.analytics.JsValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class e extends JsArray {
    public Iterator<Integer> p() {
        List<Integer> indices = new ArrayList<>();
        for (int index = 0; index < elements.size(); index++) {
            if (elements.get(index) != null) {
                indices.add(index);
            }
        }
        return indices.iterator();
    }

    public boolean z(int index) {
        return index >= 0 && index < elements.size() && elements.get(index) != null;
    }

    public JsValue l(int index) {
        return get(index);
    }

    public void y(int index, o_2 value) {
        while (elements.size() <= index) {
            elements.add(null);
        }
        elements.set(index, (JsValue) value);
    }

    public int i() {
        return elements.size();
    }
}
