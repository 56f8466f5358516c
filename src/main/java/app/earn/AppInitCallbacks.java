package app.earn;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

import components.LibraryVersion;
import requests.RequestFailure;
import requests.Result;

public final class AppInitCallbacks implements Result.ErrorCallback, Result.SuccessCallback, LibraryVersion.Extractor {
    public static final AppInitCallbacks first = new AppInitCallbacks();
    public static final AppInitCallbacks second = new AppInitCallbacks();
    public static final AppInitCallbacks third = new AppInitCallbacks();

    @Override
    public final String extract(Object app) { return FirebaseCommonRegistrar.a((Context) app); }
    @Override
    public final void onValue(Object obj) {}
    @Override
    public final void onStatus(RequestFailure error) {}
}
