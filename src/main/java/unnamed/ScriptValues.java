/*
 * Static helpers and fixed-answer interface methods grouped in one class. One part enforces
 * argument counts for script operations and converts script values the way JavaScript coerces
 * numbers: to integer, to signed and unsigned 32-bit, strict equality, and to plain Java maps and
 * lists. Another part reads binary data: unsigned and fixed-point numbers from a `ByteBuffer`, a
 * transport-packet clock reference, and multi-byte UTF-8 sequences, which share
 * `isNotTrailingByte`. The interface methods return constants or close a script session by
 * unregistering its handlers. State lives only in objects passed in or in statics of other
 * classes, such as `AdState.mode` and the `"runtime.counter"` entry of an `ExecutionContext`.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.savedstate.SavedStateRegistryOwner;

import analytics.FlagSource;
import app.analytics.JsArray;
import app.analytics.JsBoolean;
import app.analytics.JsCommand;
import app.analytics.JsNull;
import app.analytics.JsNumber;
import app.analytics.JsObject;
import app.analytics.JsString;
import app.analytics.JsUndefined;
import app.analytics.JsValue;

import ads.AdState;
import ads.ByteReader;
import ads.EventHandler;
import ads.ExecutionContext;
import ads.InputScanner;
import ads.InvalidDataException;
import ads.JsSession;
import ads.JsSessionImpl;
import ads.MediaInput;
import ads.SeekListener;
import ads.SeekTable;
import ads.SeekTableSource;
import ads.TimedRequest;
import ads.TimestampInfo;

import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.gms.ads.internal.util.zzbl;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzfja;
import com.google.common.base.Supplier;
import com.google.gson.internal.ObjectConstructor;

import config.Flag;
import config.Flags;

import support.Shared;

import tasks.PendingResult;
import tasks.TaskCallback;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import helpers.TextHelper;

public class ScriptValues implements ObjectConstructor, zzbl, SeekListener, InputScanner, SeekTableSource, TaskCallback, Supplier {
    public static ScriptValues instance;
    public static final ScriptValues undefinedValue = new ScriptValues();
    public static final ScriptValues nullValue = new ScriptValues();

    public ScriptValues() {
    }

    /**
     * Example: `("add", 2, a list of 3)` throws "add operation requires 2 parameters found 3".
     */
    public static void requireExactArgs(String operation, int count, List list) {
        if (list.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", operation, Integer.valueOf(count), Integer.valueOf(list.size())));
        }
    }

    public static void requireMinArgs(String operation, int count, List list) {
        if (list.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", operation, Integer.valueOf(count), Integer.valueOf(list.size())));
        }
    }

    public static void requireMaxArgs(String operation, int count, List list) {
        // The list must actually be an `ArrayList`; any other `List` implementation fails with a
        // `ClassCastException` before the size is checked.
        ArrayList arguments = (ArrayList) list;
        if (arguments.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", operation, Integer.valueOf(count), Integer.valueOf(arguments.size())));
        }
    }

    public static boolean isNonNegativeInteger(JsValue jsValue) {
        if (jsValue == null) {
            return false;
        }
        Double number = jsValue.numberValue();
        // False for NaN, negatives and fractions such as 2.5. True for 0, 3 and positive infinity,
        // since floor(Infinity) equals Infinity. -0.0 also passes, because it is not below 0.0 and
        // equals its own floor.
        return (number.isNaN() || number.doubleValue() < 0.0 || !number.equals(Double.valueOf(Math.floor(number.doubleValue())))) ? false : true;
    }

    public static boolean areStrictlyEqual(JsValue jsValue, JsValue jsValue2) {
        // Values of different classes are never equal, so the number 1 and the string "1" compare
        // false.
        if (!jsValue2.getClass().equals(jsValue.getClass())) {
            return false;
        }
        if (jsValue instanceof JsUndefined) {
            return true;
        }
        if (jsValue instanceof JsNull) {
            return true;
        }
        if ((jsValue instanceof JsNumber) && (Double.isNaN(jsValue.numberValue().doubleValue()) || Double.isNaN(jsValue2.numberValue().doubleValue()))) {
            return false;
        }
        // Numbers use `Double.equals`, so 0.0 and -0.0 count as different. Strings and booleans
        // compare by content, and any other value, such as an object or array, compares by
        // identity.
        return jsValue instanceof JsNumber ? jsValue.numberValue().equals(jsValue2.numberValue()) : jsValue instanceof JsString ? jsValue.stringValue().equals(jsValue2.stringValue()) : jsValue instanceof JsBoolean ? jsValue.booleanValue().equals(jsValue2.booleanValue()) : jsValue == jsValue2;
    }

    public static TextView findTextView(Toolbar toolbar, CharSequence text) {
        // Only direct children of the toolbar are searched, and the first `TextView` whose text
        // matches is returned; null means none matched.
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            View child = toolbar.getChildAt(index);
            if (child instanceof TextView) {
                TextView view = (TextView) child;
                if (TextUtils.equals(view.getText(), text)) {
                    return view;
                }
            }
        }
        return null;
    }

    // Drops the fractional part, keeping NaN as 0 and infinities and zero unchanged.
    public static double toInteger(double value) {
        if (Double.isNaN(value)) {
            return 0.0;
        }
        if (!Double.isInfinite(value) && value != 0.0 && value != 0.0) {
            // Example: -2.7 has sign -1 and floor(2.7) = 2, giving -2.0.
            double sign = value > 0.0 ? 1 : -1;
            value = Math.floor(Math.abs(value)) * sign;
        }
        return value;
    }

    public static zzfja fetchResult(Context context, int kind, String primary, String secondary, AdState state) {
        TimedRequest request = new TimedRequest(context, kind, primary, secondary, state);
        zzfja result;
        try {
            // Blocks for up to 50 seconds waiting for the request to put a result on its queue; a
            // timeout yields null.
            result = request.results.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // On interruption the failure is reported with the request start time and the
            // exception, and the code carries on as if it had timed out.
            request.report(2009, request.startTime, e);
            result = null;
        }
        // This report runs on every path, after the wait ends.
        request.report(3004, request.startTime, null);
        if (result != null) {
            // `AdState.mode` is updated only when a result arrived; the mode chosen depends on the
            // result's `d` field.
            if (result.d == 7) {
                AdState.mode = 3;
            } else {
                AdState.mode = 2;
            }
        }
        // Never returns null; a missing result is replaced by a freshly constructed `zzfja`.
        return result == null ? new zzfja() : result;
    }

    public static void setCodecSpecificData(MediaFormat format, List buffers) {
        for (int index = 0; index < buffers.size(); index++) {
            // Each byte array is wrapped as a buffer and stored under a key built from "csd-" and
            // its list index, in list order.
            format.setByteBuffer(TextHelper.join(15, "csd-", index), ByteBuffer.wrap((byte[]) buffers.get(index)));
        }
    }

    // Truncates towards zero and wraps into the 32-bit range.
    public static int toInt32(double value) {
        // Example: 3.0e9 truncates to 3000000000, which is below 2^32 and so stays 3000000000
        // after the remainder. The long-to-int cast then wraps it to -1294967296. NaN, infinities
        // and zero all give 0.
        if (!Double.isNaN(value) && !Double.isInfinite(value) && value != 0.0) {
            double sign = value > 0.0 ? 1 : -1;
            return (int) (long) (Math.floor(Math.abs(value)) * sign % 4.294967296E09);
        }
        return 0;
    }

    // Reads the 33-bit clock reference from a packet's adaptation field, if present.
    public static long readTimestamp(ByteReader reader, int offset, int packetId) {
        reader.setPosition(offset);
        // At least 5 bytes are needed: the 4-byte header plus the adaptation-field length byte.
        if (reader.limit - reader.position < 5) {
            return -9223372036854775807L;
        }
        int header = reader.readInt();
        // The header must have its error bit clear and its 13-bit packet id, taken from bits 8 to
        // 20, must match `packetId`; otherwise the sentinel is returned.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        if ((header >> 8 & 0x1fff) != packetId) {
            return -9223372036854775807L;
        }
        // The conditions are checked in order. The header must flag an adaptation field, whose
        // length must be at least 7. At least 7 bytes must remain, and the flags byte must have
        // its clock-reference bit set. Only then are the 6 reference bytes read.
        if ((header & 0x20) != 0 && reader.readUnsignedByte() >= 7 && reader.limit - reader.position >= 7 && (reader.readUnsignedByte() & 0x10) == 16) {
            byte[] bytes = new byte[6];
            reader.readBytes(bytes, 0, 6);
            byte first = bytes[0];
            byte second = bytes[1];
            byte third = bytes[2];
            long fourth = bytes[3] & 0xffL;
            // Builds the 33-bit value from bytes 0 to 3, shifted by 25, 17, 9 and 1 (`fourth +
            // fourth` doubles it), plus the top bit of byte 4. The remaining bits of bytes 4 and 5
            // are ignored.
            return (second & 0xffL) << 17 | (first & 0xffL) << 25 | (third & 0xffL) << 9 | fourth + fourth | (bytes[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    public static byte[] decodeBase64(String text, boolean urlSafe) {
        // Android `Base64` flags: 2 is `NO_WRAP`, and 11 adds `URL_SAFE` and `NO_PADDING` to it.
        byte[] bytes = Base64.decode(text, true != urlSafe ? 2 : 11);
        // An empty result from non-empty input counts as a decode failure, while empty input
        // simply returns an empty array.
        if (bytes.length == 0 && text.length() > 0) {
            throw new IllegalArgumentException(text.length() != 0 ? "Unable to decode ".concat(text) : new String("Unable to decode "));
        }
        return bytes;
    }

    public static int incrementCounter(ExecutionContext context) {
        // Example: a stored counter of 999999 becomes 1000000 and is saved. At 1000000 the next
        // call computes 1000001 and throws before storing it.
        int count = toInt32(context.lookup("runtime.counter").numberValue() + 1.0);
        if (count > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        context.assign("runtime.counter", new JsNumber((double) count));
        return count;
    }

    public static void decodeTwoBytes(byte first, byte second, char[] out, int index) throws InvalidDataException {
        // Lead bytes below 0xC2 (signed -62) are rejected, which excludes overlong two-byte forms,
        // and the second byte must be a continuation byte. The result keeps 5 bits of the lead
        // byte and 6 bits of the second.
        if (first < -62 || isNotTrailingByte(second)) {
            throw InvalidDataException.invalidUtf8();
        }
        out[index] = (char) ((first & 0x1f) << 6 | second & 0x3f);
    }

    public static long readUInt64(ByteBuffer buffer) {
        long high = readUInt32(buffer) << 32;
        if (high < 0L) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        return readUInt32(buffer) + high;
    }

    public static JsCommand commandFor(String id) {
        JsCommand command;
        if (id != null && !id.isEmpty()) {
            // A non-numeric id makes `parseInt` throw `NumberFormatException` before the lookup; a
            // numeric id with no entry in `byId` throws the `IllegalArgumentException` below.
            int parseInt = Integer.parseInt(id);
            command = (JsCommand) JsCommand.byId.get(parseInt);
        } else {
            command = null;
        }
        if (command == null) {
            throw new IllegalArgumentException(String.format("Unsupported commandId %s", id));
        }
        return command;
    }

    public static void decodeThreeBytes(byte first, byte second, byte third, char[] out, int index) throws InvalidDataException {
        if (!isNotTrailingByte(second)) {
            // After lead byte 0xE0 the second byte must be at least 0xA0, which rules out overlong
            // forms. After lead byte 0xED it must be below 0xA0, which keeps the result out of the
            // surrogate range.
            if (first == -32) {
                if (second < -96) {
                    throw InvalidDataException.invalidUtf8();
                }
                first = -32;
            }
            if (first == -19) {
                if (second >= -96) {
                    throw InvalidDataException.invalidUtf8();
                }
                first = -19;
            }
            if (!isNotTrailingByte(third)) {
                out[index] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
                return;
            }
        }
        throw InvalidDataException.invalidUtf8();
    }

    public static Object toNative(JsValue jsValue) {
        // Undefined maps to Java null and JavaScript null maps to an empty string. Objects become
        // maps and arrays become lists. Any other value becomes its Double when its number is not
        // NaN, otherwise its string.
        if (JsValue.UNDEFINED.equals(jsValue)) {
            return null;
        }
        if (JsValue.NULL.equals(jsValue)) {
            return "";
        }
        if (jsValue instanceof JsObject) {
            return convertMap((JsObject) jsValue);
        }
        if (!(jsValue instanceof JsArray)) {
            return !jsValue.numberValue().isNaN() ? jsValue.numberValue() : jsValue.stringValue();
        }
        ArrayList values = new ArrayList();
        JsArray jsArray = (JsArray) jsValue;
        // Elements that convert to null, that is undefined, are dropped, so later elements shift
        // down: [1, undefined, 2] becomes [1.0, 2.0].
        for (int index = 0; index < jsArray.length(); index++) {
            if (index >= jsArray.length()) {
                throw new NoSuchElementException(TextHelper.join(32, "Out of bounds index: ", index));
            }
            Object nativeVal = toNative(jsArray.get(index));
            if (nativeVal != null) {
                values.add(nativeVal);
            }
        }
        return values;
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    public static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] out, int index) throws InvalidDataException {
        // Requires continuation bytes in positions two to four. The shift test on the lead and
        // second byte rejects overlong forms and code points above U+10FFFF.
        if (isNotTrailingByte(second) || second + 112 + (first << 28) >> 30 != 0 || isNotTrailingByte(third) || isNotTrailingByte(fourth)) {
            throw InvalidDataException.invalidUtf8();
        }
        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
        // Splits the code point into a high and a low surrogate. Example: U+1F600 gives (0x1F600
        // >>> 10) + 55232 = 0xD83D and (0x1F600 & 0x3FF) + 56320 = 0xDE00.
        out[index] = (char) ((codePoint >>> 10) + 55232);
        out[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    public static Map convertMap(JsObject jsObject) {
        HashMap map = new HashMap();
        // The key set is copied before the loop. Properties whose value converts to null
        // (undefined) are left out, and the `HashMap` does not keep the original key order.
        for (String key : new ArrayList<>(jsObject.properties.keySet())) {
            Object nativeVal = toNative(jsObject.get(key));
            if (nativeVal != null) {
                map.put(key, nativeVal);
            }
        }
        return map;
    }

    public static void setSavedStateOwner(View view, SavedStateRegistryOwner owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static long readUInt32(ByteBuffer buffer) {
        // `getInt` is signed, so negatives are shifted up by 2^32: bytes FF FF FF FF read as -1
        // and return 4294967295.
        long value = buffer.getInt();
        return value < 0L ? value + 4294967296L : value;
    }

    public static String encodeBase64(byte[] bytes, boolean urlSafe) {
        return Base64.encodeToString(bytes, true != urlSafe ? 2 : 11);
    }

    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        // -1 means "not set", so the key is left out of the format entirely rather than stored as
        // -1.
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    public static long toUint32(double value) {
        // Masks the wrapped 32-bit result to its unsigned value: -1.0 gives 4294967295.
        return toInt32(value) & 0xffffffffL;
    }

    public static double readFixedPoint16(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        // Signed 16.16 fixed point: bytes 00 01 80 00 form 98304, and 98304 / 65536 = 1.5.
        return (bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff) / 65536.0;
    }

    public static double readFixedPoint30(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        // Signed 2.30 fixed point: bytes 40 00 00 00 form 2^30, which gives 1.0.
        return (bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff) / 1.073741824E09;
    }

    // True unless the byte is a UTF-8 continuation byte.
    public static boolean isNotTrailingByte(byte value) {
        // Continuation bytes are 0x80 to 0xBF, which are -128 to -65 as signed bytes, so anything
        // above -65 is not one.
        return value > -65;
    }

    @Override
    public Object construct() {
        // Each call returns a new empty insertion-ordered set.
        return new LinkedHashSet();
    }

    @Override
    public SeekTable seekTable() {
        return new TimestampInfo(-9223372036854775807L, 0L);
    }

    @Override
    public Object get() {
        Flag<Long> flag = Flags.longFlag;
        // Reads the value from `FlagSource.instance` on each call; nothing is cached here.
        return FlagSource.instance.get().readValue();
    }

    @Override
    public long scan(MediaInput input) {
        // Always reports -1 without reading from the input.
        return -1L;
    }

    @Override
    public void onSeek(long position) {
    }

    @Override
    public void zza(Object obj) {
        JsSession jsSession = (JsSession) obj;
        zze.zza("Ending javascript session.");
        JsSessionImpl jsSessionImpl = (JsSessionImpl) jsSession;
        // Each registered handler is removed from the engine under its event name. The argument
        // must be a `JsSessionImpl`, or the cast above throws.
        Iterator<AbstractMap.SimpleEntry<String, EventHandler>> iterator = jsSessionImpl.handlers.iterator();
        while (iterator.hasNext()) {
            AbstractMap.SimpleEntry<String, EventHandler> next = iterator.next();
            String valueOf = String.valueOf(next.getValue().toString());
            zze.zza(valueOf.length() != 0 ? "Unregistering eventhandler: ".concat(valueOf) : new String("Unregistering eventhandler: "));
            jsSessionImpl.engine.removeHandler(next.getKey(), next.getValue());
        }
        // The list is cleared only after the loop, so the iterator runs over an unchanged list and
        // the session ends up holding no handlers.
        jsSessionImpl.handlers.clear();
    }

    @Override
    public Object apply(PendingResult task) {
        // Returns the boxed integer 403 whatever the task holds.
        return 403;
    }

    public ScriptValues(Object obj) {
    }
}
