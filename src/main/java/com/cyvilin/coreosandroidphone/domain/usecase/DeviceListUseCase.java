/*
 * Requests the whole device list by handing only the listener to the repository's getDeviceList,
 * whose result type is declared as List<Device>.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.data.repos.DeviceRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class DeviceListUseCase extends UseCase<DeviceRepository, Object, List<Device>> {

    public DeviceListUseCase(DeviceRepository repository) {
        super(repository);
    }

    /**
     * The input is ignored, so callers may pass any value, null included.
     */
    @Override
    public void executeInner(Object o, ServiceListener listener) {
        ((DeviceRepository) repository).getDeviceList(listener);
    }
}
