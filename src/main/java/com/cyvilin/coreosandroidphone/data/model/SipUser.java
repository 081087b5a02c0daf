package com.cyvilin.coreosandroidphone.data.model;

import f.e.c.d0.b;

/**
 * SIP account details; only dtmfCode can be changed after reading.
 */
public class SipUser {
    @b(value = "username")
    public String username;
    @b(value = "userId")
    public String userId;
    @b(value = "password")
    public String password;
    /**
     * The key is upper-case "DTMFCode", unlike the field name.
     */
    @b(value = "DTMFCode")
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
