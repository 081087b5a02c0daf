/*
 * Shows one announcement in a popup: sender name and avatar, title, message, a reformatted
 * creation time and a two-column grid of attachments. Tapping an attachment opens a PDF or image
 * viewer as a child popup. Each resume sends an update for the announcement and the selected
 * device, and on success asks the view model to sync. Dismissal posts OnDismissEvent on the
 * default EventBus so a subscribed list can reload. The caller must set mAnnouncement before show,
 * because onViewCreated and onResume read it.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;
import com.cyvilin.coreosandroidphone.domain.usecase.AnnouncementUpdateUseCase;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;
import com.cyvilin.coreosandroidphone.infrastructure.ui.SpaceItemDecoration;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.adapters.AttachmentListAdapter;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.viewmodels.AnnouncementsViewModel;
import com.coresmarthome.coreprime.phone.R;
import com.bumptech.glide.Glide;

import androidx.lifecycle.ViewModelProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class AnnouncementDetailPopup extends Hilt_AnnouncementDetailPopup {

    public AnnouncementsViewModel mViewModel;

    public ConciergeManager conciergeManager;

    /**
     * Set by the caller before show; it is read without a null check.
     */
    public Concierge.Announcement mAnnouncement;

    @BindView(R.id.title_view)
    public TextView mTitleView;
    @BindView(R.id.message_view)
    public TextView mMessageView;

    @BindView(R.id.attachment_list_view)
    public RecyclerView mAttachmentListView;
    public AttachmentListAdapter mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.popup_announcement_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this popup, so it is a different instance
        // from the one AnnouncementsFragment holds. That list learns of changes through
        // OnDismissEvent instead.
        mViewModel = new ViewModelProvider(this).get(AnnouncementsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null attachment list leaves the grid with no layout manager or adapter, so it shows
        // nothing.
        if (mAnnouncement.getAttachments() != null) {
            mAttachmentListView.setHasFixedSize(true);
            // Two columns; componentContext is the Hilt-wrapped context set when the fragment is
            // attached.
            mAttachmentListView.setLayoutManager(new GridLayoutManager(componentContext, 2));
            mAttachmentListView.addItemDecoration(new SpaceItemDecoration(10));
            // The viewer is chosen by MIME type. Only "application/pdf" opens the PDF viewer; any
            // other type, including null, opens the image viewer.
            mAdapter = new AttachmentListAdapter(mAnnouncement.getAttachments(), (attachment) -> {
                if ("application/pdf".equals(attachment.getContentType())) {
                    PDFViewerPopup popup = new PDFViewerPopup();
                    popup.mAttachment = attachment;
                    // The child fragment manager ties the viewer to this popup rather than to the
                    // host activity.
                    popup.show(getChildFragmentManager(), "PdfPopup");
                } else {
                    ImageViewerPopup popup = new ImageViewerPopup();
                    popup.mAttachment = attachment;
                    popup.show(getChildFragmentManager(), "ImagePopup");
                }
            });
            mAttachmentListView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mark the announcement as updated for the selected device
        AnnouncementsViewModel viewModel = mViewModel;
        // A fresh LifeCycle per resume owns this one observation, and destroying it on Success or
        // Fail ends the observation. Each resume therefore sends its own update.
        LifeCycle lifeCycle = new LifeCycle();
        ConciergeManager manager = viewModel.mConciergeManager;
        // The device id is read from the hub's selected device at call time, so the update goes to
        // whichever device is selected when the popup resumes.
        manager.mAnnouncementUpdateUseCase.execute(new AnnouncementUpdateUseCase.Input(mAnnouncement.get_id(),
                manager.homeHub.selectedDevice.getDeviceId()))
                .observe(lifeCycle, result -> {
                    // One sync when the update has ended, as RequestDetailViewModel.onMessageResultAndSync does.
                    if (result.status == UseCase.Status.Success) {
                        viewModel.syncAnnouncements(result);
                        lifeCycle.destroy();
                    } else if (result.status == UseCase.Status.Fail) {
                        lifeCycle.destroy();
                    }
                });

        // Name and avatar are filled only when a sender is present. ctvName, civIcon and
        // ctvSubTitle are inherited from the parent popup class.
        if (mAnnouncement.getFrom() != null) {
            Concierge.Profile from = mAnnouncement.getFrom();
            final String name = from.getName();
            ctvName.setText(name);

            Glide.with(componentContext).load(from.getAvatar()).into(civIcon);
        }
        mTitleView.setText(mAnnouncement.getTitle());
        mMessageView.setText(mAnnouncement.getMessage());

        try {
            String createdAt = mAnnouncement.getCreatedAt();
            // The stored time is parsed in UTC, with the Z in the pattern matched as a literal.
            // The second formatter has no zone set, so it prints the time in the device's default
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(createdAt);
            sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
            String dateStr = sdf.format(date);
            ctvSubTitle.setText(dateStr);
        } catch (Exception e) {
            ctvSubTitle.setText(mAnnouncement.getCreatedAt());
        }
    }

    @Override
    public void onDismissInternal() {
        // Posted before the parent's dismissal handling. AnnouncementsFragment subscribes to this
        // event type and reloads its list.
        EventBus.getDefault().post(new OnDismissEvent());
        super.onDismissInternal();
    }

    /**
     * Carries no data; its type alone is the signal. As an inner class, each instance holds a
     * reference to the popup.
     */
    public class OnDismissEvent {
    }
}
