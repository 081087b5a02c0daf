/*
 * Marks one announcement as read for a device through
 * AnnouncementRepository.setAnnouncementAsRead, which reports the outcome to the listener.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.AnnouncementRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class AnnouncementUpdateUseCase extends UseCase<AnnouncementRepository, Object, String> {

    public AnnouncementUpdateUseCase(AnnouncementRepository announcementRepository) {
        super(announcementRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // The fields go to the repository as announcement id, then device id. Both are Strings, so
        // the compiler would not catch them being swapped.
        Input input = (Input) o;
        ((AnnouncementRepository)repository).setAnnouncementAsRead(input.announcementId, input.deviceId, callback);
    }

    /**
     * Carries the two ids needed to mark one announcement as read.
     */
    static public class Input {
        public String announcementId;
        public String deviceId;

        public Input(String announcementId, String deviceId) {
            this.announcementId = announcementId;
            this.deviceId = deviceId;
        }
    }
}
