/*
 * Contract for fetching the list of Room objects for a device id, handed to a ServiceListener
 * instead of being returned.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

public interface RoomsRepository extends Repository {

    public void getRooms(String deviceId, ServiceListener<List<Room>> listener);
}
