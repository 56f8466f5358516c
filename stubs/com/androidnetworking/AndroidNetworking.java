// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry here
// serves: GET and form POST requests answered as a JSONObject, handed on to the real OkHttp client given at
// initialize; the answer reaches the listener on the main looper.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {
    static OkHttpClient client = new OkHttpClient();

    private AndroidNetworking() {
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient client() {
        return client;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
