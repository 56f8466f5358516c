package com.seldara.android.internal.network;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import com.seldara.android.internal.LazyValue;
import com.seldara.android.internal.SessionManager;
import com.seldara.android.internal.data.Data;

import h8.a0_2;
import h8.e0_2;
import h8.g0_2;
import h8.t_2;
import h8.u;
import h8.x_2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l8.f_2;

import v8.y;

/**
 * Builds the API service lazily. Every request aimed at baseUrl carries the device, app and
 * session parameters.
 */
public final class ApiClient {
    private final String baseUrl;
    private final Context context;
    private final com.seldara.android.internal.ads.AdvertisingIdProvider adIdProvider;
    private volatile Map<String, String> extraFields;
    private u interceptor;
    private final SessionManager settings;
    private volatile ApiService service;

    /**
     * The wall URL carries the same common parameters as API calls, plus salt and location=sdk.
     */
    public String buildWallUrl(String salt) {
        t_2 baseHttpUrl = null;
        try {
            baseHttpUrl = t_2.j(this.baseUrl);
        } catch (IllegalArgumentException e) {
        }
        t_2.a_2 address = baseHttpUrl.l();
        address.e("wall", 0, 4, false, false);
        address.f("salt", salt);
        address.f("location", "sdk");
        return applyCommonParams(address).toString();
    }

    /**
     * Double-checked locking. Because service is volatile, a thread that sees it non-null also
     * sees a fully built instance, and the client is built at most once.
     */
    public ApiService getService() {
        if (this.service == null) {
            synchronized (this) {
                if (this.service == null) {
                    x_2.b_2 clientBuilder = new x_2.b_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.a(30L);
                    clientBuilder.e.add(new u() {
                        // The user agent is computed once per interceptor. If WebSettings throws,
                        // the http.agent system property is used instead.
                        public final LazyValue<String, Context> userAgent = new LazyValue<>(context -> {
                            try {
                                return WebSettings.getDefaultUserAgent(context);
                            } catch (Exception e) {
                                return System.getProperty("http.agent");
                            }
                        });

                        @Override // h8.u
                        public e0_2 intercept(u.a_2 chain) {
                            a0_2 request = ((f_2) chain).f;
                            t_2 originalUrl = request.a;
                            // Only requests to the SDK's own API get the common parameters and user agent.
                            if (originalUrl.i.startsWith(ApiClient.this.baseUrl)) {
                                a0_2.a_2 requestBuilder = new a0_2.a_2(request);
                                requestBuilder.a = ApiClient.this.applyCommonParams(originalUrl.l()).b();
                                requestBuilder.c("User-Agent", this.userAgent.get(ApiClient.this.context));
                                request = requestBuilder.a();
                            }
                            return ((f_2) chain).a(request);
                        }
                    });
                    ApiClient apiClient = ApiClient.this;
                    // This step reads the interceptor field on every call, so it can be replaced
                    // after the service is built. When it is null, the request goes on unchanged.
                    clientBuilder.e.add(chain -> apiClient.interceptChain(chain));
                    v8.a0_2.a_2 retrofitBuilder = new v8.a0_2.a_2();
                    retrofitBuilder.a(ApiClient.this.baseUrl);
                    p7.e0_2 moshi = Data.getMoshi();
                    Objects.requireNonNull(moshi, "moshi == null");
                    w8.a_2 converter = new w8.a_2(moshi);
                    retrofitBuilder.d.add(converter);
                    retrofitBuilder.b = new x_2(clientBuilder);
                    this.service = retrofitBuilder.b().b(ApiService.class);
                }
            }
        }
        return this.service;
    }

    public ApiClient(Context context, SessionManager settings, String baseUrl) {
        this.context = context.getApplicationContext();
        this.settings = settings;
        this.baseUrl = baseUrl;
        this.adIdProvider = new com.seldara.android.internal.ads.AdvertisingIdProvider(context);
    }

    private e0_2 interceptChain(u.a_2 chain) {
        u u2 = this.interceptor;
        if (u2 != null) {
            return u2.intercept(chain);
        }
        return ((f_2) chain).a(((f_2) chain).f);
    }

    /**
     * Reads AppConfig, DeviceInfo and the ad-tracking state afresh on every call. gaid is sent
     * only when tracking is enabled, but ad_tracking_enabled is always sent.
     */
    private t_2.a_2 applyCommonParams(t_2.a_2 builder) {
        com.seldara.android.internal.AppConfig appInfo = com.seldara.android.internal.AppConfig.getInstance(this.context);
        com.seldara.android.internal.DeviceInfo packageInfo = com.seldara.android.internal.DeviceInfo.getInstance(this.context);
        boolean adTrackingEnabled = this.adIdProvider.isAdTrackingEnabled();
        if (adTrackingEnabled) {
            builder.f("gaid", this.adIdProvider.getAdvertisingId());
        }
        builder.f("ad_tracking_enabled", Boolean.toString(adTrackingEnabled));
        builder.f("seldara_uid", this.adIdProvider.getUserId());
        builder.f("appid", Integer.toString(appInfo.appId));
        builder.f("platform", "Android");
        builder.f("sdk_type", "Android");
        builder.f("osversion", Build.VERSION.RELEASE);
        builder.f("device", Build.MODEL);
        builder.f("devicename", packageInfo.getDeviceName());
        builder.f("sdk_version", "2.5.0");
        builder.f("pkg_id", packageInfo.packageName);
        builder.f("pkg_rev", packageInfo.packageRevision);
        builder.f("app_version", packageInfo.appVersion);
        builder.f("display_w", Integer.toString(packageInfo.displayWidth));
        builder.f("display_h", Integer.toString(packageInfo.displayHeight));
        builder.f("display_d", Float.toString(packageInfo.displayDensity));
        builder.f("language_code", Locale.getDefault().getISO3Language());
        builder.f("timezone", packageInfo.getTimezone());
        builder.f("carrier_name", packageInfo.getCarrierName());
        builder.f("app_session_id", this.settings.getSessionId());
        // Reads the volatile field once, so a concurrent setExtraFields cannot swap the map in the
        // middle of this loop.
        Map<String, String> extraFields = this.extraFields;
        if (extraFields != null) {
            if (appInfo.verboseLogging) {
                Log.i("SeldaRa", "Sending extra fields: " + extraFields);
            }
            for (Map.Entry<String, String> entry : extraFields.entrySet()) {
                builder.f(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    /**
     * Fire-and-forget: both the response and any failure are ignored. Builds the service first
     * if no call has yet.
     */
    public void trackUrl(String url) {
        getService().fetchUrl(url).q(new v8.d<g0_2>() {
            @Override // v8.d
            public void onFailure(v8.b_2<g0_2> call, Throwable t) {
            }

            @Override // v8.d
            public void onResponse(v8.b_2<g0_2> call, y<g0_2> response) {
            }
        });
    }

    public synchronized void setExtraFields(Map<String, String> extraFields) {
        // Copies the map, so later changes to the caller's map are not seen. A null argument
        // throws NullPointerException.
        this.extraFields = new HashMap(extraFields);
    }
}
