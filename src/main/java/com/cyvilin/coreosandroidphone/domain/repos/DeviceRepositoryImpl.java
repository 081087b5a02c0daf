/*
 * Reads device data for the signed-in user. It fetches details for one device from the relay
 * server and the device list from the authentication server. Both methods take their headers from
 * the user manager at call time and enqueue a Retrofit call. Each callback checks the HTTP result
 * first, then the body, then its status string, so any failed step sends a generic "Service
 * Exception" to the listener. Transport failures are passed to ErrorHandler.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.data.model.DeviceInfo;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.DeviceRepository;
import com.cyvilin.coreosandroidphone.data.service.AuthenticationServer;
import com.cyvilin.coreosandroidphone.data.service.RelayServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceRepositoryImpl implements DeviceRepository {
    /**
     * Source of the device list; device details come from the relay server below, so the two
     * methods talk to different backends.
     */
    public AuthenticationServer authenticationServer;
    public RelayServer relayServer;
    public UserManager userManager;

    public DeviceRepositoryImpl(final UserManager userManager, final AuthenticationServer authenticationServer, final RelayServer relayServer) {
        this.authenticationServer = authenticationServer;
        this.relayServer = relayServer;
        this.userManager = userManager;
    }

    /**
     * Asks the relay server for details about one device by its id.
     */
    @Override
    public void getDeviceInfo(final String deviceId, final ServiceListener<DeviceInfo> serviceListener) {
        final Call<ServerResponse<DeviceInfo>> call = this.relayServer.getDeviceInfo(this.userManager.getAuthenticationHeaders(), deviceId);
        call.enqueue(new Callback<ServerResponse<DeviceInfo>>() {
            @Override
            public void onResponse(Call<ServerResponse<DeviceInfo>> call, Response<ServerResponse<DeviceInfo>> response) {
                // Unlike the concierge repositories, this tests the HTTP code explicitly before
                // reading the body; a 4xx or 5xx response takes the outer else branch.
                if (response.isSuccessful()) {
                    final ServerResponse<DeviceInfo> body = response.body();
                    if (body != null) {
                        // A 2xx response can still carry a non-"success" status, which is treated
                        // as a failure just like an HTTP error.
                        if (body.getStatus().equals("success")) {
                            serviceListener.onServiceResponse(new ServiceListener.Response<>(body.getData()));
                        } else {
                            serviceListener.onServiceResponse(new ServiceListener.Response<DeviceInfo>(new Exception("Service Exception")));
                        }
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<DeviceInfo>(new Exception("Service Exception")));
                    }
                } else {
                    // HTTP errors, a null body and a bad status all produce the same exception
                    // message, so the listener receives no status code.
                    serviceListener.onServiceResponse(new ServiceListener.Response<DeviceInfo>(new Exception("Service Exception")));
                }
            }

            // Reached only when no response arrived, for example when there is no network;
            // handling is left to ErrorHandler.
            @Override
            public void onFailure(final Call<ServerResponse<DeviceInfo>> call, final Throwable throwable) {
                ErrorHandler.onError(throwable, serviceListener);
            }
        });
    }

    /**
     * Needs no id: the authentication headers alone identify whose devices the server returns.
     */
    @Override
    public void getDeviceList(final ServiceListener<List<Device>> serviceListener) {
        // The list comes from the authentication server, not the relay server used by
        // getDeviceInfo.
        final Call<ServerResponse<List<Device>>> call = this.authenticationServer.getDevices(this.userManager.getAuthenticationHeaders());
        call.enqueue(new Callback<ServerResponse<List<Device>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Device>>> call, Response<ServerResponse<List<Device>>> response) {
                // The same three checks as in getDeviceInfo: HTTP success, then a non-null body,
                // then the status "success".
                if (response.isSuccessful()) {
                    final ServerResponse<List<Device>> body = response.body();
                    if (body != null) {
                        if (body.getStatus().equals("success")) {
                            serviceListener.onServiceResponse(new ServiceListener.Response<>(body.getData()));
                        } else {
                            serviceListener.onServiceResponse(new ServiceListener.Response<List<Device>>(new Exception("Service Exception")));
                        }
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<List<Device>>(new Exception("Service Exception")));
                    }
                } else {
                    serviceListener.onServiceResponse(new ServiceListener.Response<List<Device>>(new Exception("Service Exception")));
                }
            }

            @Override
            public void onFailure(final Call<ServerResponse<List<Device>>> call, final Throwable throwable) {
                ErrorHandler.onError(throwable, serviceListener);
            }
        });
    }
}
