/*
 * Loads a SIP user by passing the input, cast to String, with the listener to the repository's
 * getSipUser, whose result type is declared as SipUser.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.SipUser;
import com.cyvilin.coreosandroidphone.data.repos.SipUserRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class GetSipUserUseCase extends UseCase<SipUserRepository, Object, SipUser> {

    public GetSipUserUseCase(SipUserRepository repository) {
        super(repository);
    }

    /**
     * The input must be a String or null; any other type throws ClassCastException.
     */
    @Override
    public void executeInner(Object o, ServiceListener listener) {
        ((SipUserRepository) repository).getSipUser((String) o, listener);
    }
}
