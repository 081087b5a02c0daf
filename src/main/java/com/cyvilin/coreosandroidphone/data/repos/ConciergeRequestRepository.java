/*
 * Contract for concierge requests: list a device's requests, create one from a Concierge.Request,
 * or set one request's status by id with a from value passed alongside, with outcomes coming back
 * through a ServiceListener.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

public interface ConciergeRequestRepository extends Repository {

    public void getConciergeRequests(String deviceId, ServiceListener<List<Concierge.Request>> listener);

    public void createConciergeRequest(Concierge.Request request, ServiceListener<String> listener);

    public void setConciergeRequestStatus(String id, String from, String status, ServiceListener<String> listener);
}
