/*
 * Base activity whose onCreate inflates the subclass layout, binds views with ButterKnife, gives
 * the injected NavigationController this activity, and opens a countdown popup whenever the
 * SecurityViewModel's hub countdown status becomes 1. A back press goes to the navigation
 * controller first, then to the platform, then plays the fragment transition.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.graphics.PixelFormat;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.infrastructure.navigation.NavigationController;
import com.cyvilin.coreosandroidphone.ui.app.common.CountDownPopup;
import com.cyvilin.coreosandroidphone.viewmodels.SecurityViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

public abstract class CoreActivity extends AppCompatActivity {
    @Inject
    public NavigationController navigationController;
    public boolean isOpenPermissionPopup = false;

    /**
     * Subclasses return the id of the view that holds navigated content.
     */
    public abstract int getNavigationContainerId();

    /**
     * Subclasses return the layout resource that onCreate inflates.
     */
    public abstract int getLayoutRes();

    @Override
    public void onBackPressed() {
        // The controller sees the press before super.onBackPressed, which may finish the activity.
        navigationController.onBackPressed();
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_fragment_enter, R.anim.anim_fragment_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(getLayoutRes());
        getWindow().getDecorView().getBackground().setDither(true);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        ButterKnife.bind(this);
        // navigationController must already be injected here, or this line throws
        // NullPointerException.
        navigationController.activity = this;
        // The view model is scoped to this activity, so it lives across configuration changes.
        SecurityViewModel viewModel = new ViewModelProvider(CoreActivity.this).get(SecurityViewModel.class);
        viewModel.homeHub.homeHubLiveDataCountDownStatus.observe(this, status -> {
            // Only status 1 opens the popup; every other value is ignored.
            if (status == 1) {
                CountDownPopup.show(getSupportFragmentManager());
            }
        });
    }

}
