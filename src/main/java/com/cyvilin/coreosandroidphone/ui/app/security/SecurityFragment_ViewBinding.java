/*
 * Fills SecurityFragment's pager and tab fields from its root view by resource id, using required
 * lookups that report the named field when a view is missing or of the wrong type.
 */
package com.cyvilin.coreosandroidphone.ui.app.security;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class SecurityFragment_ViewBinding implements Unbinder {
    public SecurityFragment_ViewBinding(final SecurityFragment target, final View view) {
        target.vpSecurity = Utils.findRequiredViewAsType(view, R.id.vp_security, "field 'vpSecurity'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }
    
    /**
     * Clears nothing, so the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
