/*
 * Changes the signed-in user's display name and email and loads the user's profile, all against
 * the authentication server. Each method takes the current authentication headers from the user
 * manager, enqueues a Retrofit call, and answers the listener from the callback. A result counts
 * as success only when the HTTP code is 2xx, the body is present and its status is "success". Any
 * other case gives the listener a generic "Service Exception", while transport failures go to
 * ErrorHandler. The repository stores nothing about the profile itself; results go only to the
 * caller's listener.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.AuthenticationInfo;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.ProfileRepository;
import com.cyvilin.coreosandroidphone.data.service.AuthenticationServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileRepositoryImpl implements ProfileRepository {
    /**
     * Supplies the authentication headers for every call; it is not updated here after a name or
     * email change.
     */
    public UserManager userManager;
    public AuthenticationServer authenticationServer;

    public ProfileRepositoryImpl(final UserManager userManager, final AuthenticationServer authenticationServer) {
        this.userManager = userManager;
        this.authenticationServer = authenticationServer;
    }

    /**
     * Sends the new display name; the listener gets the server's data string, and the local user
     * state is not changed by this method.
     */
    @Override
    public void changeDisplayName(final String newDisplayName, final ServiceListener<String> serviceListener) {
        // The headers are read when the call is built, so a request already enqueued keeps the
        // headers that were current at that moment.
        final Call<ServerResponse<String>> call = this.authenticationServer.changeDisplayName(this.userManager.getAuthenticationHeaders(), newDisplayName);
        call.enqueue(new Callback<ServerResponse<String>>() {
            @Override
            public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
                // The HTTP code is checked before the body; a failed code goes straight to the
                // generic exception in the outer else branch.
                if (response.isSuccessful()) {
                    final ServerResponse<String> body = response.body();
                    if (body != null) {
                        // Only the exact status "success" passes the data through; any other
                        // status is treated as failure.
                        if (body.getStatus().equals("success")) {
                            serviceListener.onServiceResponse(new ServiceListener.Response<>(body.getData()));
                        } else {
                            serviceListener.onServiceResponse(new ServiceListener.Response<String>(new Exception("Service Exception")));
                        }
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<String>(new Exception("Service Exception")));
                    }
                } else {
                    // This generic exception carries no HTTP code or server message, so callers
                    // cannot tell why the change was refused.
                    serviceListener.onServiceResponse(new ServiceListener.Response<String>(new Exception("Service Exception")));
                }
            }

            @Override
            public void onFailure(final Call<ServerResponse<String>> call, final Throwable throwable) {
                ErrorHandler.onError(throwable, serviceListener);
            }
        });
    }

    /**
     * Changing the email requires the current password, which is sent with the request along with
     * the new address.
     */
    @Override
    public void changeEmail(final String newEmail, final String password, final ServiceListener<String> serviceListener){
        // The service method takes the password before the new email, the reverse of this method's
        // parameter order; both are strings, so a swapped order would still compile.
        final Call<ServerResponse<String>> call = this.authenticationServer.changeEmail(this.userManager.getAuthenticationHeaders(), password, newEmail);
        call.enqueue(new Callback<ServerResponse<String>>() {
            @Override
            public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
                if (response.isSuccessful()) {
                    final ServerResponse<String> body = response.body();
                    if (body != null) {
                        if (body.getStatus().equals("success")) {
                            serviceListener.onServiceResponse(new ServiceListener.Response<>(body.getData()));
                        } else {
                            serviceListener.onServiceResponse(new ServiceListener.Response<String>(new Exception("Service Exception")));
                        }
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<String>(new Exception("Service Exception")));
                    }
                } else {
                    serviceListener.onServiceResponse(new ServiceListener.Response<String>(new Exception("Service Exception")));
                }
            }

            @Override
            public void onFailure(final Call<ServerResponse<String>> call, final Throwable throwable) {
                ErrorHandler.onError(throwable, serviceListener);
            }
        });
    }

    /**
     * Loads the profile as an AuthenticationInfo object. This method only returns it to the
     * listener and does not store it in the user manager.
     */
    @Override
    public void getUserProfile(final ServiceListener<AuthenticationInfo> serviceListener) {
        // No id is passed; the server identifies the user from the authentication headers.
        final Call<ServerResponse<AuthenticationInfo>> call = this.authenticationServer.getUserProfile(this.userManager.getAuthenticationHeaders());
        call.enqueue(new Callback<ServerResponse<AuthenticationInfo>>() {
            @Override
            public void onResponse(Call<ServerResponse<AuthenticationInfo>> call, Response<ServerResponse<AuthenticationInfo>> response) {
                // A non-2xx response, a missing body and a non-"success" status all lead to the
                // same generic exception below.
                if (response.isSuccessful()) {
                    final ServerResponse<AuthenticationInfo> body = response.body();
                    if (body != null) {
                        if (body.getStatus().equals("success")) {
                            serviceListener.onServiceResponse(new ServiceListener.Response<>(body.getData()));
                        } else {
                            serviceListener.onServiceResponse(new ServiceListener.Response<AuthenticationInfo>(new Exception("Service Exception")));
                        }
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<AuthenticationInfo>(new Exception("Service Exception")));
                    }
                } else {
                    serviceListener.onServiceResponse(new ServiceListener.Response<AuthenticationInfo>(new Exception("Service Exception")));
                }
            }

            // Failures with no response, such as network errors, are delegated to ErrorHandler
            // together with this listener.
            @Override
            public void onFailure(final Call<ServerResponse<AuthenticationInfo>> call, final Throwable throwable) {
                ErrorHandler.onError(throwable, serviceListener);
            }
        });
    }
}
