/*
 * Gives one API over committed rich content, whether or not the platform InputContentInfo class
 * can be used. The outer type holds an InfoImpl chosen when it is built. The URI-based constructor
 * picks an ApiInfo that forwards each call to a platform InputContentInfo on API 25 and up, and a
 * LegacyInfo that only stores the three values below that. The other constructor adopts a ready
 * implementation, which is how ContentCommitConnection wraps the platform object it receives.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {
    public final InfoImpl info;

    /**
     * Implementations differ only in where the values live: a platform object, or plain fields.
     */
    public interface InfoImpl {
        Object unwrap();

        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();
    }

    public static final class ApiInfo implements InfoImpl {
        public final InputContentInfo platformInfo;

        /**
         * The argument must be an InputContentInfo; anything else throws ClassCastException at
         * this cast.
         */
        public ApiInfo(Object info) {
            this.platformInfo = (InputContentInfo) info;
        }

        @Override
        public final Object unwrap() {
            return this.platformInfo;
        }

        @Override
        public final Uri getContentUri() {
            return this.platformInfo.getContentUri();
        }

        @Override
        public final void requestPermission() {
            this.platformInfo.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.platformInfo.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.platformInfo.getDescription();
        }

        /**
         * This constructor creates a platform object, so it needs API 25 or later; the outer
         * constructor only calls it there.
         */
        public ApiInfo(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
            this.platformInfo = new InputContentInfo(contentUri, clipDescription, linkUri);
        }
    }

    public InputContentCompat(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.info = new ApiInfo(contentUri, clipDescription, linkUri);
        } else {
            this.info = new LegacyInfo(contentUri, clipDescription, linkUri);
        }
    }

    /**
     * No version check is made here, so the caller picks an implementation that suits the device.
     */
    public InputContentCompat(InfoImpl infoImpl) {
        this.info = infoImpl;
    }

    public static final class LegacyInfo implements InfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        /**
         * Without a platform object there is nothing to unwrap, so this returns null.
         */
        @Override
        public final Object unwrap() {
            return null;
        }

        public LegacyInfo(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = clipDescription;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * Does nothing, so callers on this path get no permission grant from this call.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }
    }
}
