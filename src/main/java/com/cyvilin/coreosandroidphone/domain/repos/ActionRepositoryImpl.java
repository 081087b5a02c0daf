package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.ActionRepository;
import com.cyvilin.coreosandroidphone.data.service.RelayServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import f.a.a.a.a;

import java.util.Map;

import n.d_2;
import n.e0;
import n.f_2;

public class ActionRepositoryImpl implements ActionRepository {
    public RelayServer relayServer;
    public UserManager userManager;

    public ActionRepositoryImpl(RelayServer relayServer, UserManager userManager) {
        this.relayServer = relayServer;
        this.userManager = userManager;
    }

    @Override
    public void executeAction(String actionId, Map<String, String> params, final ServiceListener<String> serviceListener) {
        d_2<ServerResponse<String>> call = relayServer.executeAction(userManager.getAuthenticationHeaders(), actionId, params);
        call.a(new f_2<ServerResponse<String>>() {
            @Override
            public void onResponse(d_2<ServerResponse<String>> call, e0<ServerResponse<String>> response) {
                ServiceListener.Response sResponse;
                if (response.b != null) {
                    ServerResponse<String> data = response.b;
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
            public void onFailure(d_2<ServerResponse<String>> call, Throwable t) {
                a.a(t, serviceListener);
            }
        });
    }
}
