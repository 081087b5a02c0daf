/*
 * Fetches one device's details by passing the untyped input, cast to String, together with the
 * listener to the repository's getDeviceInfo, whose result type is declared as DeviceInfo.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.DeviceInfo;
import com.cyvilin.coreosandroidphone.data.repos.DeviceRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class DeviceInfoUseCase extends UseCase<DeviceRepository, Object, DeviceInfo> {

    public DeviceInfoUseCase(DeviceRepository repository) {
        super(repository);
    }

    /**
     * The input must be a String or null; any other type throws ClassCastException before the
     * repository is called.
     */
    @Override
    public void executeInner(Object o, ServiceListener listener) {
        ((DeviceRepository) repository).getDeviceInfo((String) o, listener);
    }
}
