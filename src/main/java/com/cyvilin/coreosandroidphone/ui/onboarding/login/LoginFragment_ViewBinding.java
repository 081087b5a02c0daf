/*
 * Connects the login layout to LoginFragment: it fills the fragment's view fields and attaches the
 * handlers that drive it. Clicks and focus on either text field shrink the logo through
 * animateView(false). Text changes copy the field into username or password and re-run validate.
 * The login button hides the keyboard, restores the logo and starts a login through the shared
 * UserManager. The forgot-password link opens ForgotPasswordDialog and routes its address to
 * sendPasswordReset.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.login;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.data.model.UserCredentials;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreButton;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {

    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        target.cimLogo = Utils.findRequiredViewAsType(source, R.id.cim_logo, "field 'cimLogo'", CoreImageView.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a CoreButton.
        View cbtnLoginView =
                Utils.findRequiredView(source, R.id.cbtn_login, "field 'cbtnLogin' and method 'loginClicked'");
        target.cbtnLogin = Utils.castView(cbtnLoginView, R.id.cbtn_login, "field 'cbtnLogin'",
                CoreButton.class);
        cbtnLoginView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                LoginFragment fragment = target;
                // Hiding the keyboard needs the fragment's context and its view's window token, so
                // both must exist when the button is pressed.
                InputMethodManager imm =
                        (InputMethodManager)target.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);

                // Restores the logo, as IME Done does, because the keyboard has just been hidden.
                target.animateView(true);

                UserManager userManager = target.loginViewModel.userManager;
                // A login is only started while no user is authenticated
                if (userManager.authenticationInfo == null) {
                    // Results are observed with a new LifeCycle, not the fragment's view
                    // lifecycle. That owner and each result are passed to userManager.onLoginResult.
                    LifeCycle lifeCycle = new LifeCycle();
                    // status is set before posting because postValue hands the value to the main
                    // thread only later; observers such as the fragment's then show the loader.
                    userManager.status = UserManager.Status.InProgress;
                    userManager.statusMediatorLiveData.postValue(userManager.status);
                    // Credentials come from the fragment's username and password, which the text
                    // watchers below keep current.
                    userManager.userCredentials = new UserCredentials(target.username, target.password);
                    userManager.loginUseCase.execute(userManager.userCredentials)
                            .observe(lifeCycle, result -> userManager.onLoginResult(lifeCycle, result));
                }
            }
        });
        View cetUsernameView = Utils.findRequiredView(source, R.id.cet_user_name,
                "field 'cetUsername', method 'onClicked', " + "method 'onFocusChanged', and method" +
                        " 'onUsernameChanged'");
        // The cast only checks the type. The username field is kept local, and its text reaches
        // the fragment through the watcher.
        TextInputEditText cetUsername = Utils.castView(cetUsernameView, R.id.cet_user_name,
                "field 'cetUsername'", TextInputEditText.class);
        cetUsernameView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.animateView(false);
            }
        });
        // Only gaining focus shrinks the logo; losing it does nothing, so IME Done and the login
        // button restore it.
        cetUsernameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    target.animateView(false);
                }
            }
        });
        view7f0a0094TextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // castParam checks that the Editable is a CharSequence and names onUsernameChanged
                // in the error if it is not.
                CharSequence text = Utils.castParam(editable, "afterTextChanged", 0, "onUsernameChanged",
                        0, CharSequence.class);
                // toString copies the current text, so username does not change under the fragment
                // as editing continues.
                target.username = text.toString();
                // Re-checked on every change; for example, clearing the username disables the
                // button even with a password typed.
                target.validate();
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) cetUsernameView).addTextChangedListener(view7f0a0094TextWatcher);
        View cetPasswordView = Utils.findRequiredView(source, R.id.cet_password,
                "field 'cetPassword', method 'onClicked', " +
                        "method 'onFocusChanged', and method 'onPasswordChanged'");
        target.cetPassword = Utils.castView(cetPasswordView, R.id.cet_password,
                "field 'cetPassword'", TextInputEditText.class);
        cetPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.animateView(false);
            }
        });
        cetPasswordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    target.animateView(false);
                }
            }
        });
        // Mirrors the username watcher but writes password, so validate sees both values.
        view7f0a0093TextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                CharSequence text = Utils.castParam(editable, "afterTextChanged", 0,
                        "onPasswordChanged", 0, CharSequence.class);
                target.password = text.toString();
                target.validate();
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) cetPasswordView).addTextChangedListener(view7f0a0093TextWatcher);
        target.loaderView = Utils.findRequiredViewAsType(source, R.id.clv_loader, "field 'loaderView'",
                CoreLoaderView.class);
        // Kept as a plain View, but LoginFragment casts it to ConstraintLayout when animating, so
        // the cl_login view must be one.
        target.clLogin = Utils.findRequiredView(source, R.id.cl_login, "field 'clLogin'");
        Utils.findRequiredView(source, R.id.link_forget_password,
                "method 'onForgotPasswordClicked'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                ForgotPasswordDialog dialog = new ForgotPasswordDialog();
                // The dialog only calls back; sendPasswordReset makes the reset request and
                // handles its loader and messages.
                dialog.onSendClickListener = email -> target.sendPasswordReset(email);
                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                dialog.show(target.getChildFragmentManager(), "ForgotPasswordDialog");
            }
        });
    }

    @Override
    public void unbind() {}

    /**
     * Hold the watchers added to the username and password fields.
     */
    public TextWatcher view7f0a0094TextWatcher;
    public TextWatcher view7f0a0093TextWatcher;
}
