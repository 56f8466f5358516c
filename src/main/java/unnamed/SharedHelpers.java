/*
 * Gathers unrelated static helpers and small interface implementations. It combines a
 * runtime-permission check with its app-op check, posts work to the main thread and logs ad-load
 * failures. It checks and migrates SQLite table columns and restricts the database file to its
 * owner. It runs filter and reduce over script arrays through a callback, and decodes ZigZag
 * integers. Apart from the column-migration array, which is read as name/SQL pairs, the methods
 * share no mutable state and need no call order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.PermissionChecker;

import b4.am;
import b4.dp0;
import b4.e80;
import b4.ic0;
import b4.kh2;
import b4.li0;
import b4.o80;
import b4.qm0;
import b4.rr0;
import b4.y70;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzs;
import com.google.gson.internal.ObjectConstructor;

import app.analytics.e5_2;
import app.analytics.r9;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

public final class SharedHelpers implements ObjectConstructor, o80, dp0, l4.m1_2 {

	// Sample rates in Hz.
	public static final int[] SAMPLE_RATES = {48000, 44100, 32000};

	// Channel counts by channel-mode index.
	public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};

	// NAL unit start code.
	public static final byte[] START_CODE = {0, 0, 0, 1};

	// Pixel aspect ratios by aspect ratio index.
	public static final float[] ASPECT_RATIOS = {
			1f, 1f, 12f / 11f,
			10f / 11f,
			16f / 11f,
			40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f, 80f / 33f, 18f / 11f, 15f / 11f,
			64f / 33f,
			160f / 99f, 4f / 3f, 3f / 2f, 2f
	};

	public static final SharedHelpers INSTANCE = new SharedHelpers();

	public static int checkPermissionStatus(Context context, String permissionConstant) {
		int pid = android.os.Process.myPid();
		int uid = android.os.Process.myUid();
		String packageName = context.getPackageName();
		// Returns PERMISSION_GRANTED, PERMISSION_DENIED when the permission is denied, or
		// PERMISSION_DENIED_APP_OP when the app op refuses it.
		if (context.checkPermission(permissionConstant, pid, uid) == PackageManager.PERMISSION_DENIED) {
			return PermissionChecker.PERMISSION_DENIED;
		}
		// A null op means the permission has no app op behind it, so the granted check above
		// decides alone.
		String appOp = AppOpsManagerCompat.permissionToOp(permissionConstant);
		if (appOp == null) {
			return PermissionChecker.PERMISSION_GRANTED;
		}
		// With no package name, the first package registered for this uid is used, and having none
		// counts as denied.
		if (packageName == null) {
			String[] packages = context.getPackageManager().getPackagesForUid(uid);
			if (packages == null || packages.length <= 0) {
				return PermissionChecker.PERMISSION_DENIED;
			}
			packageName = packages[0];
		}
		// Any mode other than MODE_ALLOWED, not only an outright refusal, yields
		// PERMISSION_DENIED_APP_OP.
		return AppOpsManagerCompat.noteProxyOpNoThrow(context, appOp, packageName) != AppOpsManagerCompat.MODE_ALLOWED ? PermissionChecker.PERMISSION_DENIED_APP_OP : PermissionChecker.PERMISSION_GRANTED;
	}

	public static final rr0 ZERO_CONFIG = new rr0(0);
	public static final li0 TWO_CONFIG = new li0(2);
	public static final SharedHelpers SECONDARY_INSTANCE = new SharedHelpers();

	public SharedHelpers() {
	}

	public SharedHelpers(kh2 banner, byte[] device) {
	}

	public static void postToMainThread(Runnable callback) {
		// A zero delay still queues the callback on the main looper, so it runs after messages
		// already queued, even when called from the main thread.
		new Handler(Looper.getMainLooper()).postDelayed(callback, 0);
	}

	/**
	 * Every failure is logged, but code 3 returns before the throwable is handed to zzs.zzg().e.
	 */
	public static void reportAdLoadFailure(int errorCode, Throwable throwable, String message) {
		e80.zzh(new StringBuilder(31).append("Ad failed to load : ").append(errorCode).toString());
		zze.zzb(message, throwable);
		if (errorCode == 3) {
			return;
		}
		zzs.zzg().e(throwable, message);
	}

	/**
	 * Creates the table if SQLITE_MASTER has no row for it, then requires every comma-separated
	 * name in requiredColumns. The names are not trimmed, so "a, b" looks for " b".
	 * indexMigrations is read as pairs: for {"c", "ALTER ..."} the SQL runs only when column c is
	 * absent. Columns neither required nor paired are logged as extra.
	 */
	public static void verifyTableColumns(l4.b2_2 logger, SQLiteDatabase db, String tableName, String createSql, String requiredColumns, String[] indexMigrations) {
		if (logger == null) {
			throw new IllegalArgumentException("Monitor must not be null");
		}
		boolean tableExists = false;
		Cursor cursor = null;
		try {
			cursor = db.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{tableName}, null, null, null);
			if (cursor.moveToFirst()) {
				tableExists = true;
			}
		} catch (SQLiteException e) {
			// A failed lookup is logged and the table is treated as absent, so createSql runs.
			logger.w.c("Error querying for table", tableName, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		if (!tableExists) {
			db.execSQL(createSql);
		}

		HashSet<String> actualColumns = new HashSet<>();
		try {
			// LIMIT 0 returns no rows, but the cursor still reports the table's column names.
			Cursor tableInfo = db.rawQuery(new StringBuilder(tableName.length() + 22).append("SELECT * FROM ").append(tableName).append(" LIMIT 0").toString(), null);
			try {
				Collections.addAll(actualColumns, tableInfo.getColumnNames());
			} finally {
				tableInfo.close();
			}

			String[] requiredList = requiredColumns.split(",");
			for (String requiredColumn : requiredList) {
				// Removing each matched name leaves only unmatched columns in the set for the
				// later checks.
				if (!actualColumns.remove(requiredColumn)) {
					throw new SQLiteException(new StringBuilder(35 + tableName.length() + String.valueOf(requiredColumn).length()).append("Table ").append(tableName).append(" is missing required column: ").append(requiredColumn).toString());
				}
			}

			if (indexMigrations != null) {
				for (int i = 0; i < indexMigrations.length; i += 2) {
					if (!actualColumns.remove(indexMigrations[i])) {
						db.execSQL(indexMigrations[i + 1]);
					}
				}
			}

			if (!actualColumns.isEmpty()) {
				logger.w.c("Table has extra columns. table, columns", tableName, TextUtils.join(", ", actualColumns));
			}
		} catch (SQLiteException e) {
			logger.t.b("Failed to verify columns on table that was just created", tableName);
			throw e;
		}
	}

	/**
	 * Visits only the indices for which array.z(i) holds, calling the callback with (element,
	 * index, array). The stored value at index i is the callback's result, not the element. A
	 * result whose zzg() equals stopWhen ends the walk and returns what has been kept so far. A
	 * null stopWhen never matches, and a null keepWhen keeps every result.
	 */
	public static i4.e filterElements(i4.e array, ic0 context, i4.i callback, Boolean stopWhen, Boolean keepWhen) {
		i4.e result = new i4.e();
		Iterator<Integer> it = array.p();
		while (it.hasNext()) {
			int i = it.next();
			if (array.z(i)) {
				i4.o_2 keep = callback.b(context, Arrays.asList(new i4.o_2[]{array.l(i), new i4.h((double) i), array}));
				if (keep.zzg().equals(stopWhen)) {
					return result;
				}
				if (keepWhen != null && !keep.zzg().equals(keepWhen)) {
					continue;
				}
				result.y(i, keep);
			}
		}
		return result;
	}

	public static void logTestDeviceHint(Context context, boolean requestedTestAd) {
		if (requestedTestAd) {
			e80.zzh("This request is sent from a test device.");
			return;
		}
		// Without a test-ad request, the hint shows the device id from y70.m so it can be copied
		// into setTestDeviceIds.
		y70 adsUtil = am.f.a;
		String deviceId = y70.m(context);
		e80.zzh(new StringBuilder(102 + String.valueOf(deviceId).length()).append("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"").append(deviceId).append("\")) to get test ads on this device.").toString());
	}

	/**
	 * Access is first cleared for everyone, then granted to the owner only. Doing it in the
	 * reverse order would end with no access at all. Failures are only logged and never stop the
	 * remaining steps.
	 */
	public static void restrictDatabaseFilePermissions(l4.b2_2 logger, SQLiteDatabase db) {
		if (logger == null) {
			throw new IllegalArgumentException("Monitor must not be null");
		}
		File dbFile = new File(db.getPath());
		if (!dbFile.setReadable(false, false)) {
			logger.w.a("Failed to turn off database read permission");
		}
		if (!dbFile.setWritable(false, false)) {
			logger.w.a("Failed to turn off database write permission");
		}
		if (!dbFile.setReadable(true, true)) {
			logger.w.a("Failed to turn on database read permission for owner");
		}
		if (!dbFile.setWritable(true, true)) {
			logger.w.a("Failed to turn on database write permission for owner");
		}
	}

	/**
	 * Takes a callback and an optional initial value. Each present index gets the call
	 * (accumulator, element, index, array). An empty array with an initial value returns that
	 * value unchanged.
	 */
	public static i4.o_2 reduceArray(i4.e array, ic0 context, List args, boolean forward) {
		ScriptValues.requireMinArgs("reduce", 1, args);
		ScriptValues.requireMaxArgs("reduce", 2, args);
		ArrayList argList = (ArrayList) args;

		i4.o_2 callback = context.b((i4.o_2) argList.get(0));
		if (!(callback instanceof i4.i)) {
			throw new IllegalArgumentException("Callback should be a method");
		}

		i4.o_2 initial = null;
		if (argList.size() == 2) {
			initial = context.b((i4.o_2) argList.get(1));
			if (initial instanceof i4.g) {
				throw new IllegalArgumentException("Failed to parse initial value");
			}
		} else if (array.i() == 0) {
			throw new IllegalStateException("Empty array with no initial value error");
		}

		i4.i callbackFunc = (i4.i) callback;
		int length = array.i();
		// Backward runs from length-1 down to 0. Without an initial value, the first visited
		// element becomes the accumulator and is skipped by the loop.
		int index = forward ? 0 : (length - 1);
		int last = forward ? (length - 1) : 0;
		int step = forward ? 1 : -1;

		i4.o_2 result;
		if (initial != null) {
			result = initial;
		} else {
			result = array.l(index);
			index += step;
		}

		// Multiplying by step makes one test serve both directions. With length 3, backward and no
		// initial value, index goes 1 then 0, and at -1 the test gives (0+1)*-1 = -1 and stops.
		while ((last - index) * step >= 0) {
			if (array.z(index)) {
				result = callbackFunc.b(context, Arrays.asList(new i4.o_2[]{result, array.l(index), new i4.h((double) index), array}));
				// An i4.g result from any step aborts the whole reduce rather than being passed
				// on.
				if (result instanceof i4.g) {
					throw new IllegalStateException("Reduce operation failed");
				}
			}
			index += step;
		}
		return result;
	}

	// Maps codes 0..4 to 1..5; anything else to 0.
	public static int toOneBasedCode(int code) {
		switch (code) {
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
			case 4:
				return 5;
			default:
				return 0;
		}
	}

	// Decodes a ZigZag-encoded int.
	public static int decodeZigZag32(int encoded) {
		// The low bit carries the sign. Take 3: -(1) ^ (3>>>1) = -1 ^ 1 = -2, while 2 gives 0 ^ 1
		// = 1. The unsigned shift keeps the top bit from spreading.
		return -(encoded & 1) ^ (encoded >>> 1);
	}

	// Decodes a ZigZag-encoded long.
	public static long decodeZigZag64(long encoded) {
		return -(encoded & 1L) ^ (encoded >>> 1);
	}

	/**
	 * Any accumulator that is not a qm0 fails the cast with ClassCastException.
	 */
	@Override
	public void zza(Object accumulator) {
		((qm0) accumulator).zzd();
	}

	@Override
	public Object construct() {
		// Each call returns a fresh empty map, which is sorted by key and safe for concurrent
		// access.
		return new ConcurrentSkipListMap<>();
	}

	/**
	 * The body is empty, so calling this has no effect.
	 */
	@Override
	public void zza_3() {
	}

	@Override
	public Object zza_2() {
		// The returned value comes from r9.c.zza().zzm().
		l4.n1_2<Long> flag = l4.o1_2.b;
		return r9.c.zza().zzm();
	}
}
