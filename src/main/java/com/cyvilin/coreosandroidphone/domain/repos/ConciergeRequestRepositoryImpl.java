/*
 * Creates concierge requests, lists the requests of a project, and updates one request's status on
 * the concierge server. Each method reads the current authentication headers from the user
 * manager, builds a Retrofit call, and enqueues it. The callback then turns the reply into a
 * single listener response. A present body with status "success" yields its data, a null body or
 * any other status yields a generic "Service Exception", and a transport failure is passed to
 * ErrorHandler. No state is kept between calls apart from the two injected dependencies.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.ConciergeRequestRepository;
import com.cyvilin.coreosandroidphone.data.service.ConciergeServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConciergeRequestRepositoryImpl implements ConciergeRequestRepository {
    /**
     * The Retrofit interface for the concierge endpoints, assigned once by the constructor.
     */
    public ConciergeServer conciergeServer;
    public UserManager userManager;

    /**
     * Both collaborators are supplied by the caller; nothing here checks them, and a null one
     * fails on the first method call.
     */
    public ConciergeRequestRepositoryImpl(final UserManager userManager, final ConciergeServer conciergeServer) {
        this.conciergeServer = conciergeServer;
        this.userManager = userManager;
    }

    /**
     * Submits a new request; on success the listener gets the data string from the server, passed
     * through unchanged.
     */
    @Override
    public void createConciergeRequest(final Concierge.Request conciergeRequest, final ServiceListener<String> serviceListener) {
        final Call<ServerResponse<String>> call = this.conciergeServer.createConciergeRequest(this.userManager.getAuthenticationHeaders(), conciergeRequest);
        // The call is asynchronous, so the listener is notified after this method has already
        // returned.
        call.enqueue(new Callback<ServerResponse<String>>() {
            @Override
            public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
                // Retrofit yields a null body for non-2xx status codes, so this null check also
                // covers HTTP errors without a separate isSuccessful test.
                final ServerResponse<String> body = response.body();
                if (body != null) {
                    // Only the literal "success" status counts; any other value, such as "error",
                    // sends the generic exception instead of the data.
                    if (body.getStatus().equals("success")) {
                        serviceListener.onServiceResponse(new ServiceListener.Response<String>(body.getData()));
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<String>(new Exception("Service Exception")));
                    }
                } else {
                    // A null body produces the same exception text as a failed status, so both
                    // cases look identical to the listener.
                    serviceListener.onServiceResponse(new ServiceListener.Response<String>(new Exception("Service Exception")));
                }
            }

            // This handles failures where no HTTP response was obtained; the listener is passed
            // along so ErrorHandler can report to it.
            @Override
            public void onFailure(final Call<ServerResponse<String>> call, final Throwable throwable) {
                ErrorHandler.onError(throwable, serviceListener);
            }
        });
    }

    /**
     * Lists all requests for the given project and forwards the server's list to the listener as
     * is.
     */
    @Override
    public void getConciergeRequests(final String projectId, final ServiceListener<List<Concierge.Request>> serviceListener) {
        // The project id is handed straight to the service method; no validation or caching
        // happens here.
        final Call<ServerResponse<List<Concierge.Request>>> call = this.conciergeServer.getConciergeRequests(this.userManager.getAuthenticationHeaders(), projectId);
        call.enqueue(new Callback<ServerResponse<List<Concierge.Request>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Concierge.Request>>> call, Response<ServerResponse<List<Concierge.Request>>> response) {
                final ServerResponse<List<Concierge.Request>> body = response.body();
                if (body != null) {
                    if (body.getStatus().equals("success")) {
                        serviceListener.onServiceResponse(new ServiceListener.Response<List<Concierge.Request>>(body.getData()));
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<List<Concierge.Request>>(new Exception("Service Exception")));
                    }
                } else {
                    serviceListener.onServiceResponse(new ServiceListener.Response<List<Concierge.Request>>(new Exception("Service Exception")));
                }
            }

            @Override
            public void onFailure(final Call<ServerResponse<List<Concierge.Request>>> call, final Throwable throwable) {
                ErrorHandler.onError(throwable, serviceListener);
            }
        });
    }

    /**
     * Sends the new status together with a reason for one request; status and reason go to the
     * server as plain strings, in that order after the id.
     */
    @Override
    public void setConciergeRequestStatus(final String conciergeRequestId, final String status, final String reason, final ServiceListener<String> serviceListener) {
        // The argument order here must match the service method's parameter order, since id,
        // status and reason are all strings and a swap would still compile.
        final Call<ServerResponse<String>> call = this.conciergeServer.setConciergeRequestStatus(this.userManager.getAuthenticationHeaders(), conciergeRequestId, status, reason);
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
