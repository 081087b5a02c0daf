/*
 * Starts a password reset by passing the input, cast to String, with the listener to the
 * authentication repository's forgotPassword.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.AuthenticationRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class ForgotPasswordUseCase extends UseCase<AuthenticationRepository, Object, String> {


    public ForgotPasswordUseCase(AuthenticationRepository repository) {
        super(repository);
    }

    /**
     * The input must be a String or null; any other type throws ClassCastException before the
     * repository is reached.
     */
    @Override
    public void executeInner(Object o, ServiceListener listener) {
        ((AuthenticationRepository) repository).forgotPassword((String) o, listener);
    }
}
