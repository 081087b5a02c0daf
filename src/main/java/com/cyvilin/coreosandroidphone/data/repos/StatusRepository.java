/*
 * Contract for fetching a device's Status by device id; the result goes to a ServiceListener
 * rather than being returned.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.Status;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

public interface StatusRepository extends Repository {

    public void getStatus(String deviceId, ServiceListener<Status> listener);

}
