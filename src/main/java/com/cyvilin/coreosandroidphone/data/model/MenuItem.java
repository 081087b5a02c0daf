/*
 * Menu entry model holding a name, an icon, a link with its link type and an optional Bundle, plus
 * a selected flag that the setter toggles.
 */
package com.cyvilin.coreosandroidphone.data.model;

import android.os.Bundle;

public class MenuItem {
    /**
     * LinkType has no members or meta-annotations, so it only marks which int values are meant to
     * be LINK_TYPE_LOGICAL or LINK_TYPE_URL; the compiler checks no values.
     */
    public @interface LinkType {
    }
    public static final int LINK_TYPE_LOGICAL = 0;
    public static final int LINK_TYPE_URL = 1;
    public String name;
    public String icon;
    @LinkType
    public int linkType;
    public String link;
    public boolean selected = false;
    public android.os.Bundle bundle;

    public MenuItem(String name, @LinkType int linkType, String link, String icon, Bundle bundle) {
        this.name = name;
        this.linkType = linkType;
        this.link = link;
        this.icon = icon;
        this.bundle = bundle;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    @LinkType
    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
