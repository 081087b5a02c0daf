/*
 * Runs the login screen: it enables the login button only while both username and password are
 * non-empty, shows the UserManager login status with a loader, and shrinks or restores the logo as
 * editing starts or ends. LoginFragment_ViewBinding wires the fields and the click, focus and text
 * handlers; it writes typed text into username and password and calls validate and animateView.
 * When stored login info exists, the form is hidden and a login with the previous credentials
 * starts at once; the form shows again only on failure. Password reset requests from
 * ForgotPasswordDialog come back through sendPasswordReset.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.login;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreButton;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.ui.onboarding.login.viewmodels.LoginViewModel;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.lifecycle.ViewModelProvider;

public class LoginFragment extends CoreFragment {

    @BindView(R.id.cim_logo)
    public CoreImageView cimLogo;
    @BindView(R.id.cbtn_login)
    public CoreButton cbtnLogin;
    @BindView(R.id.cet_password)
    public TextInputEditText cetPassword;
    @BindView(R.id.clv_loader)
    public CoreLoaderView loaderView;
    @BindView(R.id.cl_login)
    public View clLogin;

    public LoginViewModel loginViewModel;

    public String username = "";
    public String password = "";
    public boolean animated = false;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_login;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment shares one LoginViewModel, and with it one
        // UserManager, with any other fragment of that activity that asks for it.
        loginViewModel = new ViewModelProvider(getActivity()).get(LoginViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Statuses other than these three leave the screen unchanged. On LoggedIn the form stays
        // as it was, so after an automatic login it stays invisible.
        loginViewModel.userManager.statusMediatorLiveData
                .observe(getViewLifecycleOwner(), status -> {
                    if (status == UserManager.Status.InProgress) {
                        loaderView.showLoader();
                    } else if (status == UserManager.Status.LoggedIn) {
                        loaderView.hideLoader();
                    } else if (status == UserManager.Status.LoginFailed) {
                        loaderView.hideLoader();
                        clLogin.setVisibility(View.VISIBLE);
                        showErrorMessage(R.string.login_failed);
                    }
                });

        if (loginViewModel.userManager.hasLoginInfo()) {
            // INVISIBLE, not GONE, keeps the form's layout space while the stored credentials are
            // tried.
            clLogin.setVisibility(View.INVISIBLE);
            loginViewModel.userManager.loginWithPreviousCredentials();
        }

        // IME Done restores the logo. Returning false leaves the action unconsumed, so the default
        // handling still runs.
        cetPassword.setOnEditorActionListener((view1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                animateView(true);
            }
            return false;
        });

        cimLogo.setImageResource(R.drawable.logo_core_75);
    }

    public final void validate() {
        // Called after each text change. For example, username "a" with an empty password leaves
        // the button disabled until a password character is typed.
        cbtnLogin.setEnabled(!username.isEmpty() && !password.isEmpty());
    }
    
    public void sendPasswordReset(String email) {
        // Each call starts a new use-case run and observes its result for the life of the current
        // view.
        loginViewModel.userManager.forgotPasswordUseCaseLazy.get().execute(email).observe(
                getViewLifecycleOwner(),
                result -> {
                    if (result.status.equals(UseCase.Status.Running)) {
                        loaderView.showLoader();
                    } else if (result.status.equals(UseCase.Status.Success)) {
                        loaderView.hideLoader();
                        showSuccessMessage(R.string.passowrd_link_sent, null);
                    } else {
                        loaderView.hideLoader();
                        showErrorMessage(R.string.passowrd_link_sent_error);
                    }
                });
    }

    // Moves the logo constraints with a transition when editing starts (false) or ends (true)
    public final void animateView(boolean state) {
        androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
        // The animated flag lets each state run only once in a row. A second false while already
        // shrunk, or a true while at full size, returns with no transition, so repeated focus
        // events don't restart it.
        if (!animated && !state) {
            animated = true;
            set.clone((ConstraintLayout) clLogin);
            // Shrunk values put the logo near the top at bias 0.05 with 3% of the parent height;
            // the other branch restores bias 0.1 and 10%.
            set.setVerticalBias(R.id.cim_logo, 0.05f);
            set.constrainPercentHeight(R.id.cim_logo, 0.03f);
        } else if (animated && state) {
            animated = false;
            set.clone((ConstraintLayout) clLogin);
            set.setVerticalBias(R.id.cim_logo, 0.1f);
            set.constrainPercentHeight(R.id.cim_logo, 0.1f);
        } else {
            return;
        }

        // The transition must begin before applyTo so the constraint change is animated instead of
        // applied at once.
        TransitionManager.beginDelayedTransition((ConstraintLayout) clLogin);
        set.applyTo((ConstraintLayout) clLogin);
        ((ConstraintLayout) clLogin).setConstraintSet(null);
    }
}
