/*
 * Contract for fetching the list of Scene objects for a device id, handed to a ServiceListener
 * instead of being returned.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.Scene;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

public interface SceneRepository extends Repository {

    public void getScenes(String deviceId, ServiceListener<List<Scene>> listener);
}
