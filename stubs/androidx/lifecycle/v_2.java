// Stand-in for the converter of Play services measurement's script runtime, under the name AppMetadataFunction
// calls: s() gives the script value of a Java value (null is JS null; lists and maps become arrays and objects).
// Under the same name, the data transport's logging that the CCT upload calls: c() and j() log a debug line,
// e() an error.
package androidx.lifecycle;

import android.util.Log;

import app.analytics.JsBoolean;
import app.analytics.JsNumber;
import app.analytics.JsObject;
import app.analytics.JsString;
import app.analytics.JsValue;

import java.util.List;
import java.util.Map;

public final class v_2 {
    public static void c(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void j(String message) {
        Log.d("Transport", message);
    }

    public static JsValue s(Object value) {
        if (value == null) {
            return JsValue.NULL;
        }
        if (value instanceof Number) {
            return new JsNumber(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new JsBoolean((Boolean) value);
        }
        if (value instanceof Map) {
            JsObject object = new JsObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.properties.put(String.valueOf(entry.getKey()), s(entry.getValue()));
            }
            return object;
        }
        if (value instanceof List) {
            i4.e array = new i4.e();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                array.y(i, s(list.get(i)));
            }
            return array;
        }
        return new JsString(value.toString());
    }
}
