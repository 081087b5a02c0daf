/*
 * Changes the user's display name on the server. Once the server reports success, it copies the
 * new name into UserManager's cached authentication info and then forwards the result.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.ProfileRepository;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class ChangeDisplayNameUseCase extends UseCase<ProfileRepository, Object, String> {

    public UserManager userManager;

    public ChangeDisplayNameUseCase(ProfileRepository profileRepository, UserManager userManager) {
        super(profileRepository);
        this.userManager = userManager;
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        String newDisplayName = (String) o;
        ((ProfileRepository)repository).changeDisplayName(newDisplayName, result -> {
            // The cached name is updated before the callback runs, so the listener already sees
            // the new value. On failure the cache is left unchanged and the result is still
            // forwarded.
            if (result.success)
                userManager.authenticationInfo.setDisplayName(newDisplayName);

            callback.onServiceResponse(result);
        });
    }

}
