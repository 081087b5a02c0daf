/*
 * Contract for fetching a device's accessories; the method returns nothing and hands the list to
 * the given ServiceListener.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.Accessory;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

public interface AccessoryRepository extends Repository {

    public void getAccessories(String deviceId, ServiceListener<List<Accessory>> listener);
}
