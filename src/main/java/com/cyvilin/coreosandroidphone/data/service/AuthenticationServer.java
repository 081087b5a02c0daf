/*
 * Retrofit endpoint definitions for login, password, profile, push-token, device and SIP calls.
 * Each method only builds a Call; nothing is sent until the caller runs execute or enqueue on it,
 * and the reply is parsed into a ServerResponse wrapping the typed payload. Paths are relative, so
 * they resolve against the base URL of the Retrofit instance that creates this interface. Most
 * calls take their headers as a per-call map.
 */
package com.cyvilin.coreosandroidphone.data.service;

import com.cyvilin.coreosandroidphone.data.model.AuthenticationInfo;
import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.SipUser;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthenticationServer {

    /**
     * Sends username and password as a form-encoded body, and together with forgotPassword is one
     * of only two calls here with no header map.
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    Call<ServerResponse<AuthenticationInfo>> login(@Field("username") String username,
                                                @Field("password") String password);

    @FormUrlEncoded
    @POST("api/v1/notification/register")
    Call<ServerResponse<String>> registerPushToken(@HeaderMap Map<String, String> headers,
                                                @Field("token") String token,
                                                @Field("deviceId") String deviceId,
                                                @Field("userId") String userId,
                                                @Field("platform") String platform);

    /**
     * Takes the same fields as registerPushToken except platform.
     */
    @FormUrlEncoded
    @POST("api/v1/notification/unregister")
    Call<ServerResponse<String>> unregisterPushToken(@HeaderMap Map<String, String> headers,
                                                  @Field("token") String token,
                                                  @Field("deviceId") String deviceId,
                                                  @Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/v1/password/change")
    Call<ServerResponse<String>> changePassword(@HeaderMap Map<String, String> headers,
                                             @Field("password") String password);

    /**
     * With no FormUrlEncoded and no body, the email travels only in the URL path, so this POST
     * carries no form fields.
     */
    @POST("api/v1/password/forgot/{email}")
    Call<ServerResponse<String>> forgotPassword(
            @Path("email") String email);

    /**
     * The new name goes into the path, not a form field, unlike changeEmail below.
     */
    @POST("api/v1/profile/change-name/{displayName}")
    Call<ServerResponse<String>> changeDisplayName(@HeaderMap Map<String, String> headers,
                                                @Path("displayName") String displayName);

    @FormUrlEncoded
    @POST("api/v1/profile/change-email")
    Call<ServerResponse<String>> changeEmail(@HeaderMap Map<String, String> headers,
                                          @Field("oldEmail") String oldEmail,
                                          @Field("newEmail") String newEmail);

    @GET("api/v1/profile")
    Call<ServerResponse<AuthenticationInfo>> getUserProfile(@HeaderMap Map<String, String> headers);

    @GET("api/v1/devices")
    Call<ServerResponse<List<Device>>> getDevices(@HeaderMap Map<String, String> headers);

    /**
     * The username is sent as a form field here, while getSipUser below puts it in the path.
     */
    @FormUrlEncoded
    @POST("api/v1/sip/create")
    Call<ServerResponse<SipUser>> createSipUser(@HeaderMap Map<String, String> headers,
                                                 @Field("username") String username);

    @GET("api/v1/sip/user/{username}")
    Call<ServerResponse<SipUser>> getSipUser(@HeaderMap Map<String, String> headers,
                                              @Path("username") String username);
}
