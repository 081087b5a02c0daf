/*
 * Gson model of one accessory: identity, display data, placement, state flags and a free-form
 * params map. GsonServerMessageAdapter produces lists of it for ACC_UPDATE messages, and Status
 * holds one such list.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Accessory {
    @SerializedName(value = "type")
    public String type;
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "category")
    public int category;
    /**
     * The class has a no-argument constructor, so Gson runs these initializers; keys missing from
     * the JSON keep -1 for group, room and displayCategory, and the given defaults for the flags.
     */
    @SerializedName(value = "group")
    public int group = -1;
    @SerializedName(value = "room")
    public int room = -1;
    @SerializedName(value = "displayCategory")
    public int displayCategory = -1;
    @SerializedName(value = "favorite")
    public boolean favorite = false;
    @SerializedName(value = "active")
    public boolean active = true;
    @SerializedName(value = "reachable")
    public boolean reachable = false;
    /**
     * Gson reads untyped JSON numbers here as Double by default, so 3 arrives as 3.0;
     * TypeConverter.convertToInt parses such a value from its text back to 3.
     */
    @SerializedName(value = "params")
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

    public void setType(String type) {
        this.type = type;
    }
}
