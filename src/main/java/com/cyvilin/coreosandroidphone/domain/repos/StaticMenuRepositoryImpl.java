/*
 * Supplies the app's top-level menu as a fixed list built locally, with no server call.
 */
package com.cyvilin.coreosandroidphone.domain.repos;

import com.cyvilin.coreosandroidphone.data.model.MenuItem;
import com.cyvilin.coreosandroidphone.data.repos.MenuRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StaticMenuRepositoryImpl implements MenuRepository {

    @Override
	public List<MenuItem> getMenuItems() {
        // A fresh ArrayList is built on each call, so a caller can add, remove or reorder items
        // without changing what the next call returns. The six entries always appear in this
        // order.
        return new ArrayList<>(Arrays.asList(
                new MenuItem("dashboard", 0, "DASHBOARD", null, null),
                new MenuItem("devices", 0, "DEVICES", null, null),
                new MenuItem("scenes", 0, "SCENES", null, null),
                new MenuItem("security", 0, "SECURITY", null, null),
                new MenuItem("concierge", 0, "CONCIERGE", null, null),
                new MenuItem("settings", 0, "SETTINGS", null, null)
        ));
	}

}
