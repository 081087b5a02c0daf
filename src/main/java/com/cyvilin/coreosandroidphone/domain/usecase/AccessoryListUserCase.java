/*
 * Passes a device id through to AccessoryRepository.getAccessories, which reports the accessory
 * list to the given listener.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.Accessory;
import com.cyvilin.coreosandroidphone.data.repos.AccessoryRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class AccessoryListUserCase extends UseCase<AccessoryRepository, Object, List<Accessory>> {

    public AccessoryListUserCase(AccessoryRepository accessoryRepository) {
        super(accessoryRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // The input must be a String or null; any other type throws ClassCastException before the
        // repository is called.
        String deviceId = (String) o;
        ((AccessoryRepository)repository).getAccessories(deviceId, callback);
    }

}
