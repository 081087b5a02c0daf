/*
 * Contract for a device's account data, the balance and the list of statements, each looked up by
 * device id and delivered to a ServiceListener instead of returned.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

public interface AccountRepository extends Repository {

    public void getAccountBalance(String deviceId, ServiceListener<Concierge.AccountBalance> listener);
    public void getAccountStatements(String deviceId, ServiceListener<List<Concierge.AccountStatement>> listener);
}
