/*
 * Event holding the Session for a session-progress update in its public mLine field.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip.events;

import com.cyvilin.coreosandroidphone.infrastructure.sip.Session;

public class OnInviteSessionProgressEvent {
    public Session mLine;

    public OnInviteSessionProgressEvent(Session line){
        mLine = line;
    }

}
