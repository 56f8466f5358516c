package app.input;

import android.os.Bundle;

/**
 * Takes content that a keyboard commits; true when it was used.
 */
public interface CommitListener {
    boolean onCommitContent(InputContentCompat content, int flags, Bundle opts);
}
