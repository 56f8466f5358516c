/*
 * Declares the Retrofit endpoints that ApiClient.getService builds. Relative paths resolve against
 * its baseUrl, and every call passes through its interceptors. JSON replies arrive wrapped in
 * ApiResponse, event pings return Void, and boolean or long query values are sent in their text
 * form.
 */
package com.seldara.android.internal.network;

import com.seldara.android.internal.data.SessionConfig;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    @GET("cache")
    Call<ApiResponse<List<com.seldara.android.internal.data.CacheEntry>>> getCache(@Query("standard") boolean standard, @Query("rewarded") boolean rewarded);

    @GET("session")
    Call<ApiResponse<SessionConfig>> getSession();

    @GET
    Call<ResponseBody> fetchUrl(@Url String url);

    @GET
    @Streaming
    Call<ResponseBody> fetchUrlStreamed(@Url String url);

    @GET("checkforoffercompletion")
    Call<ApiResponse<com.seldara.android.internal.data.OfferCompletion.Result>> checkOfferCompletion(@Query("salt") String salt);

    @GET("statuscheck")
    Call<ApiResponse<Boolean>> checkStatus(@Query("ids") String ids);

    @GET("click")
    Call<Void> sendClick(@Query("cid") long campaignId);

    @GET("wallopen")
    Call<Void> sendWallOpen();

    @GET("videocomplete")
    Call<Void> sendVideoComplete(@Query("cid") long campaignId, @Query("videoCacheID") String videoCacheId);

    @GET("videoplay")
    Call<Void> sendVideoPlay(@Query("cid") long campaignId, @Query("videoCacheID") String videoCacheId);
}
