/*
 * Contract for running an action on a device, described as string key-value pairs; the String
 * outcome goes to the listener.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.Map;

public interface ActionRepository extends Repository {

    public void executeAction(String deviceId, Map<String, String> data, ServiceListener<String> listener);

}
