/*
 * Sends a new concierge message to ConciergeMessageRepository.createConciergeMessage, which
 * reports the outcome to the listener.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.ConciergeMessageRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class ConciergeMessageCreateUseCase extends UseCase<ConciergeMessageRepository, Object, String> {


    public ConciergeMessageCreateUseCase(ConciergeMessageRepository conciergeMessageRepository) {
        super(conciergeMessageRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // The input is the whole Concierge.Message object, not an id; any other type throws
        // ClassCastException before the repository is reached.
        Concierge.Message conciergeMessage = (Concierge.Message) o;
        ((ConciergeMessageRepository)repository).createConciergeMessage(conciergeMessage, callback);
    }

}
