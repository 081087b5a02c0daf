/*
 * Sends concierge messages to the concierge server, fetches the messages that belong to one
 * request, and marks a batch of messages as read, each through an asynchronous Retrofit call.
 * Every method builds its call with the authentication headers that the user manager holds at that
 * moment, enqueues it, and reports the result to the given listener from the callback. A parsed
 * body whose status is "success" hands its data field to the listener. A missing body or any other
 * status becomes a generic "Service Exception", and a transport failure goes to ErrorHandler. The
 * methods share no state beyond the two injected collaborators, so they may be called in any
 * order.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.ConciergeMessageRepository;
import com.cyvilin.coreosandroidphone.data.service.ConciergeServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConciergeMessageRepositoryImpl implements ConciergeMessageRepository {
    /**
     * The Retrofit service that all three methods call; it is set only in the constructor.
     */
    public ConciergeServer conciergeServer;
    public UserManager userManager;

    /**
     * Headers are fetched from the user manager on every request rather than stored here, so a
     * changed login takes effect on the next call.
     */
    public ConciergeMessageRepositoryImpl(final UserManager userManager, final ConciergeServer conciergeServer) {
        this.conciergeServer = conciergeServer;
        this.userManager = userManager;
    }

    /**
     * Posts one message; on success the listener receives whatever string the server put in the
     * data field.
     */
    @Override
    public void createConciergeMessage(final Concierge.Message conciergeMessage, final ServiceListener<String> serviceListener) {
        final Call<ServerResponse<String>> call = this.conciergeServer.createConciergeMessage(this.userManager.getAuthenticationHeaders(), conciergeMessage);
        // enqueue returns immediately and the outcome arrives later in the callback, so the
        // listener has not fired yet when this method returns.
        call.enqueue(new Callback<ServerResponse<String>>() {
            @Override
            public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
                // There is no isSuccessful check here: Retrofit leaves body null for non-2xx
                // responses, so HTTP errors fall into the null-body branch below.
                final ServerResponse<String> body = response.body();
                if (body != null) {
                    // The comparison is exact and case-sensitive, so a status of "Success" or "ok"
                    // is reported as a failure.
                    if (body.getStatus().equals("success")) {
                        serviceListener.onServiceResponse(new ServiceListener.Response<String>(body.getData()));
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<String>(new Exception("Service Exception")));
                    }
                } else {
                    // This is the same generic exception as a non-success status, so the listener
                    // cannot tell an HTTP error from a server-reported failure.
                    serviceListener.onServiceResponse(new ServiceListener.Response<String>(new Exception("Service Exception")));
                }
            }

            // This path is reached when no response was read at all, for example on a network or
            // conversion error, and it is handled by the shared ErrorHandler.
            @Override
            public void onFailure(final Call<ServerResponse<String>> call, final Throwable throwable) {
                ErrorHandler.onError(throwable, serviceListener);
            }
        });
    }

    /**
     * Fetches the messages of the request with the given id and passes the data list to the
     * listener exactly as the server returned it.
     */
    @Override
    public void getConciergeMessages(final String requestId, final ServiceListener<List<Concierge.Message>> serviceListener) {
        final Call<ServerResponse<List<Concierge.Message>>> call = this.conciergeServer.getConciergeMessages(this.userManager.getAuthenticationHeaders(), requestId);
        call.enqueue(new Callback<ServerResponse<List<Concierge.Message>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Concierge.Message>>> call, Response<ServerResponse<List<Concierge.Message>>> response) {
                final ServerResponse<List<Concierge.Message>> body = response.body();
                if (body != null) {
                    if (body.getStatus().equals("success")) {
                        serviceListener.onServiceResponse(new ServiceListener.Response<List<Concierge.Message>>(body.getData()));
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<List<Concierge.Message>>(new Exception("Service Exception")));
                    }
                } else {
                    serviceListener.onServiceResponse(new ServiceListener.Response<List<Concierge.Message>>(new Exception("Service Exception")));
                }
            }

            @Override
            public void onFailure(final Call<ServerResponse<List<Concierge.Message>>> call, final Throwable throwable) {
                ErrorHandler.onError(throwable, serviceListener);
            }
        });
    }

    @Override
    public void setConciergeMessagesAsRead(final List<String> messageIds, final ServiceListener<String> serviceListener) {
        // All ids travel in a single request, so the batch succeeds or fails as a whole from the
        // listener's point of view.
        final Call<ServerResponse<String>> call = this.conciergeServer.setConciergeMessageAsRead(this.userManager.getAuthenticationHeaders(), messageIds);
        call.enqueue(new Callback<ServerResponse<String>>() {
            @Override
            public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
                final ServerResponse<String> body = response.body();
                if (body != null) {
                    if (body.getStatus().equals("success")) {
                        serviceListener.onServiceResponse(new ServiceListener.Response<String>(body.getData()));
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
}
