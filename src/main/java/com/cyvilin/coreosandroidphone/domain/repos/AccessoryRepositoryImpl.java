package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.Accessory;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.AccessoryRepository;
import com.cyvilin.coreosandroidphone.data.service.RelayServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import f.a.a.a.a;

import java.util.List;

import n.d_2;
import n.e0;
import n.f_2;

public class AccessoryRepositoryImpl implements AccessoryRepository {
    public RelayServer relayServer;
    public UserManager userManager;

    public AccessoryRepositoryImpl(UserManager userManager, RelayServer relayServer) {
        this.relayServer = relayServer;
        this.userManager = userManager;
    }

    @Override
    public void getAccessories(String homeId, final ServiceListener<List<Accessory>> serviceListener) {
        d_2<ServerResponse<List<Accessory>>> call = relayServer.getAccessories(userManager.getAuthenticationHeaders(), homeId);
        call.a(new f_2<ServerResponse<List<Accessory>>>() {
            @Override
            public void onResponse(d_2<ServerResponse<List<Accessory>>> call, e0<ServerResponse<List<Accessory>>> response) {
                ServiceListener.Response sResponse;
                if (response.b != null) {
                    ServerResponse<List<Accessory>> data = response.b;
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
            public void onFailure(d_2<ServerResponse<List<Accessory>>> call, Throwable t) {
                a.a(t, serviceListener);
            }
        });
    }
}
