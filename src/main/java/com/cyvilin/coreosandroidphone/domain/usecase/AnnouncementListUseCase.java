/*
 * Fetches a device's announcements by passing its id to AnnouncementRepository.getAnnouncements,
 * which reports the list to the listener.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.repos.AnnouncementRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class AnnouncementListUseCase extends UseCase<AnnouncementRepository, Object, List<Concierge.Announcement>> {

    public AnnouncementListUseCase(AnnouncementRepository announcementRepository) {
        super(announcementRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        // A non-String input throws ClassCastException before any request is made.
        String deviceId = (String) o;
        ((AnnouncementRepository)repository).getAnnouncements(deviceId, callback);
    }

}
