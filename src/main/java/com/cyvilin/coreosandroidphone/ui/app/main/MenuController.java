/*
 * Tracks which menu entry is selected and switches screens when the selection changes.
 * navigate(String) finds the first entry whose link equals the label and passes it to
 * navigate(MenuItem). That method clears every selection flag, marks the item, redraws through
 * adapter and records its link. For link type 0 it then pushes the fragment class mapped from that
 * link. menuItems, adapter and navigationController are assigned from outside and must be set
 * before a new entry is navigated to.
 */
package com.cyvilin.coreosandroidphone.ui.app.main;

import android.os.Bundle;

import com.cyvilin.coreosandroidphone.data.model.MenuItem;
import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;
import com.cyvilin.coreosandroidphone.infrastructure.navigation.NavigationController;
import com.cyvilin.coreosandroidphone.ui.app.concierge.ConciergeFragment;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.DashboardFragment;
import com.cyvilin.coreosandroidphone.ui.app.devices.DevicesFragment;
import com.cyvilin.coreosandroidphone.ui.app.scenes.ScenesFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.SecurityFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.SettingsFragment;

import java.util.List;

public class MenuController {
  public List<MenuItem> menuItems;
  public NavigationController navigationController;
  public MenuAdapter adapter;

  public String selectedMenuLink;

  public MenuController () {
    
  }

  public void navigate(MenuItem item, Bundle bundle, boolean animated) {
    // selectedMenuLink starts as null, so the first call always counts as a change. Selecting the
    // current link again does nothing: no redraw and no new push.
    boolean isMenuChanged = !item.getLink().equals(selectedMenuLink);
    if (isMenuChanged) {
      for (MenuItem menuItem : menuItems) {
        menuItem.setSelected(false);
      }
      item.setSelected(true);
      // Rebinds every row so that each row's highlight matches the flags just set.
      adapter.notifyDataSetChanged();
      selectedMenuLink = item.getLink();
      item.setSelected(true);
      if (item.getLinkType() == 0) {
        // For example, "SCENES" maps to ScenesFragment, whose simple name is then used as the tag
        // for the push.
        Class<? extends CoreFragment> fragmentClass = getFragmentByLogicalLink(item.getLink());
        navigationController.push(fragmentClass, fragmentClass.getSimpleName(), bundle, false, animated, true, -1, -1, -1, -1);
      }
    }
  }

  public void navigate(String label, Bundle bundle, boolean animated) {
    // A null menuItems is silently ignored, and a label that matches no entry also does nothing.
    if (menuItems != null) {
      for (MenuItem menuItem : menuItems) {
        if (menuItem.getLink().equals(label)) {
          navigate(menuItem, bundle, animated);
          break;
        }
      }
    }
  }

  /**
   * Fixed mapping from the six logical link names to fragment classes. Any other string returns
   * null.
   */
  public final Class<? extends CoreFragment> getFragmentByLogicalLink(String link) {
    if (link.equals("DASHBOARD")) {
      return DashboardFragment.class;
    } else if (link.equals("DEVICES")) {
      return DevicesFragment.class;
    } else if (link.equals("SCENES")) {
      return ScenesFragment.class;
    } else if (link.equals("SECURITY")) {
      return SecurityFragment.class;
    } else if (link.equals("CONCIERGE")) {
      return ConciergeFragment.class;
    } else if (link.equals("SETTINGS")) {
      return SettingsFragment.class;
    }
    return null;
  }
}
