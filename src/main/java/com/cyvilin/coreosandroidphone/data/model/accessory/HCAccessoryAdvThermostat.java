/*
 * Thermostat model that adds a measured temperature, set points, on/off flags, availability flags
 * and a list of components, each a typed group of selectable modes. getOperationMode reads the
 * selected mode of the "modeOpp" component. update copies readings and refills the component list
 * in place. hasChanged compares the scalars first, then the components and modes matched by type.
 * Mode and Component define equals and hashCode on type alone, which is what lets indexOf pair old
 * and new entries.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HCAccessoryAdvThermostat extends HCAccessory {

    @SerializedName("temperature")
    public double temperature;

    @SerializedName("targetSetPoint")
    public double targetSetPoint;

    @SerializedName("targetSetPoints")
    public List<Double> targetSetPoints;

    @SerializedName("components")
    public List<Component> components;

    @SerializedName("onStatus")
    public boolean onStatus;

    @SerializedName("offStatus")
    public boolean offStatus;

    /**
     * Both availability flags start true and keep that value when Gson builds the object and the
     * key is missing; update does not copy them.
     */
    @SerializedName("roomTemperatureAvailable")
    public boolean roomTemperatureAvailable = true;

    @SerializedName("onOffStateAvailable")
    public boolean onOffStateAvailable = true;

    public double getTemperature() {
        return temperature;
    }

    public double getTargetSetPoint() {
        return targetSetPoint;
    }

    public boolean isOnStatus() {
        return onStatus;
    }

    public boolean isOffStatus() {
        return offStatus;
    }

    public List<Component> getComponents() {
        return components;
    }

    public List<Double> getTargetSetPoints() {
        return targetSetPoints;
    }

    public boolean isRoomTemperatureAvailable() {
        return roomTemperatureAvailable;
    }

    public boolean isOnOffStateAvailable() {
        return onOffStateAvailable;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setTargetSetPoint(double targetSetPoint) {
        this.targetSetPoint = targetSetPoint;
    }

    public void setOnStatus(boolean onStatus) {
        this.onStatus = onStatus;
    }

    public void setOffStatus(boolean offStatus) {
        this.offStatus = offStatus;
    }

    public void setComponents(List<Component> components) {
        this.components = components;
    }

    public void setTargetSetPoints(List<Double> targetSetPoints) {
        this.targetSetPoints = targetSetPoints;
    }

    public void setRoomTemperatureAvailable(boolean roomTemperatureAvailable) {
        this.roomTemperatureAvailable = roomTemperatureAvailable;
    }

    public void setOnOffStateAvailable(boolean onOffStateAvailable) {
        this.onOffStateAvailable = onOffStateAvailable;
    }

    /**
     * Walks the components in order and returns the first selected mode found in a component typed
     * "modeOpp". It returns null when components is null or no such selected mode exists.
     */
    public Mode getOperationMode() {
        if (components != null) {
            for (Component component : components) {
                if (component.getType().equals("modeOpp")) {
                    for (Mode mode : component.getModes()) {
                        if (mode.isSelected()) {
                            return mode;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean update(HCAccessory accessory) {
        HCAccessoryAdvThermostat advThermostat;

        // Thermostat fields are copied only when the base identity check passes, and the cast
        // assumes a matching accessory is also an HCAccessoryAdvThermostat. targetSetPoints and
        // the two availability flags are not copied.
        if (super.update(accessory)) {
            advThermostat = (HCAccessoryAdvThermostat) accessory;

            setTemperature(advThermostat.getTemperature());
            setTargetSetPoint(advThermostat.getTargetSetPoint());
            setOnStatus(advThermostat.isOnStatus());
            setOffStatus(advThermostat.isOffStatus());

            // The list is cleared and refilled rather than replaced, so any holder of this list
            // reference sees the new entries. The Component objects are shared with the source,
            // not copied. If the source has no components, this list ends up empty rather than
            // null, and hasChanged later treats that as different from a null list.
            if (getComponents() != null) {
                getComponents().clear();
            }

            if (advThermostat.getComponents() != null) {
                if (components == null) {
                    components = new ArrayList<>();
                }
                getComponents().addAll(advThermostat.getComponents());
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean hasChanged(HCAccessory accessory) {
        HCAccessoryAdvThermostat advThermostat = (HCAccessoryAdvThermostat) accessory;
        // Scalar readings are compared first; the doubles use exact != comparison, so any
        // difference at all counts.
        boolean state = (advThermostat.getTemperature() != getTemperature()) ||
                (advThermostat.getTargetSetPoint() != getTargetSetPoint()) ||
                (advThermostat.isOnStatus() != isOnStatus()) ||
                (advThermostat.isOffStatus() != isOffStatus());

        List<Component> newComponents = advThermostat.getComponents();

        // Both lists null leaves the scalar result, and both present with equal sizes goes entry
        // by entry. Any other combination, such as one null or an empty list against null, falls
        // through to return true.
        if ((getComponents() == null) && (newComponents == null)) {
            return state;
        }
        if ((getComponents() != null) && (newComponents != null) &&
                (getComponents().size() == newComponents.size())) {

            for (Component component : getComponents()) {
                // Each own component is looked up in the new list by type; a type absent there
                // means a change.
                if (newComponents.indexOf(component) == -1) {
                    return true;
                }
                Component newComponent = newComponents.get(newComponents.indexOf(component));

                // Modes null on both sides skip to the next component; null on one side or
                // different counts return true.
                if ((newComponent.getModes() == null) && (component.getModes() == null)) {
                    continue;
                }
                if (((newComponent.getModes() == null) || (component.getModes() == null)) ||
                        (newComponent.getModes().size() != component.getModes().size())) {
                    return true;
                }
                // a mode missing or with a different selection marks a change
                for (Mode mode : component.getModes()) {
                    if (((newComponent.getModes().indexOf(mode) == -1) ||
                            (newComponent.getModes().get(newComponent.getModes().indexOf(mode)).isSelected() !=
                                    mode.isSelected()))) {
                        state = true;
                        break;
                    }
                }
                // Suppose the own modeOpp modes are heat (selected) and cool, and the new ones are
                // heat and cool (selected). heat's selection differs, so state becomes true and
                // the method returns here.
                if (state) {
                    return true;
                }
            }
            // Reached only when every component and mode matched, so this is the scalar result.
            return state;
        }
        return true;
    }

    /**
     * A mode's identity is its type only: title, icon and selection are ignored by equals and
     * hashCode, so indexOf finds the same mode whatever its selection.
     */
    public static class Mode {

        @SerializedName("type")
        public String mType;

        @SerializedName("title")
        public String mTitle;

        @SerializedName("icon")
        public String mIcon;

        @SerializedName("selected")
        public boolean mSelected;

        public Mode() {
        }

        public Mode(String type, String title, String icon) {
            // Defaults to unselected.
            this(type, title, icon, false);
        }

        public Mode(String type, String title, String icon, boolean selected) {
            mType = type;
            mTitle = title;
            mIcon = icon;
            mSelected = selected;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Mode)) {
                return false;
            }
            return ((Mode) obj).mType.equals(mType);
        }

        @Override
        public int hashCode() {
            return mType != null ? mType.hashCode() : 0;
        }

        public String getType() {
            return mType;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getIcon() {
            return mIcon;
        }

        public boolean isSelected() {
            return mSelected;
        }

        public void setType(String type) {
            mType = type;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public void setSelected(boolean selected) {
            mSelected = selected;
        }
    }

    /**
     * A typed set of modes, identified by type alone in equals and hashCode, like Mode.
     */
    public static class Component {

        @SerializedName("type")
        public String mType;

        @SerializedName("title")
        public String mTitle;

        @SerializedName("modes")
        public List<Mode> mModes;

        public Component(String type, String title, List<Mode> modes) {
            mType = type;
            mTitle = title;
            mModes = modes;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Component)) {
                return false;
            }
            return ((Component) obj).mType.equals(mType);
        }

        @Override
        public int hashCode() {
            return mType != null ? mType.hashCode() : 0;
        }

        public String getType() {
            return mType;
        }

        public String getTitle() {
            return mTitle;
        }

        public List<Mode> getModes() {
            return mModes;
        }

        public void setType(String type) {
            mType = type;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setModes(List<Mode> modes) {
            mModes = modes;
        }
    }
}
