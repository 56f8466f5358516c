/*
 * Receives download requests from the privacy-policy web view and passes them to
 * PrivacyPolicy.startDownload only when writing to external storage is allowed.
 */
package app.network;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import androidx.core.app.ActivityCompat;

import com.cyrinex.earnmoney.kingearn.Activity.PrivacyPolicy;

import java.util.Objects;

public final class PrivacyPolicyDownloadListener implements DownloadListener {
    public final PrivacyPolicy policyActivity;

    public PrivacyPolicyDownloadListener(PrivacyPolicy policyActivity) {
        this.policyActivity = policyActivity;
    }

    @Override
    public final void onDownloadStart(
            String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int requestCode = PrivacyPolicy.DEFAULT_VALUE;
        Objects.requireNonNull(policyActivity);
        // Before API 23, permissions are granted at install, so the download starts without a
        // check.
        if (Build.VERSION.SDK_INT >= 23) {
            if (policyActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission Granted");
                policyActivity.startDownload(url, userAgent, contentDisposition,mimetype);
            } else {
                Log.v("AndroiRide", "Permission revoked");
                // The download is not started or remembered here, so the user has to tap the link
                // again once the permission is granted; request code 1 identifies this request in
                // the permission result.
                ActivityCompat.requestPermissions(policyActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            Log.v("AndroiRide", "Permission Granted");
            policyActivity.startDownload(url, userAgent, contentDisposition,mimetype);
        }
    }
}
