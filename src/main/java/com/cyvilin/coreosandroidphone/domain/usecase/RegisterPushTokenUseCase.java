/*
 * Registers the push token by handing only the listener to the push repository's
 * registerPushToken; the input is ignored, so any value, null included, works.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.PushRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class RegisterPushTokenUseCase extends UseCase<PushRepository, Object, String> {

    public RegisterPushTokenUseCase(PushRepository repository) {
        super(repository);
    }

    @Override
    public void executeInner(Object o, ServiceListener listener) {
        ((PushRepository) repository).registerPushToken(listener);
    }
}
