/*
 * Contract for fetching the SipAction list keyed by both a device id and a username; the list goes
 * to a ServiceListener rather than being returned.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.SipAction;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

public interface SipActionRepository extends Repository {

    public void getSipActions(String deviceId, String username, ServiceListener<List<SipAction>> listener);
}
