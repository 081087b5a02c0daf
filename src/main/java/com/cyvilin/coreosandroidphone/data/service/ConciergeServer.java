package com.cyvilin.coreosandroidphone.data.service;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.model.concierge.Project;
import com.cyvilin.coreosandroidphone.data.model.concierge.Residence;

import java.util.List;
import java.util.Map;

import n.d_2;
import n.l0.a;
import n.l0.c_2;
import n.l0.e_2;
import n.l0.f_2;
import n.l0.j_2;
import n.l0.n_2;
import n.l0.o;
import n.l0.r;

/**
 * Path placeholders such as {deviceId} pair with parameters carrying the same quoted name. Both
 * must change together.
 */
public interface ConciergeServer {

    @f_2("api/v1/project")
    d_2<ServerResponse<Project>> getProject(@j_2 Map<String, String> headers);

    /**
     * Residence info is keyed by device id in the path.
     */
    @f_2("api/v1/residence/info/{deviceId}")
    d_2<ServerResponse<Residence>> getResidence(@j_2 Map<String, String> headers,
                                                              @r("deviceId") String deviceId);

    @f_2("api/v1/account/balance/{deviceId}")
    d_2<ServerResponse<Concierge.AccountBalance>> getAccountBalance(@j_2 Map<String, String> headers,
                                                              @r("deviceId") String deviceId);

    @f_2("api/v1/account/statement/{deviceId}")
    d_2<ServerResponse<List<Concierge.AccountStatement>>> getAccountStatements(@j_2 Map<String, String> headers,
                                                                    @r("deviceId") String deviceId);

    @f_2("api/v1/announcement/list/{deviceId}")
    d_2<ServerResponse<List<Concierge.Announcement>>> getAnnouncements(@j_2 Map<String, String> headers,
                                                                  @r("deviceId") String deviceId);
    /**
     * Marking an announcement read sends both ids as keyed fields, announcementId and deviceId.
     */
    @e_2
    @o("api/v1/announcement")
    d_2<ServerResponse<String>> setAnnouncementAsRead(@j_2 Map<String, String> headers,
                                                      @c_2("announcementId") String announcementId,
                                                      @c_2("deviceId") String deviceId);

    @f_2("api/v1/request/list/{deviceId}")
    d_2<ServerResponse<List<Concierge.Request>>> getConciergeRequests(@j_2 Map<String, String> headers,
                                                              @r("deviceId") String deviceId);
    /**
     * The whole Request object is passed as one parameter, not as keyed fields.
     */
    @n_2("api/v1/request")
    d_2<ServerResponse<String>> createConciergeRequest(@j_2 Map<String, String> headers,
                                                     @a Concierge.Request request);

    /**
     * The request id goes under the key _id, matching the _id naming in the models.
     */
    @e_2
    @o("api/v1/request/status")
    d_2<ServerResponse<String>> setConciergeRequestStatus(@j_2 Map<String, String> headers,
                                                     @c_2("_id") String id,
                                                     @c_2("from") String from,
                                                     @c_2("status") String status);

    /**
     * Messages are listed per request id, not per device id.
     */
    @f_2("api/v1/request/message/list/{requestId}")
    d_2<ServerResponse<List<Concierge.Message>>> getConciergeMessages(@j_2 Map<String, String> headers,
                                                              @r("requestId") String requestId);

    @n_2("api/v1/request/message")
    d_2<ServerResponse<String>> createConciergeMessage(@j_2 Map<String, String> headers,
                                                   @a Concierge.Message message);

    /**
     * One call carries the whole list of message ids to mark read.
     */
    @o("api/v1/request/message")
    d_2<ServerResponse<String>> setConciergeMessageAsRead(@j_2 Map<String, String> headers,
                                                       @a List<String> messageIds);
}
