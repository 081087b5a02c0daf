/*
 * Submits a new concierge request to ConciergeRequestRepository.createConciergeRequest, which
 * reports the outcome to the listener.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.ConciergeRequestRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class ConciergeRequestCreateUseCase extends UseCase<ConciergeRequestRepository, Object, String> {

    public ConciergeRequestCreateUseCase(ConciergeRequestRepository conciergeRequestRepository) {
        super(conciergeRequestRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // The input must be a Concierge.Request or null; any other type throws ClassCastException
        // before the repository call.
        Concierge.Request conciergeRequest = (Concierge.Request) o;
        ((ConciergeRequestRepository)repository).createConciergeRequest(conciergeRequest, callback);
    }

}
