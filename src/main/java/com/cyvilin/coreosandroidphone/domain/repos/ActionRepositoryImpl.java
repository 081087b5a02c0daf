/*
 * Asks the relay server to run one action, identified by id, with a map of string parameters, and
 * reports the outcome through a ServiceListener. The call carries UserManager's session headers
 * and is enqueued, so the listener is invoked later with either the server's string data or an
 * exception.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.ActionRepository;
import com.cyvilin.coreosandroidphone.data.service.RelayServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class ActionRepositoryImpl implements ActionRepository {
    public RelayServer relayServer;
    public UserManager userManager;

    public ActionRepositoryImpl(RelayServer relayServer, UserManager userManager) {
        this.relayServer = relayServer;
        this.userManager = userManager;
    }

    @Override
    public void executeAction(String actionId, Map<String, String> params, final ServiceListener<String> serviceListener) {
        // The params map is handed to the call unchanged together with the current session
        // headers.
        Call<ServerResponse<String>> call = relayServer.executeAction(userManager.getAuthenticationHeaders(), actionId, params);
        call.enqueue(new Callback<ServerResponse<String>>() {
            @Override
            public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
                ServiceListener.Response sResponse;
                // Retrofit leaves the body null for non-2xx HTTP responses, which end up as a
                // generic exception.
                if (response.body() != null) {
                    ServerResponse<String> data = response.body();
                    // Only the exact status "success" delivers the string data; anything else
                    // gives the generic exception.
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
            public void onFailure(Call<ServerResponse<String>> call, Throwable t) {
                // Failures where no response was received are delegated to ErrorHandler.
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }
}
