/*
 * Turns raw Accessory records into typed HCAccessory models and refreshes those models from
 * parameter maps. The list overload keeps only active records and passes each one to the
 * single-record map. That method picks the model class by reflection from the record's type,
 * copies the common fields and stamps the id of the device selected in DeviceManager. It then
 * fills the type-specific fields through setProperties. setProperties also runs on existing
 * models: it converts each param through TypeConverter, compares it with the model's current
 * value, writes it, and reports whether anything compared differed.
 */
package com.cyvilin.coreosandroidphone.data;

import com.cyvilin.coreosandroidphone.data.model.Accessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat.Component;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat.Mode;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAudio;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDimmer;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDoorLock;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryIPCamera;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryRGBWDimmer;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessorySensor;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryStatusDisplay;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessorySwitch;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryWindowCovering;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccesssoryThermostat;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccessoryMapper {
    /**
     * Supplies the selected device whose id every mapped model gets. Its selected value must be
     * set before map(Accessory) runs; otherwise the mapping throws and yields null.
     */
    public DeviceManager deviceManager;
    /**
     * Converts raw param objects to boolean, int, double or String before they are compared and
     * stored.
     */
    public TypeConverter typeConverter;
    /**
     * Parses the components param of advanced thermostats from its String form.
     */
    public Gson gson;

    /**
     * Holds the three collaborators as passed; AccessoryMapper_Factory supplies them from its
     * providers.
     */
    public AccessoryMapper(
            DeviceManager deviceManager,
            TypeConverter typeConverter,
            Gson gson) {
        this.deviceManager = deviceManager;
        this.typeConverter = typeConverter;
        this.gson = gson;
    }

    /**
     * The result keeps the input order of the surviving records. Inactive records and records that
     * map(Accessory) cannot build are dropped, so an empty or all-inactive input gives an empty
     * list.
     */
    public List<HCAccessory> map(List<Accessory> accessories) {
        ArrayList<HCAccessory> hcAccessories = new ArrayList<>();
        for (Accessory accessory : accessories) {
            if (accessory.isActive()) {
                HCAccessory hcAccessory = map(accessory);
                // map(Accessory) returns null on any failure, and skipping it keeps nulls out of
                // the result.
                if (hcAccessory != null) {
                    hcAccessories.add(hcAccessory);
                }
            }
        }
        return hcAccessories;
    }

    /**
     * Returns a new populated model, or null when anything throws. Causes include a type shorter
     * than two characters, no class with the derived name, a class that is not an HCAccessory or
     * cannot be built with a public no-argument constructor, no selected device, or an exception
     * inside setProperties.
     */
    public HCAccessory map(Accessory accessory) {
        try {
            // The model class name is "HC" followed by the accessory type without its two-letter prefix
            String type = "com.cyvilin.coreosandroidphone.data.model.accessory.HC";
            // For example, the type "xxAccessorySwitch" drops its first two characters and loads
            // HCAccessorySwitch from the accessory package.
            Class<?> clazz = Class.forName(type + accessory.getType().substring(2));
            // A class that loads but is not an HCAccessory fails this cast and ends in the catch
            // below.
            HCAccessory hcAccessory = (HCAccessory) clazz.newInstance();
            hcAccessory.setId(accessory.getId());
            hcAccessory.setName(accessory.getName());
            hcAccessory.setDeviceId(deviceManager.selectedDevice.getValue().getDeviceId());
            hcAccessory.setCategory(accessory.getCategory());
            hcAccessory.setGroup(accessory.getGroup());
            hcAccessory.setReachable(accessory.isReachable());
            hcAccessory.setRoom(accessory.getRoom());
            hcAccessory.setDisplayCategory(accessory.getDisplayCategory());
            hcAccessory.setIcon(accessory.getIcon());
            hcAccessory.setFavorite(accessory.isFavorite());
            // Runs last, so the type-specific fields land on a model whose common fields are
            // already set. Its change flag is ignored here because the model is new.
            setProperties(accessory.getParams(), hcAccessory);
            return hcAccessory;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Only the first matching instanceof branch runs; a model of none of these types is left
     * untouched and false is returned. Each branch reads the params, compares them with the
     * model's current values, then overwrites the model. Example: a switch with powerOn false
     * given powerOn true sets isChanged, stores true and returns true, while repeating the same
     * call returns false. Keys guarded by containsKey keep the model's previous value when they
     * are absent.
     */
    public boolean setProperties(Map<String, Object> params, HCAccessory hcAccessory) {
        boolean isChanged = false;
        if (hcAccessory instanceof HCAccessoryDimmer) {
            boolean powerOn = typeConverter.convertToBoolean(params.get("powerOn"));
            int level = typeConverter.convertToInt(params.get("level"));
            HCAccessoryDimmer accessory = (HCAccessoryDimmer) hcAccessory;
            // The comparison has to happen before the setters run; setting first would make every
            // comparison equal.
            if (accessory.isPowerOn() != powerOn ||
                    accessory.getLevel() != level) {
                isChanged = true;
            }
            accessory.setPowerOn(powerOn);
            accessory.setLevel(level);
        } else if (hcAccessory instanceof HCAccessoryRGBWDimmer) {
            boolean powerOn = typeConverter.convertToBoolean(params.get("powerOn"));
            int level = typeConverter.convertToInt(params.get("level"));
            int rgb = typeConverter.convertToInt(params.get("rgb"));
            int white = typeConverter.convertToInt(params.get("white"));

            HCAccessoryRGBWDimmer accessory = (HCAccessoryRGBWDimmer) hcAccessory;
            if (accessory.isPowerOn() != powerOn ||
                    accessory.getLevel() != level ||
                    accessory.getRGB() != rgb ||
                    accessory.getWhite() != white) {
                isChanged = true;
            }
            accessory.setPowerOn(powerOn);
            accessory.setLevel(level);
            accessory.setRGB(rgb);
            accessory.setWhite(white);
            // Capability flags are updated only when they are sent, and they are not part of the
            // change check.
            if (params.containsKey("dimAvailable"))
                accessory.setDimAvailable(
                        typeConverter.convertToBoolean(params.get("dimAvailable")));
            if (params.containsKey("switchAvailable"))
                accessory.setSwitchAvailable(
                        typeConverter.convertToBoolean(params.get("switchAvailable")));
            if (params.containsKey("whiteAvailable"))
                accessory.setWhiteAvailable(
                        typeConverter.convertToBoolean(params.get("whiteAvailable")));
        } else if (hcAccessory instanceof HCAccessorySwitch) {
            boolean powerOn = typeConverter.convertToBoolean(params.get("powerOn"));
            HCAccessorySwitch accessory = (HCAccessorySwitch) hcAccessory;
            if (accessory.isPowerOn() != powerOn) {
                isChanged = true;
            }
            accessory.setPowerOn(powerOn);
        } else if (hcAccessory instanceof HCAccessoryAudio) {
            // Audio builds a scratch model from the params and lets hasChanged compare it with the
            // current model, instead of comparing field by field here.
            HCAccessoryAudio accessory = new HCAccessoryAudio();
            accessory.setPlaying(typeConverter.convertToBoolean(params.get("playing")));
            accessory.setMute(typeConverter.convertToBoolean(params.get("mute")));
            accessory.setShuffle(typeConverter.convertToBoolean(params.get("shuffle")));
            accessory.setRepeat(typeConverter.convertToBoolean(params.get("repeat")));
            accessory.setCurrentTrack(typeConverter.convertToString(params.get("currentTrack")));
            accessory.setCurrentAlbum(typeConverter.convertToString(params.get("currentAlbum")));
            accessory.setCurrentArtist(typeConverter.convertToString(params.get("currentArtist")));
            accessory.setCurrentPlaylist(
                    typeConverter.convertToString(params.get("currentPlaylist")));
            accessory.setVolume(typeConverter.convertToInt(params.get("volume")));

            isChanged = hcAccessory.hasChanged(accessory);

            // Copies the scratch values onto the caller's model, which is the one kept; the
            // scratch object is then discarded.
            HCAccessoryAudio audio = (HCAccessoryAudio) hcAccessory;
            audio.setPlaying(accessory.isPlaying());
            audio.setMute(accessory.isMute());
            audio.setShuffle(accessory.isShuffle());
            audio.setRepeat(accessory.isRepeat());
            audio.setCurrentTrack(accessory.getCurrentTrack());
            audio.setCurrentAlbum(accessory.getCurrentAlbum());
            audio.setCurrentArtist(accessory.getCurrentArtist());
            audio.setCurrentPlaylist(accessory.getCurrentPlaylist());
            audio.setVolume(accessory.getVolume());
            // Availability flags are applied after hasChanged has run, and an absent key keeps the
            // earlier value.
            if (params.containsKey("volumeAvailable")) {
                audio.setVolumeAvailable(typeConverter.convertToBoolean(params.get("volumeAvailable")));
            }
            if (params.containsKey("muteAvailable")) {
                audio.setMuteAvailable(typeConverter.convertToBoolean(params.get("muteAvailable")));
            }
            if (params.containsKey("trackAvailable")) {
                audio.setTrackAvailable(typeConverter.convertToBoolean(params.get("trackAvailable")));
            }
            if (params.containsKey("albumAvailable")) {
                audio.setAlbumAvailable(typeConverter.convertToBoolean(params.get("albumAvailable")));
            }
            if (params.containsKey("artistAvailable")) {
                audio.setArtistAvailable(typeConverter.convertToBoolean(params.get("artistAvailable")));
            }
            if (params.containsKey("playlistAvailable")) {
                audio.setPlaylistAvailable(typeConverter.convertToBoolean(params.get("playlistAvailable")));
            }
            if (params.containsKey("shuffleAvailable")) {
                audio.setShuffleAvailable(typeConverter.convertToBoolean(params.get("shuffleAvailable")));
            }
            if (params.containsKey("repeatAvailable")) {
                audio.setRepeatAvailable(typeConverter.convertToBoolean(params.get("repeatAvailable")));
            }
        } else if (hcAccessory instanceof HCAccessoryStatusDisplay) {
            String unit = typeConverter.convertToString(params.get("unit"));
            String value = typeConverter.convertToString(params.get("value"));
            HCAccessoryStatusDisplay accessory = (HCAccessoryStatusDisplay) hcAccessory;
            if (!accessory.getValue().equals(value) ||
                    !accessory.getUnit().equals(unit)) {
                isChanged = true;
            }
            accessory.setUnit(unit);
            accessory.setValue(value);
        } else if (hcAccessory instanceof HCAccessoryDoorLock) {
            boolean powerOn = typeConverter.convertToBoolean(params.get("powerOn"));
            HCAccessoryDoorLock lock = (HCAccessoryDoorLock) hcAccessory;
            if (lock.isPowerOn() != powerOn) {
                isChanged = true;
            }
            lock.setPowerOn(powerOn);
        } else if (hcAccessory instanceof HCAccessoryWindowCovering) {
            String actionMode = typeConverter.convertToString(params.get("actionMode"));
            // Action mode and level form the change check; the optional keys below do not.
            int level = typeConverter.convertToInt(params.get("level"));

            HCAccessoryWindowCovering accessory = (HCAccessoryWindowCovering) hcAccessory;
            if (!actionMode.equals(accessory.getActionMode()) ||
                    accessory.getLevel() != level) {
                isChanged = true;
            }
            accessory.setActionMode(actionMode);
            accessory.setLevel(level);

            if (params.containsKey("dimAvailable"))
                accessory.setDimAvailable(
                        typeConverter.convertToBoolean(params.get("dimAvailable")));

            // slat is read only together with slatAvailable, so params carrying slat without
            // slatAvailable leave the slat unchanged. Neither key counts toward isChanged.
            if (params.containsKey("slatAvailable")) {
                accessory.setSlatAvailable(typeConverter.convertToBoolean(params.get("slatAvailable")));
                accessory.setSlat(typeConverter.convertToInt(params.get("slat")));
            }

            // levelType is likewise optional and outside the change check.
            if (params.containsKey("levelType")) {
                accessory.setLevelType(typeConverter.convertToInt(params.get("levelType")));
            }
        } else if (hcAccessory instanceof HCAccesssoryThermostat) {
            String thermoMode = typeConverter.convertToString(params.get("thermoMode"));
            int temperature = typeConverter.convertToInt(params.get("temperature"));
            int heatSetPoint = typeConverter.convertToInt(params.get("heatSetPoint"));
            int coolSetPoint = typeConverter.convertToInt(params.get("coolSetPoint"));

            HCAccesssoryThermostat thermostat = (HCAccesssoryThermostat) hcAccessory;
            if (!thermoMode.equals(thermostat.getThermoMode()) ||
                    thermostat.getTemperature() != temperature ||
                    thermostat.getHeatSetPoint() != heatSetPoint ||
                    thermostat.getCoolSetPoint() != coolSetPoint) {
                isChanged = true;
            }
            thermostat.setThermoMode(thermoMode);
            thermostat.setTemperature(temperature);
            thermostat.setHeatSetPoint(heatSetPoint);
            thermostat.setCoolSetPoint(coolSetPoint);
        } else if (hcAccessory instanceof HCAccessorySensor) {
            boolean armed = typeConverter.convertToBoolean(params.get("armed"));
            boolean tripped = typeConverter.convertToBoolean(params.get("tripped"));
            HCAccessorySensor sensor = (HCAccessorySensor) hcAccessory;
            if (sensor.isArmed() != armed || sensor.isTripped() != tripped) {
                isChanged = true;
            }
            sensor.setArmed(armed);
            sensor.setTripped(tripped);
            // A derived flag that is true only when the model is both armed and tripped; for
            // example, armed true with tripped false gives false. It is recomputed on every call
            // from the values just set.
            sensor.setArmedTripped(sensor.isArmed() && sensor.isTripped());
        } else if (hcAccessory instanceof HCAccessoryIPCamera) {
            String localStreamUrl = typeConverter.convertToString(params.get("localStreamUrl"));
            String externalStreamUrl = typeConverter.convertToString(params.get("externalStreamUrl"));
            boolean enableDynamicIP = typeConverter.convertToBoolean(params.get("enableDynamicIP"));
            HCAccessoryIPCamera camera = (HCAccessoryIPCamera) hcAccessory;
            if (!localStreamUrl.equals(camera.getLocalStreamUrl()) ||
                    !externalStreamUrl.equals(camera.getExternalStreamUrl()) ||
                    camera.isEnableDynamicIP() != enableDynamicIP) {
                isChanged = true;
            }
            camera.setLocalStreamUrl(localStreamUrl);
            camera.setExternalStreamUrl(externalStreamUrl);
            camera.setEnableDynamicIP(enableDynamicIP);
        } else if (hcAccessory instanceof HCAccessoryAdvThermostat) {
            // These values are doubles, so the comparison below uses exact equality: 21.5 against
            // 21.500001 counts as a change.
            double temperature = typeConverter.convertToDouble(params.get("temperature"));
            double targetSetPoint = typeConverter.convertToDouble(params.get("targetSetPoint"));
            boolean onStatus = typeConverter.convertToBoolean(params.get("onStatus"));
            boolean offStatus = typeConverter.convertToBoolean(params.get("offStatus"));

            // These two availability flags are written before the comparison but are not part of
            // it.
            if (params.containsKey("onOffStateAvailable"))
                ((HCAccessoryAdvThermostat) hcAccessory).setOnOffStateAvailable(
                        typeConverter.convertToBoolean(params.get("onOffStateAvailable")));
            if (params.containsKey("roomTemperatureAvailable"))
                ((HCAccessoryAdvThermostat) hcAccessory).setRoomTemperatureAvailable(
                        typeConverter.convertToBoolean(params.get("roomTemperatureAvailable")));

            HCAccessoryAdvThermostat thermostat = (HCAccessoryAdvThermostat) hcAccessory;
            if (thermostat.getTemperature() != temperature ||
                    thermostat.getTargetSetPoint() != targetSetPoint ||
                    thermostat.isOnStatus() != onStatus ||
                    thermostat.isOffStatus() != offStatus) {
                isChanged = true;
            }
            thermostat.setTemperature(temperature);
            thermostat.setTargetSetPoint(targetSetPoint);
            thermostat.setOnStatus(onStatus);
            thermostat.setOffStatus(offStatus);

            // The list is passed to the setter as given, without element conversion, and does not
            // affect isChanged.
            if (params.containsKey("targetSetPoints"))
                thermostat.setTargetSetPoints((List) params.get("targetSetPoints"));

            // Components are handled only when the key holds a non-null value. Otherwise the
            // existing components are kept and cannot mark a change.
            if (params.get("components") != null) {
                Type componentsType = new TypeToken<List<Component>>() {
                }.getType();
                // The value is turned into a String first, and Gson parses that String as a JSON
                // array of Component.
                List<Component> components = gson.fromJson(
                        typeConverter.convertToString(params.get("components")), componentsType);

                // Changed when the component list differs in size, content or selected modes
                List<Component> oldComponents = thermostat.getComponents();
                // A missing old list or a different count is a change without further checks, for
                // example 2 old components against 3 new ones.
                if (oldComponents == null || oldComponents.size() != components.size()) {
                    isChanged = true;
                } else {
                    for (Component component : oldComponents) {
                        // Matching uses the list's indexOf, so it depends on how Component defines
                        // equality. An old component with no match is a change.
                        int indexOfComponent = components.indexOf(component);
                        if (indexOfComponent == -1) {
                            isChanged = true;
                            break;
                        }
                        Component component1 = components.get(indexOfComponent);
                        // Two null mode lists count as equal. Exactly one null list, or lists of
                        // different sizes, count as a change.
                        if (component1.getModes() == null && component.getModes() == null)
                            continue;
                        if (component1.getModes() == null || component.getModes() == null) {
                            isChanged = true;
                            break;
                        }
                        if (component1.getModes().size() != component.getModes().size()) {
                            isChanged = true;
                            break;
                        }
                        for (Mode mode : component.getModes()) {
                            // Each old mode must appear in the new component's modes with the same
                            // selected flag. The break here only leaves this inner loop.
                            int indexOfMode = component1.getModes().indexOf(mode);
                            if (indexOfMode == -1) {
                                isChanged = true;
                                break;
                            }
                            Mode mode1 = component1.getModes().get(
                                    component1.getModes().indexOf(mode));
                            if (mode1.isSelected() != mode.isSelected()) {
                                isChanged = true;
                                break;
                            }
                        }
                        // Passes the inner break outward so the outer loop stops at the first
                        // difference.
                        if (isChanged)
                            break;
                    }
                }
                // The parsed list replaces the old one whether or not a change was found.
                thermostat.setComponents(components);
            }
        }
        // True if any compared value differed in the branch that ran.
        return isChanged;
    }
}
