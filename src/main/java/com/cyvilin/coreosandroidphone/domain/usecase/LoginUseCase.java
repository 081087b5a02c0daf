/*
 * Logs a user in by unpacking a UserCredentials input into username and password and passing both,
 * with the listener, to the authentication repository's login, whose result type is declared as
 * AuthenticationInfo.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.AuthenticationInfo;
import com.cyvilin.coreosandroidphone.data.model.UserCredentials;
import com.cyvilin.coreosandroidphone.data.repos.AuthenticationRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class LoginUseCase extends UseCase<AuthenticationRepository, Object, AuthenticationInfo> {

    public LoginUseCase(AuthenticationRepository repository) {
        super(repository);
    }

    @Override
    public void executeInner(Object o, ServiceListener listener) {
        // The input must be a UserCredentials; another type throws ClassCastException, and null
        // passes the cast but throws NullPointerException at getUsername.
        UserCredentials uc = (UserCredentials) o;
        ((AuthenticationRepository) repository).login(uc.getUsername(), uc.getPassword(), listener);
    }
}
