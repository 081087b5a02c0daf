/*
 * Contract for registering and unregistering the push token; neither takes anything besides the
 * listener, which receives a String result.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

public interface PushRepository extends Repository {

    public void registerPushToken(ServiceListener<String> listener);

    public void unregisterPushToken(ServiceListener<String> listener);
}
