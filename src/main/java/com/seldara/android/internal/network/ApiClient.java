/*
 * Talks to the SDK's HTTP API through a lazily built Retrofit service and builds the offer-wall
 * URL. getService creates the OkHttp client once under a lock. Its first interceptor rewrites each
 * request aimed at baseUrl, adding the device, app and session query parameters from
 * applyCommonParams and a User-Agent header; a second interceptor then hands off to the optional
 * interceptor field. buildWallUrl reuses applyCommonParams, so wall links and API calls carry the
 * same parameters, and setExtraFields replaces a volatile map that applyCommonParams reads on
 * every request.
 */
package com.seldara.android.internal.network;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import com.seldara.android.internal.LazyValue;
import com.seldara.android.internal.SessionManager;
import com.seldara.android.internal.data.Data;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiClient {
    private final String baseUrl;
    private final Context context;
    private final com.seldara.android.internal.ads.AdvertisingIdProvider adIdProvider;
    /**
     * Swapped as a whole by setExtraFields and never changed in place, so a reader sees either the
     * old map or the new one.
     */
    private volatile Map<String, String> extraFields;
    private Interceptor interceptor;
    private final SessionManager settings;
    /**
     * Volatile so the unlocked first check in getService sees a fully built service published by
     * another thread.
     */
    private volatile ApiService service;

    /**
     * Parses baseUrl, adds a wall path segment plus the salt and location=sdk parameters, then
     * appends the common parameters and returns the URL as a string.
     */
    public String buildWallUrl(String salt) {
        HttpUrl baseHttpUrl = null;
        try {
            baseHttpUrl = HttpUrl.get(this.baseUrl);
        } catch (IllegalArgumentException e) {
        }
        HttpUrl.Builder address = baseHttpUrl.newBuilder();
        address.addPathSegment("wall");
        address.addQueryParameter("salt", salt);
        address.addQueryParameter("location", "sdk");
        return applyCommonParams(address).toString();
    }

    public ApiService getService() {
        // Double-checked locking: the outer test skips the lock once the service exists, and the
        // inner test stops two threads that both saw null from building two clients.
        if (this.service == null) {
            synchronized (this) {
                if (this.service == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.readTimeout(30L, unit);
                    clientBuilder.addInterceptor(new Interceptor() {
                        // Uses the WebView default user agent, falling back to the http.agent
                        // system property if that lookup throws.
                        public final LazyValue<String, Context> userAgent = new LazyValue<>(context -> {
                            try {
                                return WebSettings.getDefaultUserAgent(context);
                            } catch (Exception e) {
                                return System.getProperty("http.agent");
                            }
                        });

                        @Override // okhttp3.Interceptor
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            Request request = chain.request();
                            HttpUrl originalUrl = request.url();
                            // Only requests to the SDK's own API get the common parameters and user agent.
                            if (originalUrl.toString().startsWith(ApiClient.this.baseUrl)) {
                                Request.Builder requestBuilder = request.newBuilder();
                                // Builds from the request's own URL, so its existing query stays
                                // and the common parameters are appended after it; fetchUrl calls
                                // to other hosts skip this branch and go out unchanged.
                                requestBuilder.url(ApiClient.this.applyCommonParams(originalUrl.newBuilder()).build());
                                requestBuilder.header("User-Agent", this.userAgent.get(ApiClient.this.context));
                                request = requestBuilder.build();
                            }
                            return chain.proceed(request);
                        }
                    });
                    ApiClient apiClient = ApiClient.this;
                    // Added after the rewriting interceptor, so the delegate sees the request with
                    // the common parameters and User-Agent already applied.
                    clientBuilder.addInterceptor(chain -> apiClient.interceptChain(chain));
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(ApiClient.this.baseUrl);
                    Moshi moshi = Data.getMoshi();
                    // If no Moshi is available this throws before service is assigned, so a later
                    // call attempts the whole build again.
                    Objects.requireNonNull(moshi, "moshi == null");
                    MoshiConverterFactory converter = MoshiConverterFactory.create(moshi);
                    retrofitBuilder.addConverterFactory(converter);
                    retrofitBuilder.client(clientBuilder.build());
                    this.service = retrofitBuilder.build().create(ApiService.class);
                }
            }
        }
        return this.service;
    }

    public ApiClient(Context context, SessionManager settings, String baseUrl) {
        // Keeps the application context, not the one passed in; it is used for config, device info
        // and the user agent.
        this.context = context.getApplicationContext();
        this.settings = settings;
        this.baseUrl = baseUrl;
        this.adIdProvider = new com.seldara.android.internal.ads.AdvertisingIdProvider(context);
    }

    /**
     * Forwards to the interceptor field when it is set; with none, the request proceeds unchanged.
     */
    private Response interceptChain(Interceptor.Chain chain) throws IOException {
        Interceptor interceptor = this.interceptor;
        if (interceptor != null) {
            return interceptor.intercept(chain);
        }
        return chain.proceed(chain.request());
    }

    private HttpUrl.Builder applyCommonParams(HttpUrl.Builder builder) {
        com.seldara.android.internal.AppConfig appInfo = com.seldara.android.internal.AppConfig.getInstance(this.context);
        com.seldara.android.internal.DeviceInfo packageInfo = com.seldara.android.internal.DeviceInfo.getInstance(this.context);
        // Read once so the gaid parameter and the ad_tracking_enabled flag agree: with tracking
        // off, no gaid is sent and the flag is false.
        boolean adTrackingEnabled = this.adIdProvider.isAdTrackingEnabled();
        if (adTrackingEnabled) {
            builder.addQueryParameter("gaid", this.adIdProvider.getAdvertisingId());
        }
        builder.addQueryParameter("ad_tracking_enabled", Boolean.toString(adTrackingEnabled));
        builder.addQueryParameter("seldara_uid", this.adIdProvider.getUserId());
        builder.addQueryParameter("appid", Integer.toString(appInfo.appId));
        builder.addQueryParameter("platform", "Android");
        builder.addQueryParameter("sdk_type", "Android");
        builder.addQueryParameter("osversion", Build.VERSION.RELEASE);
        builder.addQueryParameter("device", Build.MODEL);
        builder.addQueryParameter("devicename", packageInfo.getDeviceName());
        builder.addQueryParameter("sdk_version", "2.5.0");
        builder.addQueryParameter("pkg_id", packageInfo.packageName);
        builder.addQueryParameter("pkg_rev", packageInfo.packageRevision);
        builder.addQueryParameter("app_version", packageInfo.appVersion);
        builder.addQueryParameter("display_w", Integer.toString(packageInfo.displayWidth));
        builder.addQueryParameter("display_h", Integer.toString(packageInfo.displayHeight));
        builder.addQueryParameter("display_d", Float.toString(packageInfo.displayDensity));
        // Three-letter ISO 639-2 code of the default locale, for example eng for English.
        builder.addQueryParameter("language_code", Locale.getDefault().getISO3Language());
        builder.addQueryParameter("timezone", packageInfo.getTimezone());
        builder.addQueryParameter("carrier_name", packageInfo.getCarrierName());
        builder.addQueryParameter("app_session_id", this.settings.getSessionId());
        // Reads the volatile field once so the null check and the loop use the same map, even if
        // setExtraFields runs concurrently.
        Map<String, String> extraFields = this.extraFields;
        if (extraFields != null) {
            if (appInfo.verboseLogging) {
                Log.i("SeldaRa", "Sending extra fields: " + extraFields);
            }
            for (Map.Entry<String, String> entry : extraFields.entrySet()) {
                // addQueryParameter appends, so a key that matches a fixed parameter is sent twice
                // rather than replacing it.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    /**
     * Fire-and-forget: both the response and any failure are ignored. Builds the service first
     * if no call has yet.
     */
    public void trackUrl(String url) {
        getService().fetchUrl(url).enqueue(new Callback<ResponseBody>() {
            @Override // retrofit2.Callback
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

            @Override // retrofit2.Callback
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            }
        });
    }

    public synchronized void setExtraFields(Map<String, String> extraFields) {
        // Copies the caller's map so later changes to it do not reach requests; a null argument
        // makes the HashMap constructor throw.
        this.extraFields = new HashMap(extraFields);
    }
}
