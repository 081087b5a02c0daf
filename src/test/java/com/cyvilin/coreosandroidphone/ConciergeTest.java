/*
 * Drives the concierge screens (announcements, requests with their messages, the account) against
 * the helpdesk data that StandIns holds, which the tests both change beforehand and read back
 * afterwards. Read flags and dates are set on that data before the app opens, so the lists, popups
 * and the unread badge on the toolbar show a known state. Actions in the app are checked by
 * looking up the same JSON objects again through the lookup helpers, which return the live
 * objects. One test moves the default time zone to UTC+14 to show how UTC stamps are turned into
 * local dates, and puts the zone and a message's read flag back afterwards.
 */
package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection.SelectionDialogFragment;
import com.cyvilin.coreosandroidphone.ui.app.concierge.ConciergeFragment;
import com.cyvilin.coreosandroidphone.ui.app.concierge.account.ConciergeAccountFragment;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.AnnouncementDetailPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.AnnouncementsFragment;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.ImageViewerPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.PDFViewerPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.NewRequestPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.RequestDetailPopup;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.RequestsFragment;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import standin.StandIns;

/** Announcements, requests and messages, the concierge account, the unread badge. */
public class ConciergeTest extends MainScreenTest {

    /**
     * One unread announcement and one unread message are set before the app starts; opening the
     * unread announcement leaves only the message, so the badge reads 1.
     */
    @Test
    public void announcementOpensIsMarkedReadAndShowsItsAttachments() throws Exception {
        announcement("an-1").addProperty("read", false);
        announcement("an-2").addProperty("read", true);
        message("We will fix it tomorrow.").addProperty("read", false);
        MainActivity main = openApp().get();
        AnnouncementsFragment list = tab(main, 0, AnnouncementsFragment.class);
        waitFor("the announcements", () -> texts(list.mAnnouncementListView).contains("Pool opening"));
        row(list.mAnnouncementListView, "Water cut").performClick();
        AnnouncementDetailPopup popup = await(main, AnnouncementDetailPopup.class);
        assertTrue(texts(popup.getView()).contains("Water will be off on Monday"));
        // Opening the popup writes the read flag back to the helpdesk data.
        waitFor("the announcement marked read", () -> announcement("an-1").get("read").getAsBoolean());
        // The site management's unread message is left, counted once.
        idle();
        assertEquals("1", badge(main));

        // Two attachment rows: an image opened in the image popup and a PDF handed to the PDF
        // viewer.
        waitFor("the attachments", () -> popup.mAttachmentListView.getChildCount() == 2);
        row(popup.mAttachmentListView, "plan.png").performClick();
        ImageViewerPopup image = await(main, ImageViewerPopup.class);
        waitFor("the image", () -> image.mImageView.getDrawable() != null);
        // Closed so the next click lands on the attachment list again.
        image.dismiss();

        row(popup.mAttachmentListView, "notice.pdf").performClick();
        PDFViewerPopup pdf = await(main, PDFViewerPopup.class);
        waitFor("the PDF handed to the viewer", () -> pdf.mPdfViewer.getLoadedFile() != null && pdf.mPdfViewer.getLoadedFile().isFile());
        File file = pdf.mPdfViewer.getLoadedFile();
        assertTrue(file.isFile());
        // The loaded file has the size of the source file under stubs/data/files, which shows the
        // whole PDF was written to disk.
        assertEquals(Files.size(Paths.get("stubs/data/files/notice.pdf")), file.length());
        assertEquals(View.VISIBLE, pdf.mPdfViewer.getVisibility());
    }

