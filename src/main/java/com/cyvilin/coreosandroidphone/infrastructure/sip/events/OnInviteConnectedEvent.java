/*
 * Event that holds the connected Session, set by the constructor, in public mLine.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip.events;

import com.cyvilin.coreosandroidphone.infrastructure.sip.Session;

public class OnInviteConnectedEvent {

    public Session mLine;

    public OnInviteConnectedEvent(Session line){
        mLine = line;
    }

}
