package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.AccountRepository;
import com.cyvilin.coreosandroidphone.data.service.ConciergeServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import f.a.a.a.a;

import java.util.List;

import n.d_2;
import n.e0;
import n.f_2;

public class AccountRepositoryImpl implements AccountRepository {

    public ConciergeServer conciergeServer;
    public UserManager userManager;

    public AccountRepositoryImpl(UserManager userManager, ConciergeServer conciergeServer) {
        this.conciergeServer = conciergeServer;
        this.userManager = userManager;
    }

    @Override
    public void getAccountBalance(String concierge, final ServiceListener<Concierge.AccountBalance> serviceListener) {
        d_2<ServerResponse<Concierge.AccountBalance>> call = conciergeServer.getAccountBalance(userManager.getAuthenticationHeaders(), concierge);
        call.a(new f_2<ServerResponse<Concierge.AccountBalance>>() {
            @Override
            public void onResponse(d_2<ServerResponse<Concierge.AccountBalance>> call, e0<ServerResponse<Concierge.AccountBalance>> response) {
                ServiceListener.Response sResponse;
                if (response.b != null) {
                    ServerResponse<Concierge.AccountBalance> data = response.b;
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
            public void onFailure(d_2<ServerResponse<Concierge.AccountBalance>> call, Throwable t) {
                a.a(t, serviceListener);
            }
        });
    }
    @Override
    public void getAccountStatements(String concierge, final ServiceListener<List<Concierge.AccountStatement>> serviceListener) {
        d_2<ServerResponse<List<Concierge.AccountStatement>>> call = conciergeServer.getAccountStatements(userManager.getAuthenticationHeaders(), concierge);
        call.a(new f_2<ServerResponse<List<Concierge.AccountStatement>>>() {
            @Override
            public void onResponse(d_2<ServerResponse<List<Concierge.AccountStatement>>> call, e0<ServerResponse<List<Concierge.AccountStatement>>> response) {
                ServiceListener.Response sResponse;
                if (response.b != null) {
                    ServerResponse<List<Concierge.AccountStatement>> data = response.b;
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
            public void onFailure(d_2<ServerResponse<List<Concierge.AccountStatement>>> call, Throwable t) {
                a.a(t, serviceListener);
            }
        });
    }
}
