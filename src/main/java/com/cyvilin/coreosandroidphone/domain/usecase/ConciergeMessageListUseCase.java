package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.ConciergeMessageRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class ConciergeMessageListUseCase extends UseCase {

    public ConciergeMessageListUseCase(ConciergeMessageRepository contactMessageRepository) {
        super(contactMessageRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // o must be the device id as a String; other types throw ClassCastException.
        String deviceId = (String) o;
        ((ConciergeMessageRepository)repository).getConciergeMessages(deviceId, callback);
    }

}
