package com.cyvilin.coreosandroidphone.data.model;

import f.e.c.d0.b;

import java.util.Map;

/**
 * Accessory as received. Defaults below apply to objects built with the no-argument constructor;
 * -1 for group, room and displayCategory stays apart from any non-negative id.
 */
public class Accessory {
    @b(value = "type")
    public String type;
    @b(value = "id")
    public int id;
    @b(value = "name")
    public String name;
    @b(value = "icon")
    public String icon;
    @b(value = "category")
    public int category;
    @b(value = "group")
    public int group = -1;
    @b(value = "room")
    public int room = -1;
    @b(value = "displayCategory")
    public int displayCategory = -1;
    @b(value = "favorite")
    public boolean favorite = false;
    @b(value = "active")
    public boolean active = true;
    @b(value = "reachable")
    public boolean reachable = false;
    /**
     * Values are typed Object, so readers must convert them before use.
     */
    @b(value = "params")
    public Map<String, Object> params;

    public int getId() {
        return id;
    }

    public int getRoom() {
        return room;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getCategory() {
        return category;
    }

    public boolean isActive() {
        return active;
    }

    public int getGroup() {
        return group;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public int getDisplayCategory() {
        return displayCategory;
    }

    public boolean isReachable() {
        return reachable;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * type is the only field with a setter.
     */
    public void setType(String type) {
        this.type = type;
    }
}
