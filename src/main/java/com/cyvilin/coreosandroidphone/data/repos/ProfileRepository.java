/*
 * Contract for the user's profile: change the email with old and new both passed, change the
 * display name, or fetch the profile as an AuthenticationInfo, all answered through
 * ServiceListeners.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.AuthenticationInfo;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

public interface ProfileRepository extends Repository {

    public void changeEmail(String oldEmail, String newEmail, ServiceListener<String> listener);

    public void changeDisplayName(String displayName, ServiceListener<String> listener);

    public void getUserProfile(ServiceListener<AuthenticationInfo> listener);
}
