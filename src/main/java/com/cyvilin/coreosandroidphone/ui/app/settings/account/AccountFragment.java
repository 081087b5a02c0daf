/*
 * Account settings screen: it shows the user's display name and email, loads the profile when the
 * view is created, and lets the user change the name, email or password through child dialogs.
 * Each dialog hands its value back through its onApplyListener. The fragment then runs the
 * matching use case from the view model's UserManager and observes the result to show or hide the
 * loader and to show a success or error message. The loader is shown as soon as the view exists
 * and is hidden by each authentication info emission. ButterKnife.bind must run before any view
 * field is touched, since it is what fills those fields.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.account;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.domain.usecase.ChangeEmailUseCase;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.ui.app.settings.account.viewmodels.AccountViewModel;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AccountFragment extends Hilt_AccountFragment {

    /**
     * Public because AccountFragment_ViewBinding reaches userManager through it for the logout
     * button.
     */
    public AccountViewModel accountViewModel;

    /**
     * The view fields are public and non-final because AccountFragment_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.clv_loader) public CoreLoaderView loaderView;

    @BindView(R.id.cet_account_name) public TextInputEditText cetAccountName;
    @BindView(R.id.cet_email) public TextInputEditText cetEmail;

    @BindView(R.id.l_email)
    public TextInputLayout lEmail;

    @BindView(R.id.l_account_name) public TextInputLayout lAccountName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment; the factory comes from
        // Hilt_AccountFragment.getDefaultViewModelProviderFactory.
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_account;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ButterKnife builds AccountFragment_ViewBinding here, which fills the view fields and
        // wires the change password and logout buttons; every line below depends on those fields.
        ButterKnife.bind(this, view);

        // Stays visible until authenticationInfoMediatorLiveData emits, because that observer is
        // what hides it after the profile load.
        loaderView.showLoader();

        lEmail.setEndIconOnClickListener(iconView -> {
            EditEmailDialog editEmailDialog = new EditEmailDialog();
            editEmailDialog.onApplyListener = email -> {
                // Input carries the new email together with the email currently held in
                // authenticationInfo, so the use case receives both values. Each apply starts a
                // fresh execution with its own observer.
                accountViewModel.userManager.changeEmailUseCaseLazy.get()
                        .execute(new ChangeEmailUseCase.Input(email,
                                accountViewModel.userManager.authenticationInfo.getEmail()))
                        .observe(getViewLifecycleOwner(), authenticationInfoResult -> {
                            // Success and Fail end the wait; any other status is treated as still
                            // running and keeps the loader up.
                            if (authenticationInfoResult.status == UseCase.Status.Success) {
                                loaderView.hideLoader();
                                showSuccessMessage(R.string.email_changed_successfully, null);
                                // The field is set from the submitted value, not from anything in
                                // the use case result.
                                cetEmail.setText(email);
                            }else if (authenticationInfoResult.status == UseCase.Status.Fail){
                                loaderView.hideLoader();
                                showErrorMessage(R.string.email_change_failed);
                            }else{
                                loaderView.showLoader();
                            }
                        });
            };
            editEmailDialog.show(getChildFragmentManager(), "EditAccountNameDialog");
        });


        lAccountName.setEndIconOnClickListener(iconView -> {
            EditAccountNameDialog dlg = new EditAccountNameDialog();
            dlg.onApplyListener = name -> {
                // Same status handling as the email flow, except that hideLoader is shared at the
                // end of the callback.
                accountViewModel.userManager.changeDisplayNameUseCaseLazy.get().execute(name)
                        .observe(getViewLifecycleOwner(), result -> {
                            if (result.status == UseCase.Status.Success) {
                                showSuccessMessage(R.string.display_name_changed_successfully, null);
                                cetAccountName.setText(name);
                            } else if (result.status == UseCase.Status.Fail) {
                                showErrorMessage(R.string.display_name_change_failed);
                            } else {
                                loaderView.showLoader();
                                // Returning here skips the hideLoader below, so the loader stays
                                // up until a Success or Fail arrives.
                                return;
                            }

                            loaderView.hideLoader();
                        });
            };

            dlg.show(getChildFragmentManager(), "EditAccountNameDialog");
        });

        UserManager userManager = accountViewModel.userManager;
        // The profile load is observed on its own LifeCycle rather than the view's lifecycle
        // owner. That same cycle is handed to onAuthenticationInfoResult with the result.
        LifeCycle cycle = new LifeCycle();
        userManager.userProfileUseCaseLazy.get().execute(null)
                .observe(cycle, profileResult -> userManager.onAuthenticationInfoResult(cycle, profileResult));
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // the latest value is delivered again when the view is recreated.
        accountViewModel.userManager.authenticationInfoMediatorLiveData.observe(getViewLifecycleOwner(), authenticationInfo -> {

            // The loader is hidden on every emission, including null, while the fields are filled
            // only when info is present.
            loaderView.hideLoader();
            if (authenticationInfo != null) {
                cetAccountName.setText(authenticationInfo.getDisplayName());
                cetEmail.setText(authenticationInfo.getEmail());
            }
        });


    }

    /**
     * Called from the change password dialog wired in AccountFragment_ViewBinding, with a value
     * that dialog has already checked for being non-empty and equal to its confirmation.
     */
    public void changePassword(String newPassword) {
        accountViewModel.userManager.changePasswordUseCaseLazy.get().execute(newPassword)
                .observe(getViewLifecycleOwner(), result -> {
                    if (result.status == UseCase.Status.Success) {
                        // On success the logout call is passed as the callback of
                        // showSuccessMessage rather than being run directly here.
                        showSuccessMessage(R.string.password_change_success, () -> {
                            accountViewModel.userManager.logout();
                        });
                    } else if (result.status == UseCase.Status.Fail) {
                        showErrorMessage(R.string.password_change_failed);
                    }else{
                        // As in the display name flow, returning keeps the loader up for any
                        // status other than Success or Fail.
                        loaderView.showLoader();
                        return;
                    }

                    loaderView.hideLoader();
                });
    }

}
