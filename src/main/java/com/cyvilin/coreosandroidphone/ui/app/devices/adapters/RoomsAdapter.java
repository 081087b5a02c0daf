/*
 * Feeds a ViewPager2 with one DevicesByRoomFragment page per room, in the order of the rooms list.
 * Every page gets the same Bundle object as its arguments, along with its own Room assigned
 * straight to its room field.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.ui.app.devices.DevicesByRoomFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomsAdapter extends FragmentStateAdapter {
    /**
     * Both fields are read only when pages are created, so they should be set before the pager
     * asks for pages.
     */
    public List<Room> rooms = new ArrayList<>();
    public Bundle bundle;

    public RoomsAdapter(Fragment fragment) {
        super(fragment);
        fragment.getContext();
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public Fragment createFragment(final int position) {
        DevicesByRoomFragment devicesByRoomFragment = new DevicesByRoomFragment();
        // The same bundle instance, or null if it was never set, is shared by every page created.
        devicesByRoomFragment.setArguments(bundle);
        devicesByRoomFragment.room = rooms.get(position);
        return devicesByRoomFragment;
    }
}
