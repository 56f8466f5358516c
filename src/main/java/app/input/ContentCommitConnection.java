/*
 * Wraps an InputConnection so that content an input method commits, such as an image, goes first
 * to a CommitListener. The wrapped connection sees the commit only when the listener returns
 * false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CommitListener listener;

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // The platform object is wrapped in the compat type only when it is non-null and the
        // device is on API 25 or later. Otherwise the listener receives null.
        InputContentCompat inputContentCompat = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new InputContentCompat(new InputContentCompat.ApiInfo(inputContentInfo)) : null;
        if (this.listener.onCommitContent(inputContentCompat, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }

    public ContentCommitConnection(InputConnection inputConnection, CommitListener commitListener) {
        // Passing false means the wrapped target cannot be changed later.
        super(inputConnection, false);
        this.listener = commitListener;
    }
}
