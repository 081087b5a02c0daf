/*
 * Looks up residence data on the concierge server. getResidence builds a Retrofit call with the
 * user manager's current authentication headers and enqueues it. The callback passes the data to
 * the listener when the body has status "success", and otherwise sends a generic "Service
 * Exception". Transport errors go to ErrorHandler.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.concierge.Project;
import com.cyvilin.coreosandroidphone.data.model.concierge.Residence;
import com.cyvilin.coreosandroidphone.data.repos.ProjectRepository;
import com.cyvilin.coreosandroidphone.data.service.ConciergeServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectRepositoryImpl implements ProjectRepository {
    /**
     * The Retrofit service used for the residence lookup; it is assigned once in the constructor.
     */
    public ConciergeServer conciergeServer;
    public UserManager userManager;

    public ProjectRepositoryImpl(final UserManager userManager, final ConciergeServer conciergeServer) {
        this.conciergeServer = conciergeServer;
        this.userManager = userManager;
    }

    @Override
    public void getProject(final String residenceId, final ServiceListener<Project> serviceListener) {
        return;
    }

    /**
     * Fetches one residence by id and delivers it asynchronously through the listener.
     */
    @Override
    public void getResidence(final String residenceId, final ServiceListener<Residence> serviceListener) {
        // The residence id goes straight into the service call; nothing is cached, so every lookup
        // makes a new request.
        final Call<ServerResponse<Residence>> call = this.conciergeServer.getResidence(this.userManager.getAuthenticationHeaders(), residenceId);
        call.enqueue(new Callback<ServerResponse<Residence>>() {
            @Override
            public void onResponse(Call<ServerResponse<Residence>> call, Response<ServerResponse<Residence>> response) {
                // No isSuccessful test here: Retrofit returns a null body for non-2xx responses,
                // so HTTP errors reach the null branch below.
                final ServerResponse<Residence> body = response.body();
                if (body != null) {
                    // The status must equal "success" exactly; otherwise the residence data is
                    // discarded and the listener gets an exception.
                    if (body.getStatus().equals("success")) {
                        serviceListener.onServiceResponse(new ServiceListener.Response<Residence>(body.getData()));
                    } else {
                        serviceListener.onServiceResponse(new ServiceListener.Response<Residence>(new Exception("Service Exception")));
                    }
                } else {
                    // Null body and failed status share one generic message, so the listener sees
                    // no difference between them.
                    serviceListener.onServiceResponse(new ServiceListener.Response<Residence>(new Exception("Service Exception")));
                }
            }

            // Called when no response was received at all; ErrorHandler takes the listener and
            // reports the throwable.
            @Override
            public void onFailure(final Call<ServerResponse<Residence>> call, final Throwable throwable) {
                ErrorHandler.onError(throwable, serviceListener);
            }
        });
    }
}
