package com.cyvilin.coreosandroidphone.ui.app.concierge.request;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import com.cyvilin.coreosandroidphone.ui.app.concierge.PopupDetailFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;

import d.b.q.j_2;

import e.b.b;
import e.b.c_2;

/**
 * New Request Popup bindings
 */
public class NewRequestPopup_ViewBinding extends PopupDetailFragment_ViewBinding {
    // View Bindings
    public NewRequestPopup_ViewBinding(NewRequestPopup target, View source) {
        // Base bindings first, so the popup's shared views are bound before these.
        super(target, source);

        target.mSubjectInput = c_2.c(source, R.id.subject_input, "field 'mSubjectInput'", j_2.class);
        target.mDescriptionInput = c_2.c(source, R.id.description_input, "field 'mDescriptionInput'", j_2.class);

        View view;

        // One lookup serves both the field and the click handler; the description names both.
        view = c_2.a(source, R.id.type_button, "field 'mTypeButton' and method 'onClickType'");
        target.mTypeButton = c_2.a(view, R.id.type_button, "field 'mTypeButton'", AppCompatButton.class);
        view.setOnClickListener(new b() {
            @Override
            public void doClick(View view) {
                target.onClickType(view);
            }
        });

        target.mTypeSpinner = c_2.c(source, R.id.type_spinner, "field 'mTypeSpinner'", Spinner.class);

        // Save has no field, only a click handler. onSave checks the input before sending
        // anything.
        view = c_2.a(source, R.id.save_button, "method 'onSave'");
        view.setOnClickListener(new b() {
            @Override
            public void doClick(View view) {
                target.onSave(view);
            }
        });

    }
}
