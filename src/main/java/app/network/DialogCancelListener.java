/*
 * Stateless click handler that cancels the dialog that raised the click, so its one shared
 * instance can serve any dialog.
 */
package app.network;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener instance = new DialogCancelListener();

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
