/*
 * Registers and unregisters this phone's push token with the authentication server. Each method
 * gathers its inputs first: the stored token from preferences, the id of the currently selected
 * device from the device manager, and the user id from the user manager's authentication info. It
 * then enqueues a Retrofit call with the current authentication headers. A 2xx reply whose body
 * has status "success" passes its data to the listener, and every other reply yields a generic
 * "Service Exception". Transport failures go to ErrorHandler.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.PushRepository;
import com.cyvilin.coreosandroidphone.data.service.AuthenticationServer;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushRepositoryImpl implements PushRepository {
    /**
     * Endpoint for both the register and unregister calls.
     */
    public AuthenticationServer authenticationServer;
    public UserManager userManager;
    /**
     * Supplies the currently selected device, whose id is tied to the push token.
     */
    public DeviceManager deviceManager;
    /**
     * Holds the push token that is sent to the server.
     */
    public PreferencesManager preferencesManager;

    /**
     * The constructor's parameter order differs from the other repositories and from the field
     * order, so callers must match it by type and position.
     */
    public PushRepositoryImpl(final AuthenticationServer authenticationServer, final DeviceManager deviceManager, final UserManager userManager, final PreferencesManager preferencesManager) {
        this.authenticationServer = authenticationServer;
        this.userManager = userManager;
        this.deviceManager = deviceManager;
        this.preferencesManager = preferencesManager;
    }

    /**
     * A device must already be selected and authentication info must be loaded before calling,
     * because both are dereferenced while the call is being built.
     */
    @Override
    public void registerPushToken(final ServiceListener<String> serviceListener) {
        // The token is read from preferences at call time, so the most recently saved token is the
        // one registered.
        final String pushToken = this.preferencesManager.getPushToken();
        // getValue is read once here; changing the selected device later does not affect a call
        // that is already enqueued.
        final String deviceId = this.deviceManager.selectedDevice.getValue().getDeviceId();
        final String userId = this.userManager.authenticationInfo.getUserId();
        // A fixed device-type string sent only on registration; unregistering identifies the entry
        // by token, device and user alone.
        final String deviceType = "core-and";

        // The argument order is token, device id, user id, device type; all are strings, so the
        // order must match the service method.
        final Call<ServerResponse<String>> call = this.authenticationServer.registerPushToken(this.userManager.getAuthenticationHeaders(), pushToken, deviceId, userId, deviceType);

        call.enqueue(new Callback<ServerResponse<String>>() {

            @Override
            public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
                // The HTTP code is checked first, then the body, then the status; a failure at any
                // step reports the same generic exception.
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
            public void onFailure(Call<ServerResponse<String>> call, Throwable t) {
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }

    /**
     * Reads the same three values as registerPushToken, so the current token, selected device and
     * user should match the ones that were registered.
     */
    @Override
    public void unregisterPushToken(final ServiceListener<String> serviceListener){
        final String pushToken = this.preferencesManager.getPushToken();
        final String deviceId = this.deviceManager.selectedDevice.getValue().getDeviceId();
        final String userId = this.userManager.authenticationInfo.getUserId();

        // Omits the device type; the server receives only the token, device id and user id.
        final Call<ServerResponse<String>> call = this.authenticationServer.unregisterPushToken(this.userManager.getAuthenticationHeaders(), pushToken, deviceId, userId);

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
            public void onFailure(Call<ServerResponse<String>> call, Throwable t) {
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }
}
