/*
 * Shows the about screen and fills the version view with the app name and the package's
 * versionName.
 */
package com.cyrinex.earnmoney.kingearn.Activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrinex.earnmoney.kingearn.R;

/**
 * About the app: its name and version.
 */
public class AppInfo extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_info);
        // Starts empty, so a failed package lookup still leaves the label as the app name and a
        // trailing space.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.version)).setText(getString(R.string.app_name) + " " + version);
    }
}
