/*
 * Gson model of SIP account data: username, user id, password and DTMF code, where only the DTMF
 * code can be set through a method.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.google.gson.annotations.SerializedName;

public class SipUser {
    @SerializedName(value = "username")
    public String username;
    @SerializedName(value = "userId")
    public String userId;
    @SerializedName(value = "password")
    public String password;
    /**
     * The JSON key is the upper-case DTMFCode, unlike the camel-case field name.
     */
    @SerializedName(value = "DTMFCode")
    public String dtmfCode;

    public String getUsername() {
        return username;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public String getDtmfCode() {
        return dtmfCode;
    }

    public void setDtmfCode(String dtmfCode) {
        this.dtmfCode = dtmfCode;
    }
}
