/*
 * Runs once at process start to set up shared services. It builds an OkHttp client with a disk
 * cache and 60-second timeouts and hands it to AndroidNetworking. It then installs CrashRecorder
 * as the default handler for uncaught exceptions on any thread, turns on database persistence and
 * reads the night-mode preference.
 */
package com.cyrinex.earnmoney.kingearn;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.androidnetworking.AndroidNetworking;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import app.util.CrashRecorder;

public class MyApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        File file = new File(context.getCacheDir(), "cache_an");
        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB response cache kept in the cache_an folder
        // of the app cache directory.
        clientBuilder.cache(new Cache(file, 10485760));
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(60L, unit);
        clientBuilder.readTimeout(60L, unit);
        clientBuilder.writeTimeout(60L, unit);
        AndroidNetworking.initialize(context, clientBuilder.build());
        Thread.setDefaultUncaughtExceptionHandler(new CrashRecorder(this));
        // Enables database persistence; this has to happen before the database is first used.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        PreferenceManager.getDefaultSharedPreferences(this).getBoolean("NIGHT_MODE", false);
    }
}
