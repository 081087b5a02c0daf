/*
 * Retrofit endpoint definitions for concierge data: project, residence, account balance and
 * statements, announcements, requests and request messages. Every method takes a per-call header
 * map and returns an unsent Call whose reply is parsed into a ServerResponse around the typed
 * payload. Lookups other than getProject are GETs keyed by one path segment, the device id or, for
 * messages, the request id. Writes use POST for new records and PUT for status or read flags.
 */
package com.cyvilin.coreosandroidphone.data.service;

import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.model.concierge.Project;
import com.cyvilin.coreosandroidphone.data.model.concierge.Residence;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ConciergeServer {

    /**
     * The request carries nothing but the headers, with no device id.
     */
    @GET("api/v1/project")
    Call<ServerResponse<Project>> getProject(@HeaderMap Map<String, String> headers);

    @GET("api/v1/residence/info/{deviceId}")
    Call<ServerResponse<Residence>> getResidence(@HeaderMap Map<String, String> headers,
                                                              @Path("deviceId") String deviceId);

    @GET("api/v1/account/balance/{deviceId}")
    Call<ServerResponse<Concierge.AccountBalance>> getAccountBalance(@HeaderMap Map<String, String> headers,
                                                              @Path("deviceId") String deviceId);

    @GET("api/v1/account/statement/{deviceId}")
    Call<ServerResponse<List<Concierge.AccountStatement>>> getAccountStatements(@HeaderMap Map<String, String> headers,
                                                                    @Path("deviceId") String deviceId);

    @GET("api/v1/announcement/list/{deviceId}")
    Call<ServerResponse<List<Concierge.Announcement>>> getAnnouncements(@HeaderMap Map<String, String> headers,
                                                                  @Path("deviceId") String deviceId);
    /**
     * A form-encoded PUT; the announcement id and the device id go as form fields, not in the
     * path.
     */
    @FormUrlEncoded
    @PUT("api/v1/announcement")
    Call<ServerResponse<String>> setAnnouncementAsRead(@HeaderMap Map<String, String> headers,
                                                      @Field("announcementId") String announcementId,
                                                      @Field("deviceId") String deviceId);

    @GET("api/v1/request/list/{deviceId}")
    Call<ServerResponse<List<Concierge.Request>>> getConciergeRequests(@HeaderMap Map<String, String> headers,
                                                              @Path("deviceId") String deviceId);
    /**
     * The whole Concierge.Request is serialized as the body by the Retrofit instance's converter,
     * rather than being sent as form fields.
     */
    @POST("api/v1/request")
    Call<ServerResponse<String>> createConciergeRequest(@HeaderMap Map<String, String> headers,
                                                     @Body Concierge.Request request);

    /**
     * Form-encoded PUT; the id is sent under the field name _id, alongside from and status.
     */
    @FormUrlEncoded
    @PUT("api/v1/request/status")
    Call<ServerResponse<String>> setConciergeRequestStatus(@HeaderMap Map<String, String> headers,
                                                     @Field("_id") String id,
                                                     @Field("from") String from,
                                                     @Field("status") String status);

    @GET("api/v1/request/message/list/{requestId}")
    Call<ServerResponse<List<Concierge.Message>>> getConciergeMessages(@HeaderMap Map<String, String> headers,
                                                              @Path("requestId") String requestId);

    /**
     * Shares its path with setConciergeMessageAsRead; the POST method and a Concierge.Message body
     * tell the two apart.
     */
    @POST("api/v1/request/message")
    Call<ServerResponse<String>> createConciergeMessage(@HeaderMap Map<String, String> headers,
                                                   @Body Concierge.Message message);

    /**
     * Sends the list of message ids itself as the body, not as form fields.
     */
    @PUT("api/v1/request/message")
    Call<ServerResponse<String>> setConciergeMessageAsRead(@HeaderMap Map<String, String> headers,
                                                       @Body List<String> messageIds);
}
