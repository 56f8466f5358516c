/*
 * One class backs five shared instances that differ only in kind, serving as Volley listener,
 * cursor reader and installer-name extractor. Only onResponse looks at kind. extract and
 * advanceCursor behave the same for every instance, and onErrorResponse has no observable effect.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;
import android.database.Cursor;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.google.firebase.FirebaseCommonRegistrar;

import components.LibraryVersion;
import storage.CursorHelper;
import app.earn.GameFragment;

public final class SwitchableHandler implements Response.Listener, Response.ErrorListener, CursorHelper.Reader, LibraryVersion.Extractor {
    // Shared instances; kind only selects the branch taken in onResponse.
    public static final SwitchableHandler OFFER_HANDLER = new SwitchableHandler(0);
    public static final SwitchableHandler SURPRISE_HANDLER = new SwitchableHandler(1);
    public static final SwitchableHandler CURSOR_READER = new SwitchableHandler(2);
    public static final SwitchableHandler INSTALLER_READER = new SwitchableHandler(3);
    public static final SwitchableHandler IGNORING_LISTENER = new SwitchableHandler(4);
    /**
     * kind is fixed at construction; values 1 to 4 all take the default branch in onResponse.
     */
    public final int kind;

    public SwitchableHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When the package manager reports no installer, the result is the empty string; otherwise
        // the name goes through FirebaseCommonRegistrar.b.
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public final Object advanceCursor(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Returns false once the cursor moves past its last row, so a caller can loop until false.
        return Boolean.valueOf(cursor.moveToNext());
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if a non-String response arrives; in both
                // branches nothing else is done with it.
                String str = (String) response;
                int i = OfferActivityNew.DEFAULT_INDEX;
                break;
            default:
                String str2 = (String) response;
                int i2 = SurpriseGiftActivity.AdLoadTask.NO_FLAGS_TASK;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError ttt) {
        int i = GameFragment.PLACEHOLDER;
    }
}
