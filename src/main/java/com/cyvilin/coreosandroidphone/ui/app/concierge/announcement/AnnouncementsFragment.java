/*
 * Lists concierge announcements newest first and opens a detail popup for a tapped one. The view
 * model's announcements LiveData feeds the adapter: each emission is sorted in place by creation
 * time and replaces the adapter's list. While resumed, the fragment is registered on the default
 * EventBus and reloads announcements whenever a detail popup is dismissed, so updates made while
 * the popup was open reach the list.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.infrastructure.ui.SpaceItemDecoration;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.adapters.AnnouncementListAdapter;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.viewmodels.AnnouncementsViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class AnnouncementsFragment extends Hilt_AnnouncementsFragment {

    public AnnouncementsViewModel mViewModel;
    @BindView(R.id.announcements_view)
    public RecyclerView mAnnouncementListView;
    public AnnouncementListAdapter mAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.announcements_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the same instance survives configuration changes.
        mViewModel = new ViewModelProvider(this).get(AnnouncementsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        mAnnouncementListView.setHasFixedSize(true);
        // componentContext is the Hilt-wrapped context from the generated base class.
        mAnnouncementListView.setLayoutManager(new LinearLayoutManager(componentContext));
        mAnnouncementListView.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new AnnouncementListAdapter();
        mAnnouncementListView.setAdapter(mAdapter);

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view adds a fresh one without duplicates.
        mViewModel.getAnnouncements().observe(getViewLifecycleOwner(), (announcements) -> {
            // A new formatter is made per emission and no time zone is set. Both sides of each
            // comparison use the same formatter and only their order is used.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // newest announcements first
            Collections.sort(announcements, new Comparator() {

                public int compare(Object a, Object b) {
                    int result = 0;
                    try {
                        String as = ((Concierge.Announcement) a).getCreatedAt();
                        String bs = ((Concierge.Announcement) b).getCreatedAt();

                        // Comparing b to a reverses the natural order, so the later time sorts
                        // first.
                        result = sdf.parse(bs).compareTo(sdf.parse(as));
                    } catch (Exception e) {
                        // unparsable dates count as equal
                    }
                    return result;
                }
            });

            // The sorted list itself is handed to the adapter, so the adapter and the LiveData
            // value share one list.
            mAdapter.mItemList = announcements;
            // Every row is redrawn because no diff is computed.
            mAdapter.notifyDataSetChanged();
        });

        // Each tap builds a new popup and sets the announcement before show, which the popup needs
        // in onViewCreated and onResume.
        mAdapter.mOnItemClickListener = (announcement) -> {
            AnnouncementDetailPopup popup = new AnnouncementDetailPopup();
            popup.mAnnouncement = announcement;
            popup.show(getChildFragmentManager(), "AnnouncementPopup");
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check stops a second register call, which EventBus would reject, when
        // onResume runs without a matching onPause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The return value is ignored, so any reload this call triggers reaches the observer set
        // in onViewCreated.
        mViewModel.getAnnouncements();
    }

    @Override
    public void onPause() {
        // Unregistering in onPause means a popup dismissed while this fragment is paused triggers
        // no reload.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    /**
     * MAIN mode delivers the event on the UI thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAnnouncements(AnnouncementDetailPopup.OnDismissEvent event) {
        Log.i("ANNOUNCEMENT", "onGetAnnouncements");
        mViewModel.getAnnouncements();
    }
}
