/*
 * Contract for devices: getDeviceList needs no id and yields a list of Device, while getDeviceInfo
 * takes one device id and yields its DeviceInfo, both through a ServiceListener.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.data.model.DeviceInfo;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

public interface DeviceRepository extends Repository {

    public void getDeviceList(ServiceListener<List<Device>> listener);

    public void getDeviceInfo(String deviceId, ServiceListener<DeviceInfo> listener);
}
