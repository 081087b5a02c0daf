/*
 * Fetches one device's Status from RelayServer and reports it through a ServiceListener. getStatus
 * attaches UserManager's authentication headers and queues the Retrofit call, then delivers either
 * the Status object or an error.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.Status;
import com.cyvilin.coreosandroidphone.data.repos.StatusRepository;
import com.cyvilin.coreosandroidphone.data.service.RelayServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class StatusRepositoryImpl implements StatusRepository {

    public RelayServer relayServer;
    public UserManager userManager;


    public StatusRepositoryImpl(RelayServer relayServer, UserManager userManager) {
        this.relayServer = relayServer;
        this.userManager = userManager;
    }

    @Override
    public void getStatus(String deviceId, final ServiceListener<Status> callback) {
        // Headers are read on each call, so a change in UserManager's credentials applies to the
        // next getStatus without rebuilding this object.
        Call<ServerResponse<Status>> call = relayServer.getStatus(userManager.getAuthenticationHeaders(), deviceId);

        // Runs the request asynchronously
        call.enqueue(new Callback<ServerResponse<Status>>() {
            @Override
            public void onResponse(Call<ServerResponse<Status>> call, Response<ServerResponse<Status>> response) {
                // Success needs an HTTP success code, a body, and a status of exactly "success".
                // Here getStatus() is the envelope's status string, not the Status payload
                // returned by getData().
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().getStatus().equals("success")) {

                    callback.onServiceResponse(new ServiceListener.Response<>(response.body().getData()));

                } else {
                    callback.onServiceResponse(new ServiceListener.Response<>(new Exception("Service Exception")));
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<Status>> call, Throwable t) {
                // Transport and parsing failures forward the throwable unchanged.
                callback.onServiceResponse(new ServiceListener.Response<>(t));
            }
        });
    }

}
