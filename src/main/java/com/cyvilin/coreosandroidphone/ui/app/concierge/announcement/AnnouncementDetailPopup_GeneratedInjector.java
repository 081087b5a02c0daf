/*
 * Hilt component interface that Hilt_AnnouncementDetailPopup casts to in order to inject the
 * popup.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

public interface AnnouncementDetailPopup_GeneratedInjector {
    void injectAnnouncementDetailPopup(AnnouncementDetailPopup announcementDetailPopup);
}
