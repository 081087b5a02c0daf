/*
 * Fetches the SIP actions for one extension on one device from RelayServer and hands the result to
 * a ServiceListener. getSipActions adds UserManager's authentication headers and queues the
 * Retrofit call. When the call completes, it passes on either the action list or an error, through
 * exactly one of onResponse or onFailure.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.SipAction;
import com.cyvilin.coreosandroidphone.data.repos.SipActionRepository;
import com.cyvilin.coreosandroidphone.data.service.RelayServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class SipActionRepositoryImpl implements SipActionRepository {

    public RelayServer relayServer;
    public UserManager userManager;


    /**
     * Parameters come in the order UserManager, RelayServer, the reverse of the other repositories
     * here, so positional wiring must match this order.
     */
    public SipActionRepositoryImpl(UserManager userManager, RelayServer relayServer) {
        this.relayServer = relayServer;
        this.userManager = userManager;
    }


    @Override
    public void getSipActions(String deviceId, String extension, final ServiceListener<List<SipAction>> serviceListener) {
        Call<ServerResponse<List<SipAction>>> call = relayServer.getSipActions(userManager.getAuthenticationHeaders(), deviceId, extension);
        // Runs the request asynchronously
        call.enqueue(new Callback<ServerResponse<List<SipAction>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<SipAction>>> call, Response<ServerResponse<List<SipAction>>> response) {
                // The body is read once into a local, so the status check and the data both come
                // from the same object.
                ServerResponse<List<SipAction>> body = response.body();
                // Success here depends only on response.body() being non-null with status exactly
                // "success"; response.isSuccessful() is not consulted.
                if (body != null && body.getStatus().equals("success")) {
                    serviceListener.onServiceResponse(new ServiceListener.Response<>(body.getData()));
                } else {
                    // A missing body or a status other than "success" yields a generic "Service
                    // Exception"; the server's own status text is not passed to the listener.
                    serviceListener.onServiceResponse(new ServiceListener.Response<>(new Exception("Service Exception")));
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<List<SipAction>>> call, Throwable t) {
                // Transport and parsing failures pass the throwable through as is.
                serviceListener.onServiceResponse(new ServiceListener.Response<>(t));
            }
        });
    }

}
