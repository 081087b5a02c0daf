/*
 * Serializable holder that pairs a SIP session id with a username and a display name, all set by
 * the constructor.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip;

import java.io.Serializable;

public class SIPContact implements Serializable {

    public String mUsername;

    public String mDisplayName;

    public long mSessionId;

    public SIPContact(long sessionId, String username, String displayName) {
        this.mSessionId = sessionId;
        this.mUsername = username;
        this.mDisplayName = displayName;
    }
}
