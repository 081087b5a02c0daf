/*
 * Fetches the scene list for one device from RelayServer and reports it through a ServiceListener.
 * getScenes attaches the headers UserManager supplies and queues the Retrofit call. When the call
 * completes, it passes on a ServiceListener.Response holding either the list or an error.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.Scene;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.SceneRepository;
import com.cyvilin.coreosandroidphone.data.service.RelayServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class SceneRepositoryImpl implements SceneRepository {

    public RelayServer relayServer;
    public UserManager userManager;


    public SceneRepositoryImpl(RelayServer relayServer, UserManager userManager) {
        this.relayServer = relayServer;
        this.userManager = userManager;
    }


    @Override
    public void getScenes(String deviceId, final ServiceListener<List<Scene>> callback) {
        // Authentication headers are read from UserManager when the call is built, so each request
        // uses whatever that manager holds at the moment getScenes runs.
        Call<ServerResponse<List<Scene>>> call = relayServer.getScenes(userManager.getAuthenticationHeaders(), deviceId);

        // Runs the request asynchronously
        call.enqueue(new Callback<ServerResponse<List<Scene>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Scene>>> call, Response<ServerResponse<List<Scene>>> response) {
                // All three checks must pass: an HTTP success code, a parsed body, and a status
                // exactly equal to "success" (case matters). A 200 reply whose status is "error"
                // lands in the else branch.
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().getStatus().equals("success")) {

                    callback.onServiceResponse(new ServiceListener.Response<>(response.body().getData()));

                } else {
                    callback.onServiceResponse(new ServiceListener.Response<>(new Exception("Service Exception")));
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<List<Scene>>> call, Throwable t) {
                // Network and conversion failures arrive here instead of onResponse, and the
                // throwable itself is passed on unwrapped.
                callback.onServiceResponse(new ServiceListener.Response<>(t));
            }
        });
    }

}
