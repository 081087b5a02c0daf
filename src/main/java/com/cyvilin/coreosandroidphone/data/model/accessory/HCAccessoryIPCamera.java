/*
 * Models an IP camera accessory whose credentials and stream and snapshot URLs come from JSON
 * through Gson serialized names. getAccessableUri reads the hub's external IP and selected device
 * from the HomeHub. It returns the local stream URL when the two addresses match, and otherwise
 * the external one, optionally with the hub's external address swapped in as host. The setters
 * return this for chaining.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import android.net.Uri;
import android.util.Log;

import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import com.google.gson.annotations.SerializedName;

public class HCAccessoryIPCamera extends HCAccessory {

    @SerializedName("username")
    public String mUsername;

    @SerializedName("password")
    public String mPassword;

    @SerializedName("localStreamUrl")
    public String mLocalStreamUrl;

    @SerializedName("externalStreamUrl")
    public String mExternalStreamUrl;

    @SerializedName("snapshotUrl")
    public String mSnapshotUrl;

    /**
     * Defaults to false, so the external URL is used as stored unless JSON or setEnableDynamicIP
     * turns this on.
     */
    @SerializedName("enableDynamicIP")
    public boolean mEnableDynamicIP = false;

    /**
     * Requires homeHub and its selectedDevice to be non-null, since both are dereferenced before
     * any check.
     */
    public Uri getAccessableUri(HomeHub homeHub) {

        Uri uri;
        String myIpAddress = homeHub.externalIpAddress;
        Device selectedDevice = homeHub.selectedDevice;

        Log.i("IP_ADDR", "my: " + myIpAddress + ", dev: " + selectedDevice.getIpAddress());

        // A null on either side skips the comparison and falls through to the external URL.
        if ((myIpAddress != null && selectedDevice.getIpAddress() != null) &&  myIpAddress.equals(selectedDevice.getIpAddress())) {
            uri = Uri.parse(getLocalStreamUrl());
        } else {
            uri = Uri.parse(getExternalStreamUrl());

            // Rewrites only when dynamic IP is on and the hub has an external address; otherwise
            // the external URL is returned unchanged.
            if (isEnableDynamicIP() && myIpAddress != null) {
                // Uri.getPort gives -1 when the URL has no explicit port, so a port is carried
                // onto the new host only if one was written; for example user info u:p and port
                // 554 yield the authority u:p@<hub address>:554.
                if (uri.getPort() != -1) {
                    myIpAddress += ":" + uri.getPort();
                }

                String authAddr = myIpAddress;

                if (uri.getUserInfo() != null) {
                    authAddr = uri.getUserInfo() + "@" + myIpAddress;
                }

                // Only the authority is replaced; the scheme, path and query of the external URL
                // stay as they were.
                uri = uri.buildUpon().encodedAuthority(authAddr).build();
            }

        }

        // Mask the user info so stream credentials are not written to the log
        String loggedUri = uri.toString();
        if (uri.getEncodedUserInfo() != null) {
            loggedUri = loggedUri.replace(uri.getEncodedUserInfo() + "@", "***@");
        }
        Log.i("IP_ADDR", "URI: " + loggedUri);
        return uri;
    }

    @Override
    public boolean hasChanged(HCAccessory accessory) {
        return false;
    }

    public boolean isEnableDynamicIP() {
        return mEnableDynamicIP;
    }

    public HCAccessoryIPCamera setEnableDynamicIP(boolean enableDynamicIP) {
        mEnableDynamicIP = enableDynamicIP;
        return this;
    }

    public String getUsername() {
        return mUsername;
    }
    public String getPassword() {
        return mPassword;
    }
    public String getLocalStreamUrl() {
        return mLocalStreamUrl;
    }
    public String getExternalStreamUrl() {
        return mExternalStreamUrl;
    }
    public String getSnapshotUrl() {
        return mSnapshotUrl;
    }
    public HCAccessoryIPCamera setUsername(String username) {
        this.mUsername = username;
        return this;
    }
    public HCAccessoryIPCamera setPassword(String password) {
        this.mPassword = password;
        return this;
    }
    public HCAccessoryIPCamera setLocalStreamUrl(String localStreamUrl) {
        this.mLocalStreamUrl = localStreamUrl;
        return this;
    }
    public HCAccessoryIPCamera setExternalStreamUrl(String externalStreamUrl) {
        this.mExternalStreamUrl = externalStreamUrl;
        return this;
    }
    public HCAccessoryIPCamera setSnapshotUrl(String snapshotUrl) {
        this.mSnapshotUrl = snapshotUrl;
        return this;
    }
}
