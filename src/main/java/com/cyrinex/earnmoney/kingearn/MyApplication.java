package com.cyrinex.earnmoney.kingearn;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import c2.a_2;
import c2.b_2;
import c2.c_2;

import c6.h;

import h6.f_2;

import h8.x_2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class MyApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        x_2 previousClient = c_2.a;
        x_2 baseClient = new x_2();
        x_2.b_2 clientBuilder = new x_2.b_2(baseClient);
        File file = new File(context.getCacheDir(), "cache_an");
        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB cache in cache_an under the app's cache
        // directory.
        clientBuilder.j = new h8.c_2(file, 10485760);
        clientBuilder.k = null;
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.y = i8.c_2.c(60L);
        clientBuilder.a(60L);
        clientBuilder.A = i8.c_2.c(60L);
        c_2.a = new x_2(clientBuilder);
        b_2.a();
        if (a_2.b == null) {
            synchronized (a_2.class) {
                if (a_2.b == null) {
                    if (a_2.a <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    new LinkedHashMap(0, 0.75f, true);
                    a_2.b = new a_2();
                }
            }
        }
        // Installed before the database setup below, so an exception thrown there reaches this
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(new h2.a_2(this));
        // Enables database persistence; this has to happen before the database is first used.
        h database = h.a();
        synchronized (database) {
            // Both checks throw once the database or its config has been used. Nothing earlier in
            // onCreate may touch the database.
            if (database.c != null) {
                throw new c6.c_2("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            f_2 config = database.b;
            synchronized (config) {
                if (config.j) {
                    throw new c6.c_2("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                config.h = true;
            }
        }
        t5.c_2.f(this);
        PreferenceManager.getDefaultSharedPreferences(this).getBoolean("NIGHT_MODE", false);
    }
}
