/*
 * Loads the user profile by handing only the listener to the profile repository's getUserProfile;
 * the input is ignored, and the result type is declared as AuthenticationInfo.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.AuthenticationInfo;
import com.cyvilin.coreosandroidphone.data.repos.ProfileRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class UserProfileUseCase extends UseCase<ProfileRepository, Object, AuthenticationInfo> {

    public UserProfileUseCase(ProfileRepository repository) {
        super(repository);
    }

    @Override
    public void executeInner(Object o, ServiceListener listener) {
        ((ProfileRepository)repository).getUserProfile(listener);
    }
}
