/*
 * Fetches the list of rooms for one device from the relay server. The method reads the
 * authentication headers from the user manager when the call is made and enqueues a Retrofit call.
 * The callback forwards the list to the listener only when the HTTP code is 2xx, the body is
 * present and its status is "success". Every other reply yields a generic "Service Exception", and
 * transport failures go to ErrorHandler.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.repos.RoomsRepository;
import com.cyvilin.coreosandroidphone.data.service.RelayServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomsRepositoryImpl implements RoomsRepository {
    /**
     * The backend for room data; it is assigned once in the constructor.
     */
    public RelayServer relayServer;
    public UserManager userManager;

    public RoomsRepositoryImpl(final UserManager userManager, final RelayServer relayServer) {
      this.relayServer = relayServer;
      this.userManager = userManager;
    }

    /**
     * The rooms are scoped to the device id passed in, and the list is forwarded exactly as the
     * server returned it.
     */
    @Override
    public void getRooms(final String deviceId, final ServiceListener<List<Room>> serviceListener) {
        final Call<ServerResponse<List<Room>>> call = this.relayServer.getRooms(this.userManager.getAuthenticationHeaders(), deviceId);

        call.enqueue(new Callback<ServerResponse<List<Room>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Room>>> call, Response<ServerResponse<List<Room>>> response) {
                // The HTTP code is checked before the body; a non-2xx response goes to the outer
                // else branch.
                if (response.isSuccessful()) {
                    final ServerResponse<List<Room>> body = response.body();
                    if (body != null) {
                        // A 2xx reply with any status other than the exact "success" is still
                        // reported as a failure.
                        if (body.getStatus().equals("success")) {
                            serviceListener.onServiceResponse(new ServiceListener.Response<>(body.getData()));
                        } else {
                            serviceListener.onServiceResponse(new ServiceListener.Response<List<Room>>(new Exception("Service Exception")));
                        }
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<List<Room>>(new Exception("Service Exception")));
                    }
                } else {
                    // This generic exception does not include the HTTP code, so an authorization
                    // error and a server error look the same to the listener.
                    serviceListener.onServiceResponse(new ServiceListener.Response<List<Room>>(new Exception("Service Exception")));
                }
            }

            // Reached when no HTTP response arrived; the throwable and listener are handed to
            // ErrorHandler.
            @Override
            public void onFailure(Call<ServerResponse<List<Room>>> call, Throwable t) {
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }
}
