/*
 * Describes one action: the target HCAccessory, a service name and named arguments. Builder
 * collects these through chained calls, and build copies its three references into a new HCAction.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class HCAction {
    @SerializedName(value = "accessory")
    public HCAccessory mAccessory;
    @SerializedName(value = "service")
    public String mService;
    @SerializedName(value = "argumentList")
    public HashMap<String, Object> mArgumentList;

    public HCAccessory getAccessory() {
        return mAccessory;
    }

    public String getService() {
        return mService;
    }

    public HashMap<String, Object> getArgumentList() {
        return mArgumentList;
    }

    public static class Builder {
        public HCAccessory mAccessory;
        public HashMap<String, Object> mArgumentList;
        public String mService;

        public Builder() {
        }

        public Builder accessory(HCAccessory accessory) {
            mAccessory = accessory;
            return this;
        }

        /**
         * The map is created on first use, so a builder that never adds an argument builds an
         * action whose argument list is null.
         */
        public Builder addArgument(String name, Object object) {
            if (mArgumentList == null) {
                mArgumentList = new HashMap<>();
            }
            mArgumentList.put(name, object);
            return this;
        }

        /**
         * This replaces any map built up by addArgument, and later addArgument calls put their
         * entries into the passed map itself.
         */
        public Builder argumentList(HashMap<String, Object> arguments) {
            mArgumentList = arguments;
            return this;
        }

        public HCAction build() {
            // build does not copy the map, so the action shares it with the builder, and later
            // addArgument calls also change the built action.
            HCAction hcAction = new HCAction();
            hcAction.mAccessory = mAccessory;
            hcAction.mService = mService;
            hcAction.mArgumentList = mArgumentList;
            return hcAction;
        }

        public Builder service(String service) {
            mService = service;
            return this;
        }
    }
}