    @Test
    public void requestsAreListedCreatedMessagedAndCancelled() {
        MainActivity main = openApp().get();
        // Tab 1 of the concierge screen holds the requests.
        RequestsFragment requests = tab(main, 1, RequestsFragment.class);
        waitFor("the requests", () -> texts(requests.mRequestListView).contains("Broken lamp"));
        assertTrue(texts(requests.mRequestListView).contains("Cleaning"));

        requests.getView().findViewById(R.id.add_button).performClick();
        NewRequestPopup create = await(main, NewRequestPopup.class);
        create.mSubjectInput.setText("Door bell");
        create.mDescriptionInput.setText("The door bell does not ring.");
        // Spinner position 2 is expected to give the type security; the wait covers the selection
        // being reported after setSelection.
        create.mTypeSpinner.setSelection(2);
        waitFor("the type", () -> "security".equals(create.mSelectedType));
        create.getView().findViewById(R.id.save_button).performClick();
        waitFor("the new request", () -> texts(requests.mRequestListView).contains("Door bell"));
        // The request exists in the helpdesk data with the chosen type and starts as pending.
        JsonObject created = request("Door bell");
        assertEquals("security", created.get("type").getAsString());
        assertEquals("pending", created.get("status").getAsString());
        // Listed with today's date (the app shows the UTC stamp's date in the device's zone).
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        // LocalDate.now uses the default zone, the same zone the app shows dates in, so both give
        // today's date in dd.MM.yyyy.
        assertTrue(texts(row(requests.mRequestListView, "Door bell")).contains(today));

        row(requests.mRequestListView, "Broken lamp").performClick();
        RequestDetailPopup detail = await(main, RequestDetailPopup.class);
        // The unread mark appears only while the request's message is unread; the time zone test
        // sets that message back to unread when it ends.
        waitFor("the unread mark", () -> detail.mMessageIndicatorView.getVisibility() == View.VISIBLE);
        detail.mMessageTabButton.performClick();
        // Opening the message tab marks the message read in the helpdesk data.
        waitFor("the message marked read", () -> message("We will fix it tomorrow.").get("read").getAsBoolean());
        assertTrue(texts(detail.mMessageListView).contains("We will fix it tomorrow."));
        detail.mMessageInput.setText("Thank you");
        detail.getView().findViewById(R.id.send_message_button).performClick();
        waitFor("the message sent and listed", () -> texts(detail.mMessageListView).contains("Thank you"));
        // A message the app sends is stored as coming from this hub.
        assertEquals(HUB, message("Thank you").getAsJsonObject("from").get("device").getAsString());

        detail.mCancelRequestButton.performClick();
        // The status spelled canceled, with one l, is what the app writes.
        waitFor("the request cancelled", () -> request("Broken lamp").get("status").getAsString().equals("canceled"));
        waitFor("the popup closed", () -> find(main.getSupportFragmentManager(), RequestDetailPopup.class) == null);
    }

    @Test
    public void requestsFilterByStatusAndRefuseEmptyInput() {
        MainActivity main = openApp().get();
        RequestsFragment requests = tab(main, 1, RequestsFragment.class);
        waitFor("the requests", () -> requests.mAdapter.getItemCount() > 0);
        // The expected counts come from the data itself: with 5 requests of which 2 are pending,
        // Completed must list 3 and Pending 2.
        JsonArray all = StandIns.helpdesk.hub(HUB).getAsJsonArray("requests");
        int pending = 0;
        for (JsonElement request : all) pending += request.getAsJsonObject().get("status").getAsString().equals("pending") ? 1 : 0;
        filter(main, requests, "Completed");
        assertEquals(all.size() - pending, requests.mAdapter.getItemCount());
        assertTrue(requests.mAdapter.mItemList.stream().noneMatch(r -> r.getStatus().equals("pending")));
        filter(main, requests, "Pending");
        assertEquals(pending, requests.mAdapter.getItemCount());
        assertTrue(requests.mAdapter.mItemList.stream().allMatch(r -> r.getStatus().equals("pending")));
        filter(main, requests, "All");
        assertEquals(all.size(), requests.mAdapter.getItemCount());

        // A new request needs a subject and a description.
        click(requests.getView().findViewById(R.id.add_button));
        NewRequestPopup create = await(main, NewRequestPopup.class);
        create.mSubjectInput.setText("Lift");
        // A description of only spaces is treated as empty, so saving must create nothing.
        create.mDescriptionInput.setText("   ");
        click(create.getView().findViewById(R.id.save_button));
        // Running pending work first means a save that should not happen cannot still be on its
        // way when the count is checked.
        idle();
        assertEquals(all.size(), StandIns.helpdesk.hub(HUB).getAsJsonArray("requests").size());
        // The popup stays open after the refused save.
        assertTrue(create.isAdded());
        click(create.getView().findViewById(R.id.cbtn_close));
        waitFor("the popup closed", () -> find(main.getSupportFragmentManager(), NewRequestPopup.class) == null);

        // An empty message is not sent.
        row(requests.mRequestListView, all.get(0).getAsJsonObject().get("title").getAsString()).performClick();
        RequestDetailPopup detail = await(main, RequestDetailPopup.class);
        // Messages stored before the blank send; the count must not change.
        int messages = StandIns.helpdesk.data.getAsJsonArray("messages").size();
        detail.mMessageInput.setText("  ");
        click(detail.getView().findViewById(R.id.send_message_button));
        idle();
        assertEquals(messages, StandIns.helpdesk.data.getAsJsonArray("messages").size());
    }

