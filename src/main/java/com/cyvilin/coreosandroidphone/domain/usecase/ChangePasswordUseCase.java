/*
 * Sends a new password to AuthenticationRepository.changePassword and forwards its result
 * unchanged.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.AuthenticationRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class ChangePasswordUseCase extends UseCase<AuthenticationRepository, Object, String> {

    public ChangePasswordUseCase(AuthenticationRepository authenticationRepository) {
        super(authenticationRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // Unlike the display name and email changes, nothing is cached locally, so the lambda only
        // relays the result to the caller's listener.
        String password = (String) o;
        ((AuthenticationRepository)repository).changePassword(password, result -> callback.onServiceResponse(result));
    }

}
