/*
 * Marks a batch of concierge messages as read through
 * ConciergeMessageRepository.setConciergeMessagesAsRead.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.ConciergeMessageRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class ConciergeMessagesUpdateUseCase extends UseCase<ConciergeMessageRepository, Object, String> {

    public ConciergeMessagesUpdateUseCase(ConciergeMessageRepository conciergeMessageRepository) {
        super(conciergeMessageRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // The input is cast to a raw List, so its element type is not checked here; what the list
        // must contain is left to the repository.
        List conciergeMessages = (List) o;
        ((ConciergeMessageRepository)repository).setConciergeMessagesAsRead(conciergeMessages, callback);
    }

}
