/*
 * Fetches a device's concierge requests through ConciergeRequestRepository.getConciergeRequests.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.ConciergeRequestRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class ConciergeRequestListUseCase extends UseCase<ConciergeRequestRepository, Object, List<Concierge.Request>> {

    public ConciergeRequestListUseCase(ConciergeRequestRepository contactRequestRepository) {
        super(contactRequestRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // Only the device id is passed on; the repository reports either the request list or an
        // error to the listener.
        String deviceId = (String) o;
        ((ConciergeRequestRepository)repository).getConciergeRequests(deviceId, callback);
    }

}
