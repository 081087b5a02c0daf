package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.AuthenticationInfo;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.AuthenticationRepository;
import com.cyvilin.coreosandroidphone.data.service.AuthenticationServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import g.a;

import n.d_2;
import n.e0;
import n.f_2;

public class AuthenticationRepositoryImpl  implements AuthenticationRepository {

    public AuthenticationServer authenticationServer;
    public a<UserManager> userManagerLazy;

    public AuthenticationRepositoryImpl(AuthenticationServer authenticationServer, a<UserManager> userManagerLazy) {
        this.authenticationServer = authenticationServer;
        this.userManagerLazy = userManagerLazy;
    }

    @Override
    public void changePassword(String changePasswordInfo, final ServiceListener<String> serviceListener) {
        d_2<ServerResponse<String>> call = authenticationServer.changePassword(userManagerLazy.get().getAuthenticationHeaders(), changePasswordInfo);
        call.a(new f_2<ServerResponse<String>>() {
            @Override
            public void onResponse(d_2<ServerResponse<String>> call, e0<ServerResponse<String>> response) {
                ServiceListener.Response sResponse;
                if (response.b != null) {
                    ServerResponse<String> data = response.b;
                    if (data.getCode() == 0) {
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
                f.a.a.a.a.a(t, serviceListener);
            }
        });
    }

    @Override
    public void forgotPassword(String userEmail, final ServiceListener<String> serviceListener) {
        d_2<ServerResponse<String>> call = authenticationServer.forgotPassword(userEmail);
        call.a(new f_2<ServerResponse<String>>() {
            @Override
            public void onResponse(d_2<ServerResponse<String>> call, e0<ServerResponse<String>> response) {
                ServiceListener.Response sResponse;
                if (response.b != null) {
                    ServerResponse<String> data = response.b;
                    if (data.getCode() == 0) {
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
                f.a.a.a.a.a(t, serviceListener);
            }
        });
    }

    @Override
    public void login(String username, String password, final ServiceListener<AuthenticationInfo> serviceListener) {
        d_2<ServerResponse<AuthenticationInfo>> call = authenticationServer.login(username, password);
        call.a(new f_2<ServerResponse<AuthenticationInfo>>() {
            @Override
            public void onResponse(d_2<ServerResponse<AuthenticationInfo>> call, e0<ServerResponse<AuthenticationInfo>> response) {
                ServiceListener.Response sResponse;
                if (response.b != null) {
                    ServerResponse<AuthenticationInfo> data = response.b;
                    if (data.getCode() == 0) {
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
            public void onFailure(d_2<ServerResponse<AuthenticationInfo>> call, Throwable t) {
                f.a.a.a.a.a(t, serviceListener);
            }
        });
    }
}
