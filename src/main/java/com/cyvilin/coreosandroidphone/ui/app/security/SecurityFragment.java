/*
 * Shows the security screen as pages in a ViewPager2 with matching tabs. After the view is created
 * it binds the pager and tab views, installs a pager adapter built from this fragment, and links
 * the tabs to the pages with titles chosen by position.
 */
package com.cyvilin.coreosandroidphone.ui.app.security;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.ui.app.security.adapters.SecurityPagerAdapter;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

public class SecurityFragment extends Hilt_SecurityFragment {

    @BindView(R.id.vp_security)
    public ViewPager2 vpSecurity;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    public SecurityPagerAdapter securityPagerAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_security;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Fields must be bound before the pager and tabs below are used.
        ButterKnife.bind(this, view);

        securityPagerAdapter = new SecurityPagerAdapter(this);
        vpSecurity.setAdapter(securityPagerAdapter);

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vpSecurity, (tab, position) -> {
            int res;
            // Position 1 is titled cameras and 2 door locks; position 0 and any position past 2
            // fall to the alarm panel title.
            switch (position) {
                case 1:
                    res = R.string.cameras;
                    break;
                case 2:
                    res = R.string.door_locks;
                    break;
                default:
                    res = R.string.alarm_panel;
                    break;
            }
            tab.setText(res);
        });

        // Attaching creates the tabs from the adapter's pages and keeps tab selection and page
        // scrolling in step.
        tabLayoutMediator.attach();
    }
}
