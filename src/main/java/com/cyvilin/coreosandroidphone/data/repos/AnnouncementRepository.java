/*
 * Contract for a device's announcements: fetch the list, or mark one read by its id together with
 * the device id, with results arriving through a ServiceListener.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

public interface AnnouncementRepository extends Repository {

    public void getAnnouncements(String deviceId, ServiceListener<List<Concierge.Announcement>> listener);

    public void setAnnouncementAsRead(String announcementId, String deviceId, ServiceListener<String> listener);
}
