/*
 * Fetches the accessories of one home from the relay server and reports the outcome to a
 * ServiceListener. getAccessories builds an authenticated Retrofit call with the headers
 * UserManager provides, enqueues it, and turns each answer into a ServiceListener.Response holding
 * either the accessory list or an exception.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.Accessory;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.AccessoryRepository;
import com.cyvilin.coreosandroidphone.data.service.RelayServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class AccessoryRepositoryImpl implements AccessoryRepository {
    public RelayServer relayServer;
    public UserManager userManager;

    public AccessoryRepositoryImpl(UserManager userManager, RelayServer relayServer) {
        this.relayServer = relayServer;
        this.userManager = userManager;
    }

    @Override
    public void getAccessories(String homeId, final ServiceListener<List<Accessory>> serviceListener) {
        // Headers are read when the call is built, so a request made after logout gets the null
        // that getAuthenticationHeaders then returns.
        Call<ServerResponse<List<Accessory>>> call = relayServer.getAccessories(userManager.getAuthenticationHeaders(), homeId);
        call.enqueue(new Callback<ServerResponse<List<Accessory>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Accessory>>> call, Response<ServerResponse<List<Accessory>>> response) {
                ServiceListener.Response sResponse;
                // Retrofit gives a null body for non-2xx HTTP responses, so such errors reach the
                // generic exception below.
                if (response.body() != null) {
                    ServerResponse<List<Accessory>> data = response.body();
                    // Only status "success" yields the list; any other status gets the same
                    // generic exception as a missing body.
                    if (data.getStatus().equals("success")) {
                        sResponse = new ServiceListener.Response(data.getData());
                    } else {
                        sResponse = new ServiceListener.Response(new Exception("Service Exception"));
                    }
                } else {
                    sResponse = new ServiceListener.Response(new Exception("Service Exception"));
                }
                serviceListener.onServiceResponse(sResponse);
            }

            @Override
            public void onFailure(Call<ServerResponse<List<Accessory>>> call, Throwable t) {
                // Network or conversion failures, where no usable response arrived, go to
                // ErrorHandler instead.
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }
}
