/*
 * Shows a popup form for creating a concierge request, with a subject, a description, and a type
 * picked from a spinner. The type button opens the spinner, and choosing an entry stores the
 * matching value and shows its title on the button. Save builds a pending, unread request from the
 * selected device and submits it through the manager's create use case. On success the popup shows
 * a message and dismisses itself, which posts an OnDismissEvent on the default EventBus.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.viewmodels.RequestsViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * New Request Popup
 */

public class NewRequestPopup extends Hilt_NewRequestPopup {
    /**
     * OnDismiss Event
     */
    public class OnDismissEvent {
    }

    // Views
    @BindView(R.id.subject_input)
    public AppCompatEditText mSubjectInput;

    @BindView(R.id.description_input)
    public AppCompatEditText mDescriptionInput;

    @BindView(R.id.type_button)
    public AppCompatButton mTypeButton;

    @BindView(R.id.type_spinner)
    public Spinner mTypeSpinner;

    // Selected type
    public String mSelectedType;

    @Override
    public int getContentLayout() {
        return R.layout.popup_new_request;
    }

    // ViewModel
    public RequestsViewModel mViewModel;

    @Inject
    public ConciergeManager conciergeManager;

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this popup, so the view model lives as long as the popup does.
        mViewModel = new ViewModelProvider(this).get(RequestsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The raw text input type changes the keyboard but not how the field lays out its text.
        // Together with IME_ACTION_DONE, this gives the description a Done key in place of Enter.
        mDescriptionInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mDescriptionInput.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // Set types
        String[] titleTypes = getResources().getStringArray(R.array.request_type_titles);
        // Titles and values are paired by index, so both arrays must list the types in the same
        // order.
        String[] valueTypes = getResources().getStringArray(R.array.request_type_values);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(componentContext, R.layout.simple_spinner_dropdown_item, android.R.id.text1, titleTypes);
        mTypeSpinner.setAdapter(arrayAdapter);
        mTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A spinner reports its first entry as selected when it is laid out. The first
                // type is therefore stored and shown before the user picks anything.
                if (position >= 0 && position < valueTypes.length) {
                    mSelectedType = valueTypes[position];
                    mTypeButton.setText(titleTypes[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Title
        String title = getString(R.string.title_new_request);
        ctvName.setText(title);
    }

    @Override
    public void onDismissInternal() {
        // Posted on every dismissal that goes through this method, including the one after a
        // successful save.
        EventBus.getDefault().post(new OnDismissEvent());
        super.onDismissInternal();
    }

    /**
     * Actions
     */

    @SuppressWarnings("unused")
    @OnClick(R.id.type_button)
    public void onClickType(View view) {
        // Opens the spinner's dropdown as if the spinner itself had been tapped.
        mTypeSpinner.performClick();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.save_button)
    public void onSave(View view) {
        String subject = mSubjectInput.getText().toString().trim();
        String description = mDescriptionInput.getText().toString().trim();
        // If the trimmed subject or description is empty, or no type is set, nothing is sent and
        // no message is shown.
        if (!TextUtils.isEmpty(subject) && !TextUtils.isEmpty(description) && !TextUtils.isEmpty(mSelectedType)) {
            ConciergeManager manager = mViewModel.mConciergeManager;

            // New pending request from the selected device
            Concierge.Request request = new Concierge.Request();
            request.setTitle(subject);
            request.setMessage(description);
            request.setType(mSelectedType);
            // The request is tied to the id of whichever device the manager has selected at the
            // moment Save is pressed.
            request.setFrom(manager.homeHub.selectedDevice.getDeviceId());
            request.setStatus("pending");
            request.setRead(false);
            // Observed with the view lifecycle, so a result that arrives after the popup's view is
            // destroyed is not delivered.
            manager.mConciergeRequestCreateUseCase.execute(request).observe(getViewLifecycleOwner(), this::onRequestSent);
        }
    }

    public void onRequestSent(UseCase.UseCaseResult useCaseResult) {
        // Any status other than Success or Fail is ignored, so the popup keeps waiting for the
        // final result.
        if (useCaseResult.status == UseCase.Status.Success) {
            Toast.makeText(componentContext, getString(R.string.message_request_send_result_success), Toast.LENGTH_SHORT).show();

            // Dismissing here also posts the OnDismissEvent.
            onDismissInternal();
        } else if (useCaseResult.status == UseCase.Status.Fail) {
            Toast.makeText(componentContext, getString(R.string.message_request_send_result_fail), Toast.LENGTH_SHORT).show();
        }
    }
}
