/*
 * Reads a user's account balance and account statements from the concierge server for a given
 * concierge value. Both methods follow one pattern: build a Retrofit call carrying the session
 * headers from UserManager, enqueue it, and convert the answer into a ServiceListener.Response
 * that holds either the payload or an exception. Results reach the caller only through the
 * listener passed in, once per call, from either onResponse or onFailure.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.AccountRepository;
import com.cyvilin.coreosandroidphone.data.service.ConciergeServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class AccountRepositoryImpl implements AccountRepository {

    public ConciergeServer conciergeServer;
    public UserManager userManager;

    public AccountRepositoryImpl(UserManager userManager, ConciergeServer conciergeServer) {
        this.conciergeServer = conciergeServer;
        this.userManager = userManager;
    }

    @Override
    public void getAccountBalance(String concierge, final ServiceListener<Concierge.AccountBalance> serviceListener) {
        // The concierge argument is passed straight through to the server call along with the
        // current session headers; the call runs asynchronously, so this method returns before any
        // result exists.
        Call<ServerResponse<Concierge.AccountBalance>> call = conciergeServer.getAccountBalance(userManager.getAuthenticationHeaders(), concierge);
        call.enqueue(new Callback<ServerResponse<Concierge.AccountBalance>>() {
            @Override
            public void onResponse(Call<ServerResponse<Concierge.AccountBalance>> call, Response<ServerResponse<Concierge.AccountBalance>> response) {
                ServiceListener.Response sResponse;
                // A null body, which Retrofit yields for non-2xx HTTP responses, is reported as a
                // generic exception.
                if (response.body() != null) {
                    ServerResponse<Concierge.AccountBalance> data = response.body();
                    // The server's status string must be exactly "success" for the balance to be
                    // delivered; any other value is reported the same way as a missing body.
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
            public void onFailure(Call<ServerResponse<Concierge.AccountBalance>> call, Throwable t) {
                // Transport or parsing failures skip the status check entirely and are routed
                // through ErrorHandler.
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }
    @Override
    public void getAccountStatements(String concierge, final ServiceListener<List<Concierge.AccountStatement>> serviceListener) {
        // Same flow as getAccountBalance, but the payload is a list of statements.
        Call<ServerResponse<List<Concierge.AccountStatement>>> call = conciergeServer.getAccountStatements(userManager.getAuthenticationHeaders(), concierge);
        call.enqueue(new Callback<ServerResponse<List<Concierge.AccountStatement>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Concierge.AccountStatement>>> call, Response<ServerResponse<List<Concierge.AccountStatement>>> response) {
                ServiceListener.Response sResponse;
                // No body, for example after an HTTP error status, is reported as a generic
                // exception.
                if (response.body() != null) {
                    ServerResponse<List<Concierge.AccountStatement>> data = response.body();
                    // An exact "success" status yields the list as sent; whether it may be empty
                    // is decided by the server, not here.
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
            public void onFailure(Call<ServerResponse<List<Concierge.AccountStatement>>> call, Throwable t) {
                // As with the balance call, failures with no response go to ErrorHandler.
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }
}
