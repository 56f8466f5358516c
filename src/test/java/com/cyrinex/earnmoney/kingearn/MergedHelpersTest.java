/*
 * Pins the rules of the ScriptValues and SharedHelpers static helpers through input and output
 * pairs and the exceptions they throw. Each test builds small inputs in place (script values, byte
 * buffers, a MediaFormat, an in-memory SQLite database, script arrays) and checks results one call
 * at a time. No state is shared between tests. The Robolectric runner supplies the Android classes
 * these helpers touch, such as MediaFormat, SQLiteDatabase and the application used for permission
 * checks.
 */
package com.cyrinex.earnmoney.kingearn;

import android.Manifest;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.MediaFormat;

import app.analytics.JsNumber;
import app.analytics.JsObject;
import app.analytics.JsString;
import app.analytics.JsValue;
import app.analytics.NamedFunction;
import app.runtime.ExecutionContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.ScriptValues;
import unnamed.SharedHelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MergedHelpersTest {
    @Test
    public void scriptHelpersFollowTheScriptRuntimeRules() {
        // "add" wants exactly two arguments; a list of one is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ScriptValues.requireExactArgs("add", 2, List.of(JsValue.NULL)));
        // Only whole numbers of zero or more pass; -1, 1.5 and NaN each fail.
        assertTrue(ScriptValues.isNonNegativeInteger(new JsNumber(3.0)));
        assertFalse(ScriptValues.isNonNegativeInteger(new JsNumber(-1.0)) || ScriptValues.isNonNegativeInteger(new JsNumber(1.5)) || ScriptValues.isNonNegativeInteger(new JsNumber(Double.NaN)));
        assertTrue(ScriptValues.areStrictlyEqual(new JsString("a"), new JsString("a")));
        // Strict equality does not convert between number and string, and NaN is not equal to
        // itself.
        assertFalse(ScriptValues.areStrictlyEqual(new JsNumber(1.0), new JsString("1")) || ScriptValues.areStrictlyEqual(new JsNumber(Double.NaN), new JsNumber(Double.NaN)));
        // Values wrap modulo 2^32: 4294967297 is 2^32 + 1 and gives 1, and 2^31 wraps to -2^31.
        assertEquals(1, ScriptValues.toInt32(4294967297.0));
        assertEquals(-2147483648, ScriptValues.toInt32(2147483648.0));
        // As unsigned, -1 wraps to 2^32 - 1; toInteger truncates toward zero, so -2.7 gives -2.
        assertEquals(4294967295L, ScriptValues.toUint32(-1.0));
        assertEquals(-2.0, ScriptValues.toInteger(-2.7), 0.0);

        ads.ExecutionContext context = new ads.ExecutionContext();
        // The counter lives in the context and each call returns the value before the increment:
        // 0, then 1.
        assertEquals(0, ScriptValues.incrementCounter(context));
        assertEquals(1, ScriptValues.incrementCounter(context));
        // Once the counter stored under "runtime.counter" reaches 1000000, the next increment
        // throws IllegalStateException.
        context.assign("runtime.counter", new JsNumber(1000000.0));
        assertThrows(IllegalStateException.class, () -> ScriptValues.incrementCounter(context));

        JsObject object = (JsObject) androidx.lifecycle.v_2.s(Map.of("list", List.of(1, "x")));
        object.properties.put("gone", JsValue.UNDEFINED);
        object.properties.put("empty", JsValue.NULL);
        // Converting to native values drops undefined properties, turns null into "" and gives
        // numbers as doubles, so 1 comes back as 1.0.
        assertEquals(Map.of("list", List.of(1.0, "x"), "empty", ""), ScriptValues.toNative(object));

        List<String> removed = new ArrayList<>();
        // The lambda records the event name of each handler the session removes.
        ads.JsSessionImpl session = new ads.JsSessionImpl((event, handler) -> removed.add(event));
        session.handlers.add(new java.util.AbstractMap.SimpleEntry<>("click", new ads.EventHandler() { }));
        // zza removes each registered handler through the session's callback and leaves the
        // handler list empty.
        new ScriptValues().zza(session);
        assertEquals(List.of("click"), removed);
        assertTrue(session.handlers.isEmpty());
    }

    @Test
    public void scriptHelpersDecodeBinaryData() throws Exception {
        char[] chars = new char[3];
        // The two-byte sequence fills index 0 and the four-byte one fills indexes 1 and 2 as a
        // surrogate pair, matching the three-char string asserted next.
        ScriptValues.decodeTwoBytes((byte) 0xC3, (byte) 0xA9, chars, 0);
        ScriptValues.decodeFourBytes((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, chars, 1);
        assertEquals("\u00e9\ud83d\ude00", new String(chars));
        // Both malformed sequences throw InvalidDataException instead of writing a char.
        assertThrows(ads.InvalidDataException.class, () -> ScriptValues.decodeThreeBytes((byte) 0xED, (byte) 0xA0, (byte) 0x80, chars, 0));
        assertThrows(ads.InvalidDataException.class, () -> ScriptValues.decodeTwoBytes((byte) 0xC1, (byte) 0x80, chars, 0));

        // The three reads use the buffer's position in turn, four bytes each: bytes 0 to 3, then 4
        // to 7, then 8 to 11.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0, 1, (byte) 0x80, 0, 0x40, 0, 0, 0});
        assertEquals(4294967295L, ScriptValues.readUInt32(buffer));
        // 0x00018000 read as 16.16 fixed point is 98304 / 65536 = 1.5, and 0x40000000 read as 2.30
        // fixed point is 2^30 / 2^30 = 1.0.
        assertEquals(1.5, ScriptValues.readFixedPoint16(buffer), 0.0);
        assertEquals(1.0, ScriptValues.readFixedPoint30(buffer), 0.0);

        byte[] packet = {0x47, 0x01, 0x00, 0x20, 7, 0x10, 0, 0, 0, 0, (byte) 0x80, 0};
        // The same packet gives 1 when asked for PID 0x100 and -9223372036854775807 when asked for
        // 0x101.
        assertEquals(1L, ScriptValues.readTimestamp(new ads.ByteReader(packet), 0, 0x100));
        assertEquals(-9223372036854775807L, ScriptValues.readTimestamp(new ads.ByteReader(packet), 0, 0x101));

        byte[] bytes = {(byte) 0xFB, (byte) 0xFF};
        // The URL-safe form uses - and _ and drops padding; decoding the standard form "+/8="
        // returns the same two bytes.
        assertEquals("-_8", ScriptValues.encodeBase64(bytes, true));
        assertArrayEquals(bytes, ScriptValues.decodeBase64("+/8=", false));
        // A string made only of padding is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ScriptValues.decodeBase64("=", false));

        MediaFormat format = new MediaFormat();
        // The arrays are stored in order as csd-0 and csd-1, and a value of -1 leaves width unset.
        ScriptValues.setCodecSpecificData(format, List.of(new byte[] {1}, new byte[] {2}));
        ScriptValues.setIntegerIfSet(format, "width", -1);
        assertEquals(2, format.getByteBuffer("csd-1").get(0));
        assertFalse(format.containsKey("width"));
    }

    @Test
    public void sharedHelpersCheckPermissionsAndVerifyTables() {
        Application app = RuntimeEnvironment.getApplication();
        // The status is -1 before the camera permission is granted and 0 after.
        assertEquals(-1, SharedHelpers.checkPermissionStatus(app, Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, SharedHelpers.checkPermissionStatus(app, Manifest.permission.CAMERA));

        // create(null) gives an in-memory database that lasts only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        l4.b2_2 logger = new l4.b2_2();
        SharedHelpers.verifyTableColumns(logger, db, "events", "CREATE TABLE events (id INTEGER, name TEXT)", "id,name", new String[] {"tag", "ALTER TABLE events ADD COLUMN tag TEXT"});
        // This query succeeds only if the ALTER statement paired with "tag" added that column.
        db.rawQuery("SELECT id, name, tag FROM events", null).close();
        // Asking for a column the table lacks throws SQLiteException, and a null logger throws
        // IllegalArgumentException.
        assertThrows(SQLiteException.class, () -> SharedHelpers.verifyTableColumns(logger, db, "events", "", "id,missing", null));
        assertThrows(IllegalArgumentException.class, () -> SharedHelpers.verifyTableColumns(null, db, "events", "", "id", null));
    }

    @Test
    public void sharedHelpersFilterAndReduceScriptArrays() {
        i4.e array = new i4.e();
        array.y(0, new JsNumber(1.0));
        array.y(2, new JsNumber(4.0));
        array.y(3, new JsNumber(5.0));
        b4.ic0 context = new b4.ic0();
        NamedFunction isEven = new NamedFunction("even") {
            @Override
            public JsValue apply(ExecutionContext scope, List<JsValue> args) {
                return new app.analytics.JsBoolean(args.get(0).numberValue() % 2 == 0);
            }
        };
        i4.e kept = SharedHelpers.filterElements(array, context, isEven, null, true);
        assertEquals(3, kept.i());
        assertFalse(kept.z(0) || kept.z(3));
        assertTrue(kept.l(2).booleanValue());

        NamedFunction join = new NamedFunction("join") {
            @Override
            public JsValue apply(ExecutionContext scope, List<JsValue> args) {
                return new JsString(args.get(0).stringValue() + args.get(1).stringValue());
            }
        };
        // Without an initial value the reduce runs left to right from the first element: "1" + "4"
        // = "14", then "145"; with "x" and false it runs right to left: "x5", "x54", "x541".
        assertEquals("145", SharedHelpers.reduceArray(array, context, new ArrayList<>(List.of(join)), true).toString());
        assertEquals("x541", SharedHelpers.reduceArray(array, context, new ArrayList<>(Arrays.asList(join, new JsString("x"))), false).toString());
        // An empty array with no initial value throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> SharedHelpers.reduceArray(new i4.e(), context, new ArrayList<>(List.of(join)), true));

        // Zigzag decoding is (n >>> 1) ^ -(n & 1): 3 gives 1 ^ -1 = -2, and 4 gives 2.
        assertEquals(-2, SharedHelpers.decodeZigZag32(3));
        assertEquals(2L, SharedHelpers.decodeZigZag64(4L));
        // 4 maps to 5 and 7 maps to 0.
        assertEquals(5, SharedHelpers.toOneBasedCode(4));
        assertEquals(0, SharedHelpers.toOneBasedCode(7));
    }
}
