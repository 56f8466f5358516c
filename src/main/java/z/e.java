// androidx.core's AppOpsManagerCompat under the name the shared helpers give it; hands on to the framework's
// AppOpsManager.
package z;

import android.app.AppOpsManager;
import android.content.Context;

public final class e {
    public static String b(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int a(Context context, String op, String packageName) {
        return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
    }
}
