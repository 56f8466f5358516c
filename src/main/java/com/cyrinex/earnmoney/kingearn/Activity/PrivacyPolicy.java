/*
 * Sets up a WebView screen whose header text comes from the starting intent, attaches an error
 * client and a download listener, then posts a follow-up action to the main thread. startDownload
 * asks the user to confirm a file before it hands that file to PolicyDownloadListener.
 * PolicyWebViewClient reacts only when the main page fails to load.
 */
package com.cyrinex.earnmoney.kingearn.Activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrinex.earnmoney.kingearn.R;

import app.listeners.ActivityActionTask;
import app.network.DialogCancelListener;
import app.network.PolicyDownloadListener;
import app.network.PrivacyPolicyDialogClickListener;
import app.network.PrivacyPolicyDownloadListener;

/**
 * Shows the privacy policy page under the title it is opened with; files the page offers can be
 * downloaded.
 */
public class PrivacyPolicy extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public WebView webView;
    public String url = "https://backend.example/privacy_policy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client and download listener are set before anything is posted, so a page load
        // started by the posted task already reports its errors and downloads here.
        webView.setWebViewClient(new PolicyWebViewClient(this));
        webView.setDownloadListener(new PrivacyPolicyDownloadListener(this));
        // A Handler built here on the main thread runs ActivityActionTask with code 3 after
        // onCreate returns and the layout is in place.
        new Handler().post(new ActivityActionTask(this, 3));
    }

    /**
     * guessFileName builds the name from the URL, the Content-Disposition header and the MIME
     * type. For example, ".../terms.pdf" with no disposition and type application/pdf gives
     * "terms.pdf". Nothing is fetched unless the user presses Download, which passes the URL, user
     * agent and that name on. Cancel uses one shared listener.
     */
    public final void startDownload(String url, String userAgent, String contentDisposition, String mimetype) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        new AlertDialog.Builder(this)
                .setTitle("Download")
                .setMessage(fileName)
                .setPositiveButton("Download", new PolicyDownloadListener(this, url, userAgent, fileName))
                .setNegativeButton("Cancel", DialogCancelListener.instance)
                .show();
    }

    /** On a page that fails to load, offers the way back to the main screen. */
    public static final class PolicyWebViewClient extends WebViewClient {
        /**
         * The screen that error dialogs are shown on; holding it here ties the client to this
         * activity instance.
         */
        public final PrivacyPolicy activity;

        public PolicyWebViewClient(PrivacyPolicy activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failed images, scripts or frames inside the page are ignored; only a failed
            // top-level document shows the dialog. setCancelable(false) means the dialog closes
            // only through OK.
            if (request.isForMainFrame()) {
                new AlertDialog.Builder(activity)
                        .setMessage("Page could not be loaded")
                        .setCancelable(false)
                        .setPositiveButton("OK", new PrivacyPolicyDialogClickListener(this))
                        .show();
            }
        }
    }
}
