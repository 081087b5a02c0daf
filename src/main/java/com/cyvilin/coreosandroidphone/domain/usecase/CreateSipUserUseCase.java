/*
 * Asks SipUserRepository.createSipUser to create the SIP user for a device and lets it deliver the
 * new SipUser or an error to the listener.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.SipUser;
import com.cyvilin.coreosandroidphone.data.repos.SipUserRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class CreateSipUserUseCase extends UseCase<SipUserRepository, Object, SipUser> {

    public CreateSipUserUseCase(SipUserRepository sipUserRepository) {
        super(sipUserRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // A non-String input throws ClassCastException here, before any request is sent.
        String deviceId = (String) o;
        ((SipUserRepository)repository).createSipUser(deviceId, callback);
    }

}
