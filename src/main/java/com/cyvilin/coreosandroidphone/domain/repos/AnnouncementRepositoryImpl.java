/*
 * Lists a concierge's announcements and marks single announcements as read on the concierge
 * server. Each method builds a Retrofit call with UserManager's current session headers, enqueues
 * it, and reports back through the given ServiceListener with either the payload or an exception.
 * The two calls are independent; marking as read does not refresh any previously fetched list.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.AnnouncementRepository;
import com.cyvilin.coreosandroidphone.data.service.ConciergeServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import com.cyvilin.coreosandroidphone.infrastructure.domain.ErrorHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class AnnouncementRepositoryImpl implements AnnouncementRepository {
    public ConciergeServer conciergeServer;
    public UserManager userManager;

    public AnnouncementRepositoryImpl(UserManager userManager, ConciergeServer conciergeServer) {
        this.conciergeServer = conciergeServer;
        this.userManager = userManager;
    }

    @Override
    public void getAnnouncements(String concierge, final ServiceListener<List<Concierge.Announcement>> serviceListener) {
        // Headers are taken from UserManager when the call is built, not when it executes.
        Call<ServerResponse<List<Concierge.Announcement>>> call = conciergeServer.getAnnouncements(userManager.getAuthenticationHeaders(), concierge);
        call.enqueue(new Callback<ServerResponse<List<Concierge.Announcement>>>() {
            @Override
            public void onResponse(Call<ServerResponse<List<Concierge.Announcement>>> call, Response<ServerResponse<List<Concierge.Announcement>>> response) {
                ServiceListener.Response sResponse;
                // A missing body, which Retrofit gives for non-2xx HTTP responses, is reported as
                // a generic exception.
                if (response.body() != null) {
                    ServerResponse<List<Concierge.Announcement>> data = response.body();
                    // The announcement list is delivered only when the status string is exactly
                    // "success".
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
            public void onFailure(Call<ServerResponse<List<Concierge.Announcement>>> call, Throwable t) {
                // Errors with no response, such as connection or parsing failures, go to
                // ErrorHandler.
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }

    @Override
    public void setAnnouncementAsRead(String concierge, String announcementId, final ServiceListener<String> serviceListener) {
        // Both the concierge value and the announcement id are sent as given; the string the
        // server returns is passed on as the result.
        Call<ServerResponse<String>> call = conciergeServer.setAnnouncementAsRead(userManager.getAuthenticationHeaders(), concierge, announcementId);
        call.enqueue(new Callback<ServerResponse<String>>() {
            @Override
            public void onResponse(Call<ServerResponse<String>> call, Response<ServerResponse<String>> response) {
                ServiceListener.Response sResponse;
                if (response.body() != null) {
                    ServerResponse<String> data = response.body();
                    // A status other than "success" is reported as the same generic exception as a
                    // missing body.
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
            public void onFailure(Call<ServerResponse<String>> call, Throwable t) {
                // No response at all is handled by ErrorHandler, like the other calls here.
                ErrorHandler.onError(t, serviceListener);
            }
        });
    }
}
