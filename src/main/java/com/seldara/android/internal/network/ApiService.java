package com.seldara.android.internal.network;

import com.seldara.android.internal.data.SessionConfig;

import h8.g0_2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Paths are relative to the client's base URL. Query names are the server's field names, and
 * boolean and long values are sent as text.
 */
public interface ApiService {
    @GET("cache")
    v8.b_2<ApiResponse<List<com.seldara.android.internal.data.CacheEntry>>> getCache(@Query("standard") boolean standard, @Query("rewarded") boolean rewarded);

    @GET("session")
    v8.b_2<ApiResponse<SessionConfig>> getSession();

    @GET
    v8.b_2<g0_2> fetchUrl(@Url String url);

    @GET
    @Streaming
    v8.b_2<g0_2> fetchUrlStreamed(@Url String url);

    @GET("checkforoffercompletion")
    v8.b_2<ApiResponse<com.seldara.android.internal.data.OfferCompletion.Result>> checkOfferCompletion(@Query("salt") String salt);

    /**
     * A single string carries all ids, so callers join several ids themselves before passing them.
     */
    @GET("statuscheck")
    v8.b_2<ApiResponse<Boolean>> checkStatus(@Query("ids") String ids);

    @GET("click")
    v8.b_2<Void> sendClick(@Query("cid") long campaignId);

    @GET("wallopen")
    v8.b_2<Void> sendWallOpen();

    @GET("videocomplete")
    v8.b_2<Void> sendVideoComplete(@Query("cid") long campaignId, @Query("videoCacheID") String videoCacheId);

    @GET("videoplay")
    v8.b_2<Void> sendVideoPlay(@Query("cid") long campaignId, @Query("videoCacheID") String videoCacheId);
}
