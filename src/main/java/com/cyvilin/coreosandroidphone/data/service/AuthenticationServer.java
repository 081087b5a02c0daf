package com.cyvilin.coreosandroidphone.data.service;

import com.cyvilin.coreosandroidphone.data.model.AuthenticationInfo;
import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.data.model.ServerResponse;
import com.cyvilin.coreosandroidphone.data.model.SipUser;

import java.util.List;
import java.util.Map;

import n.d_2;
import n.l0.c_2;
import n.l0.e_2;
import n.l0.f_2;
import n.l0.j_2;
import n.l0.n_2;
import n.l0.r;

/**
 * The quoted keys and path segments below are what the annotations carry, so they must match the
 * endpoints exactly. Java parameter names can be renamed freely, but the quoted keys cannot.
 */
public interface AuthenticationServer {

    /**
     * login and forgotPassword are the only methods with no headers map.
     */
    @e_2
    @n_2("api/v1/login")
    d_2<ServerResponse<AuthenticationInfo>> login(@c_2("username") String username,
                                                @c_2("password") String password);

    /**
     * Register sends a platform field. Unregister sends no platform and otherwise the same fields.
     */
    @e_2
    @n_2("api/v1/notification/register")
    d_2<ServerResponse<String>> registerPushToken(@j_2 Map<String, String> headers,
                                                @c_2("token") String token,
                                                @c_2("deviceId") String deviceId,
                                                @c_2("userId") String userId,
                                                @c_2("platform") String platform);

    @e_2
    @n_2("api/v1/notification/unregister")
    d_2<ServerResponse<String>> unregisterPushToken(@j_2 Map<String, String> headers,
                                                  @c_2("token") String token,
                                                  @c_2("deviceId") String deviceId,
                                                  @c_2("userId") String userId);

    @e_2
    @n_2("api/v1/password/change")
    d_2<ServerResponse<String>> changePassword(@j_2 Map<String, String> headers,
                                             @c_2("password") String password);

    /**
     * The email fills the {email} segment, whose name matches the key on the parameter. Renaming
     * one without the other breaks the match.
     */
    @n_2("api/v1/password/forgot/{email}")
    d_2<ServerResponse<String>> forgotPassword(
            @r("email") String email);

    /**
     * The display name travels in the path segment, not as a keyed field.
     */
    @n_2("api/v1/profile/change-name/{displayName}")
    d_2<ServerResponse<String>> changeDisplayName(@j_2 Map<String, String> headers,
                                                @r("displayName") String displayName);

    /**
     * Both the old and the new email are sent, under the keys oldEmail and newEmail.
     */
    @e_2
    @n_2("api/v1/profile/change-email")
    d_2<ServerResponse<String>> changeEmail(@j_2 Map<String, String> headers,
                                          @c_2("oldEmail") String oldEmail,
                                          @c_2("newEmail") String newEmail);

    @f_2("api/v1/profile")
    d_2<ServerResponse<AuthenticationInfo>> getUserProfile(@j_2 Map<String, String> headers);

    @f_2("api/v1/devices")
    d_2<ServerResponse<List<Device>>> getDevices(@j_2 Map<String, String> headers);

    /**
     * Create and fetch key on the username. Fetch puts it in the path as {username}.
     */
    @e_2
    @n_2("api/v1/sip/create")
    d_2<ServerResponse<SipUser>> createSipUser(@j_2 Map<String, String> headers,
                                                 @c_2("username") String username);

    @f_2("api/v1/sip/user/{username}")
    d_2<ServerResponse<SipUser>> getSipUser(@j_2 Map<String, String> headers,
                                              @r("username") String username);
}
