package com.cyvilin.coreosandroidphone.data.model;

/**
 * A room of the hub; icon is a file name such as "kitchen.png" and may be empty.
 */
public class Room {
    public int id;
    public String name;
    public String icon;

    public Room() {
    }

    public Room(int id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** The room pickers (SelectionDialogAdapter) show each item's toString. */
    @Override
    public String toString() {
        return name;
    }
}
