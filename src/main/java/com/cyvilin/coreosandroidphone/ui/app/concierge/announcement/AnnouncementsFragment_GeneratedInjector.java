/*
 * Hilt component interface that Hilt_AnnouncementsFragment casts to in order to inject the
 * fragment.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

public interface AnnouncementsFragment_GeneratedInjector {
    void injectAnnouncementsFragment(AnnouncementsFragment announcementsFragment);
}
