/*
 * Creates or looks up the SIP user tied to a device through AuthenticationServer and reports it
 * via a ServiceListener. createSipUser and getSipUser share one shape: attach UserManager's
 * authentication headers, queue the Retrofit call, then deliver either the SipUser or an error.
 * The two methods differ only in the server endpoint they call.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.SipUser;
import com.cyvilin.coreosandroidphone.data.repos.SipUserRepository;
import com.cyvilin.coreosandroidphone.data.service.AuthenticationServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * Both calls go to AuthenticationServer rather than RelayServer. Both treat a result as success
 * only when response.isSuccessful() is true, response.body() is non-null and the status is exactly "success".
 */
public class SipUserRepositoryImpl implements SipUserRepository {

    /**
     * Both fields are public and mutable; replacing either after construction changes which server
     * or which headers later calls use.
     */
    public AuthenticationServer authenticationServer;
    public UserManager userManager;


    public SipUserRepositoryImpl(AuthenticationServer authenticationServer, UserManager userManager) {
        this.authenticationServer = authenticationServer;
        this.userManager = userManager;
    }


    @Override
    public void createSipUser(String deviceId, final ServiceListener<SipUser> serviceListener) {
        // Headers are taken from UserManager when the call is built, before it is queued.
        Call<ServerResponse<SipUser>> call = authenticationServer.createSipUser(userManager.getAuthenticationHeaders(), deviceId);
        // Runs the request asynchronously
        call.enqueue(new Callback<ServerResponse<SipUser>>() {
            @Override
            public void onResponse(Call<ServerResponse<SipUser>> call, Response<ServerResponse<SipUser>> response) {
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().getStatus().equals("success")) {
                    serviceListener.onServiceResponse(new ServiceListener.Response<>(response.body().getData()));
                } else {
                    // Non-success replies carry only a generic "Service Exception", so the
                    // listener never sees the HTTP code or the server's status.
                    serviceListener.onServiceResponse(new ServiceListener.Response<>(new Exception("Service Exception")));
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<SipUser>> call, Throwable t) {
                // Failures before a usable HTTP reply, such as network or parsing errors, hand the
                // throwable straight to the listener.
                serviceListener.onServiceResponse(new ServiceListener.Response<>(t));
            }
        });
    }

    @Override
    public void getSipUser(String deviceId, final ServiceListener<SipUser> serviceListener) {
        // Same header, queueing and result handling as createSipUser; only the
        // AuthenticationServer method differs, so any change to the success test has to be made in
        // both places.
        Call<ServerResponse<SipUser>> call = authenticationServer.getSipUser(userManager.getAuthenticationHeaders(), deviceId);
        // Runs the request asynchronously
        call.enqueue(new Callback<ServerResponse<SipUser>>() {
            @Override
            public void onResponse(Call<ServerResponse<SipUser>> call, Response<ServerResponse<SipUser>> response) {
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().getStatus().equals("success")) {
                    serviceListener.onServiceResponse(new ServiceListener.Response<>(response.body().getData()));
                } else {
                    serviceListener.onServiceResponse(new ServiceListener.Response<>(new Exception("Service Exception")));
                }
            }

            @Override
            public void onFailure(Call<ServerResponse<SipUser>> call, Throwable t) {
                serviceListener.onServiceResponse(new ServiceListener.Response<>(t));
            }
        });
    }
}
