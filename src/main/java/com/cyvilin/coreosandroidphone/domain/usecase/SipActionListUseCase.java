/*
 * Loads the SIP actions for one device and SIP address: the caller packs both strings into an
 * Input, and executeInner unpacks them for the repository's getSipActions.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.SipAction;
import com.cyvilin.coreosandroidphone.data.repos.SipActionRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class SipActionListUseCase extends UseCase<SipActionRepository, Object, List<SipAction>> {
   public SipActionListUseCase(SipActionRepository repository) {
        super(repository);
    }

    @Override
    public void executeInner(Object o, ServiceListener listener) {
       // The input must be an Input; null passes the cast but throws NullPointerException at
       // in.deviceId, and the fields go to getSipActions with deviceId first, then sipAddress.
       Input  in = (Input ) o; 

        ((SipActionRepository) repository)
                .getSipActions(in.deviceId, in.sipAddress, listener);
    }

    /**
     * Mutable holder whose public fields are read directly by executeInner; either string may be
     * null, and it is passed on unchecked.
     */
    public static class Input {
        public Input(String deviceId, String sipAddress) {
            this.deviceId = deviceId;
            this.sipAddress = sipAddress;
        }
        public String sipAddress;
        public String deviceId;
    }
}
