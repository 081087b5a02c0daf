/*
 * Binds the new-request popup's views and click handlers after the base popup's bindings. The two
 * text inputs and the spinner are found by id and checked against their types. The type and save
 * buttons get debounced listeners that call onClickType and onSave.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import com.cyvilin.coreosandroidphone.ui.app.concierge.PopupDetailFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * New Request Popup bindings
 */
public class NewRequestPopup_ViewBinding extends PopupDetailFragment_ViewBinding {
    // View Bindings
    public NewRequestPopup_ViewBinding(NewRequestPopup target, View source) {
        // The base bindings run first, so the inherited fields are set before this subclass's own
        // fields.
        super(target, source);

        target.mSubjectInput = Utils.findRequiredViewAsType(source, R.id.subject_input, "field 'mSubjectInput'", AppCompatEditText.class);
        target.mDescriptionInput = Utils.findRequiredViewAsType(source, R.id.description_input, "field 'mDescriptionInput'", AppCompatEditText.class);

        View view;

        // One lookup serves both the field and the click method. The description names both, so an
        // error for a missing view reports each use.
        view = Utils.findRequiredView(source, R.id.type_button, "field 'mTypeButton' and method 'onClickType'");
        target.mTypeButton = Utils.castView(view, R.id.type_button, "field 'mTypeButton'", AppCompatButton.class);
        // The debouncing listener drops a second click that arrives within the same frame as the
        // first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickType(view);
            }
        });

        target.mTypeSpinner = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'mTypeSpinner'", Spinner.class);

        // The save button gets only a listener and no field.
        view = Utils.findRequiredView(source, R.id.save_button, "method 'onSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSave(view);
            }
        });

    }
}
