/*
 * Sets the status of one concierge request for a device through
 * ConciergeRequestRepository.setConciergeRequestStatus.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.ConciergeRequestRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class ConciergeRequestUpdateUseCase extends UseCase<ConciergeRequestRepository, Object, String> {

    public ConciergeRequestUpdateUseCase(ConciergeRequestRepository conciergeRequestRepository) {
        super(conciergeRequestRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // The three Strings go to the repository as request id, device id, then status. Since all
        // three share one type, a mix-up in their order compiles without warning.
        Input input = (Input) o;
        ((ConciergeRequestRepository)repository).setConciergeRequestStatus(input.requestId, input.deviceId, input.status, callback);
    }

    /**
     * Groups the request id, the device id and the new status string; which status values are
     * accepted is decided by the repository and the server.
     */
    static public class Input {
        public String requestId;
        public String deviceId;
        public String status;

        public Input(String requestId, String deviceId, String status) {
            this.requestId = requestId;
            this.deviceId = deviceId;
            this.status = status;
        }
    }
}
