/*
 * Overview card model: a title, a description and an int type taken from the constants below.
 */
package com.cyvilin.coreosandroidphone.data.model;

public class OverviewItem {
    /**
     * Like MenuItem's LinkType, this annotation is only a marker, so nothing keeps type within the
     * 0 to 12 range.
     */
    public @interface Type {}

    /**
     * The constants come in groups: security states 0 to 3, on and off pairs for lights, shutters
     * and generics 4 to 9, and HVAC cooling, heating and off 10 to 12.
     */
    public static final int OVERVIEW_ITEM_TYPE_ARMED_AWAY = 0;
    public static final int OVERVIEW_ITEM_TYPE_ARMED_HOME = 1;
    public static final int OVERVIEW_ITEM_TYPE_DISARMED = 2;
    public static final int OVERVIEW_ITEM_TYPE_BREACH = 3;
    public static final int OVERVIEW_ITEM_TYPE_LIGHTS_ON = 4;
    public static final int OVERVIEW_ITEM_TYPE_LIGHTS_OFF = 5;
    public static final int OVERVIEW_ITEM_TYPE_SHUTTERS_ON = 6;
    public static final int OVERVIEW_ITEM_TYPE_SHUTTERS_OFF = 7;
    public static final int OVERVIEW_ITEM_TYPE_GENERICS_ON = 8;
    public static final int OVERVIEW_ITEM_TYPE_GENERICS_OFF = 9;
    public static final int OVERVIEW_ITEM_TYPE_HVAC_COOLING = 10;
    public static final int OVERVIEW_ITEM_TYPE_HVAC_HEATING = 11;
    public static final int OVERVIEW_ITEM_TYPE_HVAC_OFF = 12;

    public String title;
    public String description;
    @Type
    public int type;

    public OverviewItem(String title, String description, @Type int type) {
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Type
    public int getType() {
        return type;
    }
}
