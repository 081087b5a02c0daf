/*
 * Shows the user's devices as a list sorted by name and, when one is picked, initializes it and
 * leaves for the dashboard. The device list request lives in DeviceManager, reached through an
 * activity-scoped UserDevicesViewModel, so the fragment reuses a running or finished request
 * instead of starting a new one. Loading starts from onResume, but only once per created view:
 * onViewCreated sets initList and onResume clears it.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.onboarding.devices.adapters.UserDevicesAdapter;
import com.cyvilin.coreosandroidphone.ui.onboarding.devices.viewmodels.UserDevicesViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class UserDevicesFragment extends Hilt_UserDevicesFragment implements ItemClickListener {

    @BindView(R.id.crv_devices)
    public CoreRecyclerView crvDevices;

    @BindView(R.id.clv_loader)
    public CoreLoaderView clvLoaderView;

    @BindView(R.id.clv_parent_loader)
    public CoreLoaderView clvParentLoader;

    @BindView(R.id.ctv_user_name)
    public CoreTextView ctvUserName;

    public UserDevicesViewModel userDevicesViewModel;

    @Inject public UserDevicesAdapter adapter;

    /**
     * True after each onViewCreated, so the first onResume of a new view loads the list and later
     * resumes of the same view skip it.
     */
    public boolean initList = true;

    @Override
    public int getLayoutRes() {
      return R.layout.fragment_user_devices;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Scoped to the activity, so this view model and its managers are shared with other
      // fragments of the same activity.
      userDevicesViewModel = new ViewModelProvider(getActivity()).get(UserDevicesViewModel.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResume() {
      super.onResume();
      if (initList) {
        getView().postDelayed(() -> {
          DeviceManager deviceManager = userDevicesViewModel.deviceManager;
          // Reuse the device list request while it is running or after it succeeded, otherwise start a new one
          if (deviceManager.liveDataDeviceList == null || deviceManager.liveDataDeviceList.getValue() == null
              || (deviceManager.liveDataDeviceList.getValue().status != UseCase.Status.Running
              && deviceManager.liveDataDeviceList.getValue().status != UseCase.Status.Success)) {
            deviceManager.liveDataDeviceList = deviceManager.deviceListUseCase.execute(null);
          }
          // Observes with the view lifecycle owner, so the observer is removed when the view is
          // destroyed and a new view registers a fresh one.
          deviceManager.liveDataDeviceList.observe(getViewLifecycleOwner() ,result -> {
          if (result.status == UseCase.Status.Running) {
            clvLoaderView.showLoader();
          } else {
            clvLoaderView.hideLoader();
            // A Fail result only hides the loader and keeps whatever the adapter already shows.
            if (result.status == UseCase.Status.Success) {
              List<Device> devices = (List<Device>) result.output;
              adapter.devices.clear();
              if (devices != null) {
                // Sorts the use case's own list in place, so the list held in liveDataDeviceList
                // is reordered too.
                Collections.sort(devices, UserDevicesAdapter::compareByName);
                adapter.devices.addAll(devices);
              }
              adapter.notifyDataSetChanged();
            }
          }
        });
      }, 300);
      initList = false;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);

    // componentContext is the Hilt context wrapper created when the fragment was attached.
    crvDevices.setLayoutManager(new LinearLayoutManager(componentContext));
    crvDevices.setAdapter(adapter);
    adapter.itemClickListener = this;

    ctvUserName.setText(userDevicesViewModel.userManager.userCredentials.getUsername());

    initList = true;
  }

  @Override
  public void onItemClicked(Object item) {
    Device device = (Device) item;
    userDevicesViewModel.deviceManager.initializeDevice(device).observe(this, status -> {
      if (status == DeviceManager.Status.Running) {
        clvParentLoader.showLoader();
      } else {
        adapter.notifyDataSetChanged();
        clvParentLoader.hideLoader();
        if (getActivity() instanceof MainActivity) {
          ((MainActivity) getActivity()).navigateToDashboard();
        } else {
          Intent i = new Intent(getActivity(), MainActivity.class);
          // Outside MainActivity, a fresh MainActivity replaces the whole task, so back does not
          // return here.
          i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(i);
        }
      }
    });
  }
}
