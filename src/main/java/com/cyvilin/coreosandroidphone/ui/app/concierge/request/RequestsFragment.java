package com.cyvilin.coreosandroidphone.ui.app.concierge.request;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.SpaceItemDecoration;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreButton;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.adapters.ConciergeRequestListAdapter;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels.RequestsViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The Hilt base class provides componentContext and the layout set up through getLayoutRes.
 */
public class RequestsFragment extends Hilt_RequestsFragment {

    // Adapters
    public ConciergeRequestListAdapter mAdapter;

    // Views
    @BindView(R.id.request_list_view) public RecyclerView mRequestListView;
    @BindView(R.id.filter_button) public CoreButton mFilterButton;
    private Unbinder mUnbinder;

    // ViewModel
    public RequestsViewModel mViewModel;

    // Rest
    public List<String> filters;
    /**
     * Empty until onViewCreated sets it to the first filter; updateAdapter treats an empty value
     * as index 0.
     */
    public String selectedStatus = "";

    @Override
    public void onResume() {
        super.onResume();
        // The guard is needed because the default EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Refetches on every resume; the returned value is ignored here, and the list reaches the
        // adapter through the observer set up in onViewCreated.
        mViewModel.getRequests();
    }

    /**
     * Runs on the main thread when a detail popup is dismissed, for example after a cancel, so the
     * list shows the changed status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRequest(RequestDetailPopup.OnDismissEvent event) {
        Log.i("ANNOUNCEMENT", "onUpdateRequest");
        mViewModel.getRequests();
    }

    /**
     * Reloads after the new-request popup is dismissed, so a request just added appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewRequest(NewRequestPopup.OnDismissEvent event) {
        Log.i("ANNOUNCEMENT", "onNewRequest");
        mViewModel.getRequests();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because the lines below use mFilterButton and mRequestListView.
        mUnbinder = ButterKnife.bind(this, view);

        // LiveData delivers to this observer only once the view lifecycle has started, after this
        // method returns, so filters and mAdapter are set before updateAdapter runs.
        mViewModel.getRequests().observe(getViewLifecycleOwner(), requests -> updateAdapter());

        // The order of this array matters: updateAdapter reads position 0 as all, 1 as pending and
        // 2 as completed.
        filters = Arrays.asList(getResources().getStringArray(R.array.request_status_titles));
        selectedStatus = filters.get(0);
        mFilterButton.setText(filters.get(0));

        mRequestListView.setHasFixedSize(true);
        mRequestListView.setLayoutManager(new LinearLayoutManager(componentContext));
        // Adds a spacing of 10 between the request rows.
        mRequestListView.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new ConciergeRequestListAdapter(request -> {
            RequestDetailPopup requestPopup = new RequestDetailPopup();
            // The request is set before show, because the popup's cancel and send handlers read
            // mRequest.
            requestPopup.mRequest = request;
            requestPopup.show(getChildFragmentManager(), "RequestDetailPopup");
        });
        mRequestListView.setAdapter(mAdapter);
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with the register in onResume; events sent while paused are
        // missed, but onResume refetches anyway.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Nulling the unbinder after use keeps a second call from unbinding again, which would
        // throw "Bindings already cleared".
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    // Implements
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_requests;
    }

    // Overrides
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider is scoped to this fragment, so the same view model is returned for as long
        // as the fragment's scope lasts.
        mViewModel = new ViewModelProvider(this).get(RequestsViewModel.class);
    }

    // Rest
    public final void updateAdapter() {
        // Finds the position of selectedStatus in filters; if it is empty or has no match, index
        // stays 0 and all requests are shown.
        int index = 0;
        if (!TextUtils.isEmpty(selectedStatus)) {
            for (int i = 0; i < filters.size(); i++) {
                if (filters.get(i).equals(selectedStatus)) {
                    index = i;
                    break;
                }
            }
        }

        // Example: if selectedStatus equals filters.get(2), index is 2 and the completed list is
        // shown; an index above 2 matches no case and the adapter keeps its current items.
        switch (index) {
            case 0: // All
                mAdapter.setItemList(mViewModel.allRequests);
                break;

            case 1: // Pending
                mAdapter.setItemList(mViewModel.pendingRequests);
                break;

            case 2: // Completed
                mAdapter.setItemList(mViewModel.completedRequests);
                break;
        }
    }

    // Listeners
    public void onFilterSelected(Object object) {
        // The selection dialog passes back one of the filter strings, so the cast to String holds
        // for values that come from it.
        selectedStatus = (String) object;
        mFilterButton.setText(selectedStatus);
        updateAdapter();
    }

}
