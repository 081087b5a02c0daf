/*
 * Retrofit GET of a full URL; Streaming lets the body be read as it arrives instead of being
 * buffered whole.
 */
package com.cyvilin.coreosandroidphone.data.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadServer {
    @GET
    @Streaming
    Call<ResponseBody> downloadFileByUrl(@Url String fileUrl);
}
