/*
 * Gives a ViewPager2 three security pages, each built as a new fragment: position 0 is the alarm
 * panel, 1 is cameras and 2 is door locks.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvilin.coreosandroidphone.ui.app.security.alarm.AlarmPanelFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.cameras.CamerasFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.DoorLocksFragment;

public class SecurityPagerAdapter extends FragmentStateAdapter {
    public SecurityPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new AlarmPanelFragment();
            case 1:
                return new CamerasFragment();
            case 2:
                return new DoorLocksFragment();
            default:
                // Any position outside 0 to 2 falls back to the alarm panel. ViewPager2 only asks
                // for positions below getItemCount, so this case is not reached while the count is
                // 3.
                return new AlarmPanelFragment();
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the cases in createFragment. Raising it without adding a case
        // would show another alarm panel.
        return 3;
    }
}
