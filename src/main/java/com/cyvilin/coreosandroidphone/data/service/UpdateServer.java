package com.cyvilin.coreosandroidphone.data.service;

import com.cyvilin.coreosandroidphone.data.model.UpdateList;

import n.Call;
import n.l0.GET;
import n.l0.Path;

public interface UpdateServer {

    @GET(value = "updates/{token}/{platform}" )
    Call<UpdateList> getUpdates (
            @Path ( value = "token" ) String token, @Path ( value = "platform" ) String platform
    );
}
