/*
 * Fetches the concierge messages for a device through
 * ConciergeMessageRepository.getConciergeMessages.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.ConciergeMessageRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class ConciergeMessageListUseCase extends UseCase<ConciergeMessageRepository, Object, List<Concierge.Message>> {

    public ConciergeMessageListUseCase(ConciergeMessageRepository contactMessageRepository) {
        super(contactMessageRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // The device id is passed straight through; the repository, not this class, delivers the
        // list or an error to the listener.
        String deviceId = (String) o;
        ((ConciergeMessageRepository)repository).getConciergeMessages(deviceId, callback);
    }

}
