/*
 * Binds a request detail popup's views to its fields and attaches click handlers, after the parent
 * binding has bound the shared popup views. The two tab buttons both forward to onClickTabButton.
 * The cancel button builds an update input from the request's id, the selected device id and the
 * status "canceled", runs the manager's update use case and passes the result to the view model.
 * The send button turns the trimmed input text into an unread message from the current user and
 * device, runs the create use case, and clears the input. Both actions need target.mRequest and
 * target.mViewModel to be set before any click.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;
import com.cyvilin.coreosandroidphone.domain.usecase.ConciergeRequestUpdateUseCase;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.ui.app.concierge.PopupDetailFragment_ViewBinding;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels.RequestDetailViewModel;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RequestDetailPopup_ViewBinding extends PopupDetailFragment_ViewBinding {
  public RequestDetailPopup_ViewBinding(RequestDetailPopup target, View source) {
    // The parent constructor runs first, so the views it binds are in place before this subclass
    // binds its own.
    super(target, source);

    View view;
    // The description string is only used in the error raised when the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.message_tab_button, "field 'mMessageTabButton' and method 'onClickTabButton'");
    target.mMessageTabButton = Utils.castView(view, R.id.message_tab_button, "field 'mMessageTabButton'", ImageButton.class);
    // The debouncing listener drops a second click that arrives before the first one's frame has
    // finished, so a double tap sends one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both tab buttons share this handler, so it must tell the tabs apart by the view passed
        // in.
        target.onClickTabButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_tab_button, "field 'mDetailTabButton' and method 'onClickTabButton'");
    target.mDetailTabButton = Utils.castView(view, R.id.detail_tab_button, "field 'mDetailTabButton'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTabButton(v);
      }
    });
    target.mDetailLayout = Utils.findRequiredViewAsType(source, R.id.detail_content_layout, "field 'mDetailLayout'", RelativeLayout.class);
    target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_content_layout, "field 'mMessageLayout'", RelativeLayout.class);
    target.mMessageIndicatorView = Utils.findRequiredView(source, R.id.message_indicator_view, "field 'mMessageIndicatorView'");
    // This lookup only checks that the title view exists and has the right type; nothing is
    // assigned to the target.
    Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", TextView.class);
    // As with the title, the date view is only checked, not stored.
    Utils.findRequiredViewAsType(source, R.id.date_view, "field 'mDateView'", TextView.class);
    target.mTypeView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'mTypeView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'mDescriptionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_request_button, "field 'mCancelRequestButton' and method 'onCancelRequest'");
    target.mCancelRequestButton = Utils.castView(view, R.id.cancel_request_button, "field 'mCancelRequestButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // cancel the request
        RequestDetailViewModel viewModel = target.mViewModel;
        // mRequest must be set before the popup is shown, as RequestsFragment does, or this click
        // throws a NullPointerException.
        String requestId = target.mRequest.get_id();
        // A new LifeCycle is made for each cancel and passed to onCancelResult with the result.
        LifeCycle lifeCycle = new LifeCycle();
        ConciergeManager conciergeManager = viewModel.mConciergeManager;
        // The request id, the currently selected hub device and the literal status "canceled" form
        // the update sent for this request.
        ConciergeRequestUpdateUseCase.Input input = new ConciergeRequestUpdateUseCase.Input(requestId,
            conciergeManager.homeHub.selectedDevice.getDeviceId(), "canceled");
        conciergeManager.mConciergeRequestUpdateUseCase.execute(input)
            .observe(lifeCycle, result -> viewModel.onCancelResult(lifeCycle, result));
      }
    });
    target.mMessageInput = Utils.findRequiredViewAsType(source, R.id.message_input, "field 'mMessageInput'", EditText.class);
    target.mMessageListView = Utils.findRequiredViewAsType(source, R.id.messages_list_view, "field 'mMessageListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_message_button, "method 'onSendMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Trimming means input made only of spaces counts as empty.
        String text = target.mMessageInput.getText().toString().trim();
        // On empty text nothing is sent and the input is left as it is.
        if (TextUtils.isEmpty(text)) return;

        RequestDetailViewModel viewModel = target.mViewModel;
        String requestId = target.mRequest.get_id();
        LifeCycle lifeCycle = new LifeCycle();
        ConciergeManager conciergeManager = viewModel.mConciergeManager;

        // The new message is tied to this request and starts out unread.
        Concierge.Message message = new Concierge.Message();
        message.setRequestId(requestId);
        message.setMessage(text);
        message.setRead(false);
        // The sender is the signed-in user together with the currently selected device.
        Concierge.From from = new Concierge.From();
        from.setUserId(conciergeManager.userManager.authenticationInfo.getUserId());
        from.setDevice(conciergeManager.homeHub.selectedDevice.getDeviceId());
        message.setFrom(from);
        conciergeManager.mConciergeMessageCreateUseCase.execute(message)
            .observe(lifeCycle, result -> viewModel.onMessageResult(requestId, lifeCycle, result));
        // The input is cleared right after the send starts, without waiting for the result.
        target.mMessageInput.setText("");
      }
    });
  }
}
