/*
 * Shows a tabbed concierge screen. Once the view exists, it binds the pager and tab views and
 * installs a pager adapter built on this fragment. A TabLayoutMediator then keeps tabs and pages
 * in step and labels each tab by its page position. onCreate only delegates, so all setup waits
 * for the view.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.ui.app.concierge.adapters.ConciergePagerAdapter;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

public class ConciergeFragment extends Hilt_ConciergeFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_concierge;
    }

    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    public ConciergePagerAdapter conciergePagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // A new adapter is built each time the view is created, and it is tied to this fragment
        // rather than to the activity.
        conciergePagerAdapter = new ConciergePagerAdapter(this);
        viewPager.setAdapter(conciergePagerAdapter);

        // links the tabs to the pager pages
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // Position 1 gets my_requests and 2 gets my_account. Position 0, and any position past
            // 2, falls through to announcements, so a fourth page would repeat that label.
            int nameId;
            switch (position){
                case 1:
                    nameId = R.string.my_requests;
                    break;
                case 2:
                    nameId = R.string.my_account;
                    break;
                case 0: default:
                    nameId = R.string.announcements;
                    break;
            }

            tab.setText(nameId);
        });

        // attach must follow setAdapter above, because the mediator reads the pager's adapter when
        // attaching and fails if none is set; it then creates one tab per page.
        tabLayoutMediator.attach();
    }
}
