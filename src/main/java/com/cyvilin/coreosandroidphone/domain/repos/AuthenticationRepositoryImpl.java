/*
 * Wraps the authentication server's change-password, forgot-password and login calls and reports
 * each outcome through a ServiceListener. Unlike the other repositories shown, success is judged
 * by the response code being 0 rather than by a status string. Only changePassword sends session
 * headers; forgotPassword and login send just their arguments. The login result is an
 * AuthenticationInfo, the type that UserManager.onLoginResult casts a successful result's output
 * to.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.AuthenticationInfo;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.AuthenticationRepository;
import com.cyvilin.coreosandroidphone.data.service.AuthenticationServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import dagger.Lazy;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class AuthenticationRepositoryImpl  implements AuthenticationRepository {

    public AuthenticationServer authenticationServer;
    /**
     * Wrapped in Lazy so the UserManager is only obtained when changePassword first calls get().
     */
    public Lazy<UserManager> userManagerLazy;

    public AuthenticationRepositoryImpl(AuthenticationServer authenticationServer, Lazy<UserManager> userManagerLazy) {
        this.authenticationServer = authenticationServer;
        this.userManagerLazy = userManagerLazy;
    }

    @Override
    public void changePassword(String changePasswordInfo, final ServiceListener<String> serviceListener) {
        // changePasswordInfo is sent as one string exactly as the caller built it, alongside the
        // current session headers.
        Call<ServerResponse<String>> call = authenticationServer.changePassword(userManagerLazy.get().getAuthenticationHeaders(), changePasswordInfo);
        call.enqueue(new Callback<ServerResponse<String>>() {
            @Override
            public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
                ServiceListener.Response sResponse;
                if (response.body() != null) {
                    ServerResponse<String> data = response.body();
                    // Code 0 is the only value treated as success; any other code becomes a
                    // generic exception with no server detail.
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
            public void onFailure(Call<ServerResponse<String>> call, Throwable t) {
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }

    @Override
    public void forgotPassword(String userEmail, final ServiceListener<String> serviceListener) {
        // No session headers are attached here, so this call works while logged out.
        Call<ServerResponse<String>> call = authenticationServer.forgotPassword(userEmail);
        call.enqueue(new Callback<ServerResponse<String>>() {
            @Override
            public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
                ServiceListener.Response sResponse;
                if (response.body() != null) {
                    ServerResponse<String> data = response.body();
                    // Same rule as above: code 0 delivers the server's string, any other code a
                    // generic exception.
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
            public void onFailure(Call<ServerResponse<String>> call, Throwable t) {
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }

    @Override
    public void login(String username, String password, final ServiceListener<AuthenticationInfo> serviceListener) {
        // The username and password go straight to the server without session headers.
        Call<ServerResponse<AuthenticationInfo>> call = authenticationServer.login(username, password);
        call.enqueue(new Callback<ServerResponse<AuthenticationInfo>>() {
            @Override
            public void onResponse(Call<ServerResponse<AuthenticationInfo>> call, Response<ServerResponse<AuthenticationInfo>> response) {
                ServiceListener.Response sResponse;
                if (response.body() != null) {
                    ServerResponse<AuthenticationInfo> data = response.body();
                    // On code 0 the AuthenticationInfo payload is delivered as sent; any other
                    // code, like a null body, becomes a generic exception.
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
            public void onFailure(Call<ServerResponse<AuthenticationInfo>> call, Throwable t) {
                // Connection or parsing failures, where no response was received, are passed to
                // ErrorHandler.
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }
}
