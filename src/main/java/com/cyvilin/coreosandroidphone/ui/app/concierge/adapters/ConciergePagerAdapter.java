/*
 * Supplies the three pages of the concierge pager: announcements at position 0, requests at 1 and
 * the account page at 2.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvilin.coreosandroidphone.ui.app.concierge.account.ConciergeAccountFragment;
import com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.AnnouncementsFragment;
import com.cyvilin.coreosandroidphone.ui.app.concierge.request.RequestsFragment;

public class ConciergePagerAdapter extends FragmentStateAdapter {

    public ConciergePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 1 or 2 falls through to the announcements page. getItemCount
        // keeps positions within 0 to 2.
        switch (position) {
            case 1:
                return new RequestsFragment();
            case 2:
                return new ConciergeAccountFragment();
            case 0:
            default:
                return new AnnouncementsFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment; raising the count without adding a case would
        // show announcements on the new page.
        return 3;
    }
}
