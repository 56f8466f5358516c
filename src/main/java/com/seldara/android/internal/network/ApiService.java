package com.seldara.android.internal.network;

import com.seldara.android.internal.data.SessionConfig;

import h8.g0_2;

import java.util.List;

import x8.f_2;
import x8.t_2;
import x8.w;
import x8.y;

/**
 * Paths are relative to the client's base URL. Query names are the server's field names, and
 * boolean and long values are sent as text.
 */
public interface ApiService {
    @f_2("cache")
    v8.b_2<ApiResponse<List<com.seldara.android.internal.data.CacheEntry>>> getCache(@t_2("standard") boolean standard, @t_2("rewarded") boolean rewarded);

    @f_2("session")
    v8.b_2<ApiResponse<SessionConfig>> getSession();

    @f_2
    v8.b_2<g0_2> fetchUrl(@y String url);

    @f_2
    @w
    v8.b_2<g0_2> fetchUrlStreamed(@y String url);

    @f_2("checkforoffercompletion")
    v8.b_2<ApiResponse<com.seldara.android.internal.data.OfferCompletion.Result>> checkOfferCompletion(@t_2("salt") String salt);

    /**
     * A single string carries all ids, so callers join several ids themselves before passing them.
     */
    @f_2("statuscheck")
    v8.b_2<ApiResponse<Boolean>> checkStatus(@t_2("ids") String ids);

    @f_2("click")
    v8.b_2<Void> sendClick(@t_2("cid") long campaignId);

    @f_2("wallopen")
    v8.b_2<Void> sendWallOpen();

    @f_2("videocomplete")
    v8.b_2<Void> sendVideoComplete(@t_2("cid") long campaignId, @t_2("videoCacheID") String videoCacheId);

    @f_2("videoplay")
    v8.b_2<Void> sendVideoPlay(@t_2("cid") long campaignId, @t_2("videoCacheID") String videoCacheId);
}