    @Test
    public void accountShowsResidenceBalanceAndStatements() {
        MainActivity main = openApp().get();
        ConciergeAccountFragment account = tab(main, 2, ConciergeAccountFragment.class);
        // Waits for the statements and for both text fields, since they may be filled at different
        // times.
        waitFor("the account", () -> texts(account.mStatementListView).contains("December dues")
                && account.mResidenceView.length() > 0 && account.mBalanceUpdateView.length() > 0);
        assertTrue(texts(account.mStatementListView).contains("Payment"));
        assertEquals("B12", account.mResidenceView.getText().toString());
        // The balance is shown with its sign and two decimals as the data holds it.
        assertEquals("-120.50", account.mBalanceView.getText().toString());
        assertEquals("01.12.2026", account.mBalanceUpdateView.getText().toString());
    }

    /** The server's times are UTC and are shown in the device's zone: at UTC+14 they fall on the next day. */
    @Test
    public void timesAreShownInTheDeviceZone() {
        // Saved so the finally block can restore the zone for later tests.
        TimeZone zone = TimeZone.getDefault();
        // Kiritimati keeps UTC+14 all year, so every UTC stamp moves 14 hours forward.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        try {
            // 12:00 UTC on 10.12 plus 14 hours is 02:00 on 11.12, the date the list and the popup
            // must show.
            announcement("an-1").addProperty("createdAt", "2026-12-10T12:00:00.000Z");
            announcement("an-1").addProperty("read", false);
            // Read, so the badge and request popup do not depend on it here; the finally block
            // sets it unread again for the requests test.
            message("We will fix it tomorrow.").addProperty("read", true);
            MainActivity main = openApp().get();
            AnnouncementsFragment announcements = tab(main, 0, AnnouncementsFragment.class);
            waitFor("the announcements", () -> texts(announcements.mAnnouncementListView).contains("Water cut"));
            assertTrue(texts(row(announcements.mAnnouncementListView, "Water cut")).contains("11.12.2026"));
            row(announcements.mAnnouncementListView, "Water cut").performClick();
            AnnouncementDetailPopup announcement = await(main, AnnouncementDetailPopup.class);
            assertTrue(texts(announcement.getView()).contains("11.12.2026 02:00"));
            waitFor("the announcement marked read", () -> announcement("an-1").get("read").getAsBoolean());

            RequestsFragment requests = tab(main, 1, RequestsFragment.class);
            waitFor("the requests", () -> texts(requests.mRequestListView).contains("Broken lamp"));
            assertTrue(texts(row(requests.mRequestListView, "Broken lamp")).contains("09.12.2026"));
            row(requests.mRequestListView, "Broken lamp").performClick();
            RequestDetailPopup detail = await(main, RequestDetailPopup.class);
            // 02:00 on 09.12 at UTC+14 is 12:00 UTC on 08.12.
            assertTrue(texts(detail.getView()).contains("09.12.2026 02:00"));
            detail.mMessageTabButton.performClick();
            waitFor("the message", () -> texts(detail.mMessageListView).contains("We will fix it tomorrow."));
            // The message's 04:00 local time is 14:00 UTC on 08.12.
            assertTrue(texts(detail.mMessageListView).contains("09.12.2026 04:00"));

            ConciergeAccountFragment account = tab(main, 2, ConciergeAccountFragment.class);
            waitFor("the balance date", () -> account.mBalanceUpdateView.length() > 0);
            // The balance stamp the account test shows as 01.12.2026 in the runner's zone falls on
            // 02.12 at UTC+14.
            assertEquals("02.12.2026", account.mBalanceUpdateView.getText().toString());
        } finally {
            message("We will fix it tomorrow.").addProperty("read", false);
            TimeZone.setDefault(zone);
        }
    }

    /**
     * The badge counts unread announcements plus unread messages and is recounted each time the
     * activity resumes; at zero the menu item is hidden.
     */
    @Test
    public void unreadBadgeCountsAndRefreshesAndOpensTheConcierge() {
        announcement("an-1").addProperty("read", false);
        announcement("an-2").addProperty("read", true);
        message("We will fix it tomorrow.").addProperty("read", false);
        ActivityController<MainActivity> controller = openApp();
        MainActivity main = controller.get();
        // One unread announcement and one unread message from the site management.
        waitFor("the badge", () -> badge(main).equals("2"));
        assertTrue(main.notificationMenuItem.isVisible());

        announcement("an-1").addProperty("read", true);
        message("We will fix it tomorrow.").addProperty("read", true);
        // The read flags were changed in the data only, so the badge changes only once the resume
        // recounts them.
        controller.pause().resume();
        waitFor("the badge refreshed", () -> badge(main).equals("0"));
        assertTrue(!main.notificationMenuItem.isVisible());

        announcement("an-2").addProperty("read", false);
        controller.pause().resume();
        waitFor("the badge refreshed again", () -> badge(main).equals("1"));
        // Tapping the badge's action view opens the concierge screen.
        main.notificationMenuItem.getActionView().performClick();
        await(main, ConciergeFragment.class);
    }

    /** The count on the toolbar badge. */
    static String badge(MainActivity main) {
        // Reads the text of the badge view inside the notification menu item's action view.
        return ((TextView) main.notificationMenuItem.getActionView().findViewById(R.id.badge_view)).getText().toString();
    }

    /** Picks the status in the requests' filter dialog. */
    static void filter(MainActivity main, RequestsFragment requests, String status) {
        requests.mFilterButton.performClick();
        SelectionDialogFragment dialog = await(main, SelectionDialogFragment.class);
        // Three rows are expected: All, Pending and Completed.
        waitFor("the filter rows", () -> dialog.crvItems.getChildCount() == 3);
        row(dialog.crvItems, status).performClick();
        // The filter button shows the chosen status once the filter has been applied.
        waitFor("the filter applied", () -> requests.mFilterButton.getText().toString().equals(status));
    }

    static JsonObject request(String title) {
        // Looks up a request of this hub by its title.
        return byField(StandIns.helpdesk.hub(HUB).getAsJsonArray("requests"), "title", title);
    }

    static JsonObject message(String text) {
        // Messages are held in one list for the whole helpdesk data, not per hub.
        return byField(StandIns.helpdesk.data.getAsJsonArray("messages"), "message", text);
    }

    static JsonObject announcement(String id) {
        return byField(StandIns.helpdesk.hub(HUB).getAsJsonArray("announcements"), "_id", id);
    }

    /**
     * Returns the first object whose field equals the value, or null when there is none; the
     * object is the live one, so addProperty on it changes the data the app reads.
     */
    static JsonObject byField(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) return element.getAsJsonObject();
        }
        return null;
    }
    /** Opens CONCIERGE and clicks the tab at the index. */
    static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        // Opens the concierge screen, clicks its tab at the index and waits for the fragment that
        // tab shows.
        ConciergeFragment concierge = open(main, CONCIERGE, ConciergeFragment.class);
        concierge.tabLayout.getTabAt(index).view.performClick();
        return await(main, type);
    }
}
