/*
 * Hosts the navigation drawer, toolbar and fragment container, and keeps them in step with view
 * model and hub state. onCreate links the drawer list to MenuController and MenuAdapter. It then
 * observes the menu items, hub device status, login status, the selected device and concierge
 * counts, updating the UI from each. onPause shows the dashboard unless a permission popup is
 * open, marks the hub idle and stops streaming. onResume reinitializes the selected device after a
 * pause and restarts the concierge synchronizer. Back presses close the drawer, then pop
 * fragments, then return to the first menu item before leaving.
 */
package com.cyvilin.coreosandroidphone.ui.app.main;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilin.coreosandroidphone.data.stream.concierge.ConciergeSyncronizer;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ViewPagerIndicator;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.main.viewmodels.MainViewModel;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;
import com.coresmarthome.coreprime.phone.R;

import javax.inject.Inject;

/**
 * Main activity of the app <br/>
 * Contains Main Menu (DrawerMenu) <br/>
 * Navigation is handled in here
 */
public class MainActivity extends Hilt_MainActivity implements ItemClickListener {

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.tool_bar)
    public Toolbar toolbar;
    @BindView(R.id.crv_menu)
    public CoreRecyclerView coreRecyclerView;
    @BindView(R.id.vpi_indicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.r_filter)
    public View rFilter;
    @BindView(R.id.ctv_selected_filter)
    public CoreTextView ctvSelectedFilter;
    @BindView(R.id.cbtn_filter)
    public CoreImageView cbtnFilter;
    @BindView(R.id.ctv_device_name)
    public CoreTextView ctvDeviceName;
    @BindView(R.id.civ_logo)
    public CoreImageView civLogo;
    @BindView(R.id.ctv_location_time)
    public CoreTextView ctvLocationTime;
    @Inject
    public MenuController menuController;
    public MainViewModel mainViewModel;
    @BindView(R.id.ctv_snack_text)
    public CoreTextView ctvSnackText;
    @BindView(R.id.btn_snack_cancel)
    public CoreImageView btnSnackCancel;
    /**
     * INFO collapses the snack to a 50dp strip with only an outline icon; ERROR spans the full
     * width with the device-not-responding text and a cancel icon.
     */
    private static final int SNACK_MODE_INFO = 1;
    private static final int SNACK_MODE_ERROR = 0;
    /**
     * Set while the offline snack is showing, so repeated Offline updates do not force it back to
     * error mode after the user has collapsed it.
     */
    public boolean snackBarShown = false;
    public int snackMode = SNACK_MODE_INFO;
    public MenuItem notificationMenuItem;
    public DrawerArrowDrawable homeDrawable;
    /**
     * Mirrors the state last applied by setHomeAsUp; when true the navigation icon acts as back
     * instead of opening the drawer.
     */
    public boolean isHomeAsUp;
    @Inject
    public MenuAdapter menuAdapter;
    @BindView(R.id.l_snack)
    public LinearLayout lSnack;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public int getNavigationContainerId() {
        return R.id.nav_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set hamburger (drawer) icon
        homeDrawable = new DrawerArrowDrawable(getApplicationContext());
        homeDrawable.setTint(Color.WHITE);
        homeDrawable.setColor(Color.WHITE);
        toolbar.setNavigationIcon(homeDrawable);

        // Set toolbar as the support action bar
        setSupportActionBar(toolbar);
        setTitle("");

        // Toggle the drawer or go back on navigation icon click
        toolbar.setNavigationOnClickListener(view -> {
            // An open drawer is always closed first; only with the drawer closed does the icon
            // mean back or open the drawer, depending on isHomeAsUp.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                if (isHomeAsUp) {
                    onBackPressed();
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        menuController.adapter = menuAdapter;

        // Set adapter and its listener
        coreRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        coreRecyclerView.setAdapter(menuAdapter);
        // Clicks on menu rows come back to onItemClicked.
        menuAdapter.itemClickListener = this;

        // ViewModel for menu items
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // Runs for each new menu list and expects it to be non-empty, since item 0 is read first.
        // When navigationController.init accepts the first item's fragment, that item is selected
        // and its link stored. Otherwise the item whose link matches the stored selectedMenuLink
        // is selected, and none if no link matches.
        mainViewModel.liveDataMenuItems.observe(this, menuItems -> {
            menuController.menuItems = menuItems;
            menuController.navigationController = navigationController;
            if (navigationController.init(menuController.getFragmentByLogicalLink(menuItems.get(0).getLink()))) {
                menuItems.get(0).setSelected(true);
                menuController.selectedMenuLink = menuItems.get(0).getLink();
            } else {
                // Restore the selection of the previously selected menu item
                for (com.cyvilin.coreosandroidphone.data.model.MenuItem menuItem : menuItems) {
                    if (menuItem.getLink().equals(menuController.selectedMenuLink)) {
                        menuItem.setSelected(true);
                        break;
                    }
                }
            }
            // The adapter receives the list only after the selection flags are set, then redraws
            // every row.
            menuAdapter.list = menuItems;
            menuAdapter.notifyDataSetChanged();
        });
        // In order to inform user when devices go offline
        mainViewModel.homeHub.homeHubDeviceStatusLiveData.observe(this, deviceStatus -> {
            // Offline shows the error snack once per outage; any other status clears the flag,
            // switches back to info mode and hides the strip.
            if (deviceStatus == HomeHub.DeviceStatus.Offline) {
                if (!snackBarShown) {
                    snackBarShown = true;
                    lSnack.setVisibility(View.VISIBLE);
                    changeSnackMode(SNACK_MODE_ERROR);
                }
            } else {
                snackBarShown = false;
                changeSnackMode(SNACK_MODE_INFO);
                lSnack.setVisibility(View.GONE);
            }
        });
        // Listen for logouts
        mainViewModel.userManager.statusMediatorLiveData.observe(this, userStatus -> {
            if (userStatus == UserManager.Status.LoggedOut) {
                Intent intent = new Intent(this, SplashActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so back from the
                // splash screen cannot return here; finish also ends this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        // set device name
        mainViewModel.deviceManager.selectedDevice.observe(this, device -> {
            // Null devices are ignored, leaving the last shown name and location in place.
            if (device != null) {
                ctvLocationTime.setText(device.getLocation());
                ctvDeviceName.setText(device.getName());
            }
        });

        civLogo.setImageResource(R.drawable.logo_core_75);

        // A change to either count refreshes the badge; setupNotificationView returns early until
        // the options menu has been created.
        mConciergeSyncronizer.observeAnnouncements(this, integer -> setupNotificationView());
        mConciergeSyncronizer.observeMessages(this, integer -> setupNotificationView());
    }

    /**
     * Animates the homeDrawable progress from 0 to 1 when home-as-up turns on, and from 1 to 0 when it turns
     * off, over 400 ms. While it is on, the drawer is locked closed. Asking for the current state
     * does nothing.
     */
    public void setHomeAsUp(boolean showHome) {
        if (isHomeAsUp == showHome) return;

        isHomeAsUp = showHome;

        ValueAnimator anim = showHome ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        anim.addUpdateListener(valueAnimator -> {
            float slideOffset = (Float) valueAnimator.getAnimatedValue();
            homeDrawable.setProgress(slideOffset);
        });
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(400);
        anim.start();

        drawerLayout.setDrawerLockMode(showHome ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onItemClicked(Object item) {
        // The cast expects a data-model MenuItem from the adapter and throws ClassCastException
        // for anything else.
        com.cyvilin.coreosandroidphone.data.model.MenuItem menuItem = (com.cyvilin.coreosandroidphone.data.model.MenuItem) item;
        menuController.navigate(menuItem, null, false);
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the device name is refreshed from the view model here; the location text keeps its
        // last value.
        ctvDeviceName.setText(mainViewModel.deviceName);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reinitialize the selected device after a pause
        if (mainViewModel.syncNeed) {
            HomeHub homeHub = mainViewModel.homeHub;
            homeHub.stopStream();
            homeHub.deviceManagerLazy.get().initializeDevice(homeHub.selectedDevice);
        }
        // Sync and start run on every resume and pair with the stop call in onPause.
        mConciergeSyncronizer.sync();
        mConciergeSyncronizer.start();

    }

    @Override
    public void onPause() {
        // While isOpenPermissionPopup is set, pausing keeps the current screen; otherwise the back
        // stack is unwound and the dashboard is shown.
        if (!isOpenPermissionPopup)
            navigateToDashboard();

        super.onPause();

        mainViewModel.syncNeed = true;
        HomeHub homeHub = mainViewModel.homeHub;
        // Resets the hub to Idle with a zero countdown; postValue delivers both values to their
        // LiveData observers on the main thread.
        homeHub.status = HomeHub.Status.Idle;
        homeHub.countDownStatus = 0;
        homeHub.homeHubLiveDataCountDownStatus.postValue(homeHub.countDownStatus);
        homeHub.homeHubLiveDataStatus.postValue(homeHub.status);
        mainViewModel.homeHub.stopStream();
        mConciergeSyncronizer.stop();
    }

    public final void changeSnackMode(int mode) {
        snackMode = mode;
        // The current params are changed in place and set again after the transition begins. At a
        // display density of 2.0, 50 dip converts to 100 pixels.
        ViewGroup.LayoutParams layoutParams = lSnack.getLayoutParams();
        if (mode == SNACK_MODE_INFO) {
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            btnSnackCancel.setImageResource(R.drawable.ic_error_outline);
            ctvSnackText.setText("");
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            btnSnackCancel.setImageResource(R.drawable.ic_cancel);
            ctvSnackText.setText(getString(R.string.device_not_responding, mainViewModel.deviceName));
        }

        // The transition must begin before setLayoutParams so the framework records the old bounds
        // and animates the width change.
        TransitionManager.beginDelayedTransition(lSnack);
        lSnack.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.btn_snack_cancel)
    public void onSnackCancelClicked() {
        // Toggles between the collapsed info strip and the full error strip without hiding the
        // snack.
        changeSnackMode(snackMode == SNACK_MODE_ERROR ? SNACK_MODE_INFO : SNACK_MODE_ERROR);
    }

    @OnClick(R.id.btn_logout)
    public void onLogoutClicked() {
        // The LoggedOut status this produces is handled by the observer in onCreate, which opens
        // the splash screen.
        mainViewModel.userManager.logout();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // When the navigation controller has nothing to pop and another menu item is selected,
            // the first item's fragment is pushed with pop animations and the method returns. Only
            // from the first item does back fall through to super and leave.
            if (!navigationController.onBackPressed()) {
                // Return to the first menu item before leaving the activity
                String firstMenuLink = menuController.menuItems.get(0).getLink();
                if (!menuController.selectedMenuLink.equals(firstMenuLink)) {
                    menuController.selectedMenuLink = firstMenuLink;
                    Class fragmentClass = menuController.getFragmentByLogicalLink(firstMenuLink);
                    menuController.navigationController.push(fragmentClass, fragmentClass.getSimpleName(), null, false,
                            false, true, R.anim.anim_fragment_pop_enter, R.anim.anim_fragment_pop_exit, -1, -1);
                    for (com.cyvilin.coreosandroidphone.data.model.MenuItem menuItem : menuController.menuItems) {
                        // Every item whose link equals the first link is selected and every other
                        // item is cleared.
                        menuItem.setSelected(menuItem.getLink().equals(firstMenuLink));
                    }
                    menuAdapter.notifyDataSetChanged();
                    return;
                }
            }
            super.onBackPressed();
        }
    }

    public void navigateToDashboard() {
        // Calls onBackPressed once per entry in the fragment manager's back stack. The count is
        // read once before the loop, since a back step can shrink the stack. Then it navigates to
        // DASHBOARD.
        for (int i = getSupportFragmentManager().getBackStackEntryCount(); i > 0; i--) {
            onBackPressed();
        }
        menuController.navigate("DASHBOARD", null, true);
    }

    /*
    For notification badge
     */

    @Inject
    public ConciergeSyncronizer mConciergeSyncronizer;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notification, menu);
        // Kept so that the count observers can update the badge; until this runs,
        // setupNotificationView does nothing.
        notificationMenuItem = menu.findItem(R.id.action_notification);
        setupNotificationView();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_notification) {
            // The notification action opens the CONCIERGE section through the menu controller and
            // consumes the event.
            menuController.navigate("CONCIERGE", null, false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void setupNotificationView() {
        // Returns early before the options menu exists, which covers count updates that arrive
        // from onCreate's observers first.
        if (notificationMenuItem == null) return;

        View view = notificationMenuItem.getActionView();
        TextView textViewBadge = (TextView) view.findViewById(R.id.badge_view);
        int announcementCount = mConciergeSyncronizer.getAnnouncementCount().getValue();
        int messageCount = mConciergeSyncronizer.getMessageCount().getValue();
        // Example: 2 announcements and 3 messages give a badge of 5; a total of 0 hides the
        // action.
        int notificationCount = announcementCount + messageCount;
        Log.i("NOTIFICATON", "setupNotificationView : " + notificationCount);
        notificationMenuItem.setVisible(notificationCount > 0);
        textViewBadge.setText(String.valueOf(notificationCount));
        // The custom action view takes clicks itself, so its listener forwards them to
        // onOptionsItemSelected to reach the same navigation.
        view.setOnClickListener(v -> onOptionsItemSelected(notificationMenuItem));
    }
}
