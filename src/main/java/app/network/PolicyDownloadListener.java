/*
 * Dialog button handler that, on click, hands a file URL to the system DownloadManager so the file
 * is saved in the public Downloads folder under the given name. The URL, user agent and file name
 * are fixed when the listener is built, while the cookie is read from the WebView CookieManager
 * only at click time.
 */
package app.network;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.cyrinex.earnmoney.kingearn.Activity.PrivacyPolicy;

/**
 * Enqueues an Android {@link android.app.DownloadManager} request for the given URL. The WebView
 * cookies for the URL and the user agent are forwarded with the request.
 */
public final class PolicyDownloadListener implements DialogInterface.OnClickListener {
    public final PrivacyPolicy activity;
    public final String url;
    public final String userAgent;
    public final String fileName;

    public PolicyDownloadListener(PrivacyPolicy activity, String url, String userAgent, String fileName) {
        this.activity = activity;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
        String cookie = android.webkit.CookieManager.getInstance().getCookie(url);
        request.addRequestHeader("Cookie", cookie);
        // Forwarding the WebView's cookie and user agent makes the download request carry the same
        // session details the WebView used.
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        // 1 is DownloadManager's VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification shows
        // during the download and stays after it completes.
        request.setNotificationVisibility(1);
        android.app.DownloadManager downloadManager = (android.app.DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // getSystemService can return null, and in that case the click does nothing.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }
}
