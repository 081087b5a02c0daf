/*
 * Contract for account sign-in: login yields an AuthenticationInfo, while forgotPassword and
 * changePassword report a String result; none takes a device id, and each answers through a
 * ServiceListener.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.AuthenticationInfo;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

public interface AuthenticationRepository extends Repository {

    public void login(String username, String password, ServiceListener<AuthenticationInfo> listener);

    public void forgotPassword(String email, ServiceListener<String> listener);

    public void changePassword(String password, ServiceListener<String> listener);
}
