package com.seldara.android.internal.network;

import p7.p_2;

/**
 * Envelope for API replies: a status string plus a payload whose type each endpoint chooses.
 */
public final class ApiResponse<T> {

    @p_2(name = "status")
    public final String status = null;

    @p_2(name = "data")
    public final T data = null;
}
