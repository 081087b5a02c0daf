package com.cyvilin.coreosandroidphone.ui.app.concierge.request;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.ui.SpaceItemDecoration;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.adapters.ConciergeRequestListAdapter;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.adapters.MessageListAdapter;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels.RequestDetailViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail popup for one concierge request, with a details tab and a messages tab. The caller must
 * set mRequest before showing it, because onResume does nothing without it.
 */
public class RequestDetailPopup extends Hilt_RequestDetailPopup {

    @BindView(R.id.message_tab_button) public ImageButton mMessageTabButton;
    @BindView(R.id.detail_tab_button) public ImageButton mDetailTabButton;

    @BindView(R.id.detail_content_layout) public RelativeLayout mDetailLayout;
    @BindView(R.id.message_content_layout) public RelativeLayout mMessageLayout;

    @BindView(R.id.message_indicator_view) public View mMessageIndicatorView;
    @BindView(R.id.description_view) public TextView mDescriptionView;
    @BindView(R.id.status_view) public TextView mStatusView;
    @BindView(R.id.type_view) public TextView mTypeView;
    @BindView(R.id.cancel_request_button) public Button mCancelRequestButton;

    // messages
    @BindView(R.id.message_input) public EditText mMessageInput;
    @BindView(R.id.messages_list_view) public RecyclerView mMessageListView;

    // Adapters
    public MessageListAdapter mMessageListAdapter;

    // Properties
    public Concierge.Request mRequest;

    public RequestDetailViewModel mViewModel;

    /**
     * Shared handler for both tab buttons. It clears both selections and then selects the tapped
     * view, so only one tab stays selected. It tells the buttons apart by view id.
     */
    @OnClick({R.id.message_tab_button, R.id.detail_tab_button}) public void onClickTabButton(View view) {
        mDetailTabButton.setSelected(false);
        mMessageTabButton.setSelected(false);
        view.setSelected(true);

        switch (view.getId()) {
            case R.id.detail_tab_button:
                mMessageLayout.setVisibility(View.GONE);
                mDetailLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.message_tab_button:
                mMessageLayout.setVisibility(View.VISIBLE);
                mDetailLayout.setVisibility(View.GONE);

                // An update is sent only when at least one message is unread. With an empty list,
                // opening the tab changes visibility and nothing else.
                if (mViewModel != null && mViewModel.mUnreadMessages.getValue().size() > 0) {
                    // The id is captured now so the callback reports on this request.
                    String requestId = mRequest.get_id();
                    List unreadMessages = mViewModel.mUnreadMessages.getValue();
                    // A new LifeCycle is made for each update and handed to onMessageResultAndSync
                    // together with the result.
                    LifeCycle lifeCycle = new LifeCycle();
                    // update the unread messages
                    mViewModel.mConciergeManager.mConciergeMessagesUpdateUseCase.execute(unreadMessages)
                            .observe(lifeCycle,
                                    result -> mViewModel.onMessageResultAndSync(requestId, lifeCycle, result));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Everything below reads mRequest, so without a request nothing is loaded or shown.
        if (mRequest == null) return;

        mViewModel.getMessages(mRequest.get_id());

        String title = mRequest.getTitle();
        ctvName.setText(title);
        try {
            // The creation time is parsed with a literal Z and shown as day.month.year
            // hour:minute.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(mRequest.getCreatedAt());

            format = new SimpleDateFormat("dd.MM.yyyy HH:mm");
            title = format.format(date);
        } catch (Exception e) {
            title = mRequest.getCreatedAt();
        }

        ctvSubTitle.setText(title);

        // This check is case-sensitive. Only an exact "pending" gets the clock icon; every other
        // status, including "Pending", gets the check.
        if (mRequest.getStatus().equals("pending"))
            civIcon.setImageResource(R.drawable.clock);
        else
            civIcon.setImageResource(R.drawable.check);

        String status = mRequest.getStatus();
        String statusTitle;
        // The label checks ignore case. A status outside the three known values gets an empty
        // label.
        if (status.equalsIgnoreCase("pending"))
            statusTitle = componentContext.getString(R.string.type_request_live);
        else if (status.equalsIgnoreCase("completed"))
            statusTitle = componentContext.getString(R.string.type_request_complete);
        else if (status.equalsIgnoreCase("canceled"))
            statusTitle = componentContext.getString(R.string.type_request_canceled);
        else
            statusTitle = "";
        mStatusView.setText(statusTitle);
        mTypeView.setText(ConciergeRequestListAdapter.getRequestTypeTitle(componentContext, mRequest.getType()));
        mDescriptionView.setText(mRequest.getMessage());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mMessageListView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(componentContext);
        layoutManager.setStackFromEnd(true);
        mMessageListView.setLayoutManager(layoutManager);
        mMessageListView.addItemDecoration(new SpaceItemDecoration(10));
        mMessageListView.setAdapter(mMessageListAdapter);

        // Starts on the details tab. Going through onClickTabButton keeps button selection and
        // layout visibility in step.
        onClickTabButton(mDetailTabButton);

        // The cancel button stays visible for any status other than canceled or completed, in any
        // case. It also stays visible when mRequest is null.
        if (mRequest != null) {
            if ("canceled".equalsIgnoreCase(mRequest.getStatus())
                    || "completed".equalsIgnoreCase(mRequest.getStatus()))
                mCancelRequestButton.setVisibility(View.GONE);
        }

        // Each new message list replaces the adapter's list, and the view then jumps to the last
        // item.
        mViewModel.mMessages.observe(getViewLifecycleOwner(), messages -> {
            mMessageListAdapter.mItemList = messages;
            // refresh the list
            mMessageListAdapter.notifyDataSetChanged();
            mMessageListView.scrollToPosition(messages.size() - 1);
        });

        // The unread indicator is shown only while at least one message is unread.
        mViewModel.mUnreadMessages.observe(getViewLifecycleOwner(),
                messages -> mMessageIndicatorView.setVisibility(messages.size() > 0 ? View.VISIBLE
                        : View.GONE));

        // On a successful cancel the popup closes after the toast. On failure it stays open and
        // shows the failure text.
        mViewModel.mCanceled.observe(getViewLifecycleOwner(), canceled -> {
            if (canceled) {
                Toast.makeText(componentContext,
                        getString(R.string.message_request_cancel_result_success),
                        Toast.LENGTH_SHORT).show();
                onDismissInternal();

            } else Toast.makeText(componentContext,
                    getString(R.string.message_request_cancel_result_fail), Toast.LENGTH_SHORT)
                            .show();
        });
    }

    // Implements
    @Override
    public int getContentLayout() {
        return R.layout.popup_request_detail;
    }

    // Overrides
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate so the view model exists before onViewCreated and onResume use it.
        mViewModel = new ViewModelProvider(this).get(RequestDetailViewModel.class);
    }

    @Override
    public void onDismissInternal() {
        // Sends an OnDismissEvent before the base dismiss. RequestsFragment has a handler for this
        // type that reloads the request list.
        EventBus.getDefault().post(new OnDismissEvent());
        super.onDismissInternal();
    }

    // Dummy Classes
    public class OnDismissEvent {}
}
