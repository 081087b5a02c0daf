/*
 * Popup that shows the value of one status display accessory, chosen by the integer id passed to
 * show. The accessory is looked up in HomeHub's accessoriesById and placed in a fragment-scoped
 * view model. That view model is then observed for the life of the view, so later hub updates for
 * the same accessory refresh the icon and button text.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryStatusDisplay;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.viewmodels.StatusDisplayViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public class StatusDisplayFragment extends Hilt_StatusDisplayFragment {
    @BindView(R.id.btn_on_off)
    public CoreTextView btnOnOff;
    public StatusDisplayViewModel viewModel;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_status_display_popup;
    }

    /**
     * Stores the id under the key "id", which onViewCreated reads back, and shows the popup with
     * the tag StatusDisplayPopup.
     */
    public static void show(FragmentManager fragmentManager, int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        StatusDisplayFragment fragment = new StatusDisplayFragment();
        fragment.setArguments(args);
        fragment.show(fragmentManager, "StatusDisplayPopup");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = (new ViewModelProvider(this)).get(StatusDisplayViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no id argument, no accessory is loaded and nothing is observed.
        if(this.getArguments() != null && this.getArguments().containsKey("id")) {
            StatusDisplayViewModel viewModel = this.viewModel;
            int accessoryId = this.getArguments().getInt("id");
            HCAccessory accessory = viewModel.homeHub.accessoriesById.get(accessoryId);
            // Setting accessory lets onAccessoryUpdated match later hub updates. Posting it gives
            // the observer a first value, because LiveData delivers the latest value once the
            // observer is active.
            viewModel.accessory = accessory;
            viewModel.accessoryMediatorLiveData.postValue(accessory);
            this.viewModel.accessoryMediatorLiveData.observe(this.getViewLifecycleOwner(), accessory1 -> {
                super.setAccessory(accessory1);
                if(accessory1 instanceof HCAccessoryStatusDisplay) {
                    // The drawable name is the icon plus "_off", so an icon "lamp" looks up
                    // lamp_off in this package's drawables.
                    civIcon.setImageResource(getResources().getIdentifier(accessory1.getIcon() + "_off", "drawable", componentContext.getPackageName()));
                    btnOnOff.setText(((HCAccessoryStatusDisplay) accessory1).getValue());
                }
            });
        }
    }
}
