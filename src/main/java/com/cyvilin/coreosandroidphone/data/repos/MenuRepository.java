/*
 * Contract for menu entries; unlike the other repositories it returns the list directly, with no
 * listener.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.MenuItem;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;

import java.util.List;

public interface MenuRepository extends Repository {

    List<MenuItem> getMenuItems();
}
