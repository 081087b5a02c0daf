package com.cyvilin.coreosandroidphone.data.service;

import com.cyvilin.coreosandroidphone.data.model.UpdateList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UpdateServer {

    @GET(value = "updates/{token}/{platform}" )
    Call<UpdateList> getUpdates (
            @Path ( value = "token" ) String token, @Path ( value = "platform" ) String platform
    );
}
