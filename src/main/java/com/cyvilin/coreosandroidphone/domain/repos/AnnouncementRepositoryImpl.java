package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.AnnouncementRepository;
import com.cyvilin.coreosandroidphone.data.service.ConciergeServer;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import f.a.a.a.a;

import java.util.List;

import n.d_2;
import n.e0;
import n.f_2;

public class AnnouncementRepositoryImpl implements AnnouncementRepository {
    public ConciergeServer conciergeServer;
    public UserManager userManager;

    public AnnouncementRepositoryImpl(UserManager userManager, ConciergeServer conciergeServer) {
        this.conciergeServer = conciergeServer;
        this.userManager = userManager;
    }

    @Override
    public void getAnnouncements(String concierge, final ServiceListener<List<Concierge.Announcement>> serviceListener) {
        d_2<ServerResponse<List<Concierge.Announcement>>> call = conciergeServer.getAnnouncements(userManager.getAuthenticationHeaders(), concierge);
        call.a(new f_2<ServerResponse<List<Concierge.Announcement>>>() {
            @Override
            public void onResponse(d_2<ServerResponse<List<Concierge.Announcement>>> call, e0<ServerResponse<List<Concierge.Announcement>>> response) {
                ServiceListener.Response sResponse;
                if (response.b != null) {
                    ServerResponse<List<Concierge.Announcement>> data = response.b;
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
            public void onFailure(d_2<ServerResponse<List<Concierge.Announcement>>> call, Throwable t) {
                a.a(t, serviceListener);
            }
        });
    }

    @Override
    public void setAnnouncementAsRead(String concierge, String announcementId, final ServiceListener<String> serviceListener) {
        d_2<ServerResponse<String>> call = conciergeServer.setAnnouncementAsRead(userManager.getAuthenticationHeaders(), concierge, announcementId);
        call.a(new f_2<ServerResponse<String>>() {
            @Override
            public void onResponse(d_2<ServerResponse<String>> call, e0<ServerResponse<String>> response) {
                ServiceListener.Response sResponse;
                if (response.b != null) {
                    ServerResponse<String> data = response.b;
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
            public void onFailure(d_2<ServerResponse<String>> call, Throwable t) {
                a.a(t, serviceListener);
            }
        });
    }
}
