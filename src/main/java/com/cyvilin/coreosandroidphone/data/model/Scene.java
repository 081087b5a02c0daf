/*
 * Gson model of a scene with an id, device id, name, icon, favorite flag and room, whose identity
 * rests on the id alone.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.google.gson.annotations.SerializedName;

public class Scene {
    @SerializedName(value = "id")
    public int mId;
    @SerializedName(value = "deviceId")
    public String mDeviceId;
    @SerializedName(value = "name")
    public String mName;
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "favorite")
    public boolean favorite;
    /**
     * Stays -99 when the JSON has no room key, since Gson runs this initializer through the
     * no-argument constructor.
     */
    @SerializedName(value = "room")
    public int roomId = -99;

    public int getId() {
        return mId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getName() {
        return mName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Scene)) return false;
        return ((Scene) obj).getId() == getId();
    }

    @Override
    public int hashCode() {
        return getId();
    }
}
