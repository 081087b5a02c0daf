/*
 * Changes the account email on the server, sending both the new and the old address. On success it
 * stores the new address in UserManager's cached authentication info.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.ProfileRepository;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class ChangeEmailUseCase extends UseCase<ProfileRepository, Object, String> {

    public UserManager userManager;

    public ChangeEmailUseCase(ProfileRepository profileRepository, UserManager userManager) {
        super(profileRepository);
        this.userManager = userManager;
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        Input input = (Input) o;
        ((ProfileRepository)repository).changeEmail(input.email, input.oldEmail, result -> {
            // Only the new email is cached; oldEmail is used just for the request. The cache is
            // written before the listener is called, and a failure leaves it untouched.
            if (result.success)
                userManager.authenticationInfo.setEmail(input.email);

            callback.onServiceResponse(result);
        });
    }

    /**
     * email is the new address and oldEmail the current one; the repository receives them in that
     * order.
     */
    static public class Input {
        public String email;
        public String oldEmail;

        public Input(String email, String oldEmail) {
            this.email = email;
            this.oldEmail = oldEmail;
        }
    }
}
