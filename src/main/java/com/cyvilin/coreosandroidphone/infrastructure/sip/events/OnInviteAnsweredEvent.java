/*
 * Event that carries the answered Session in its public mLine field.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip.events;

import com.cyvilin.coreosandroidphone.infrastructure.sip.Session;

public class OnInviteAnsweredEvent {

    public Session mLine;

    public OnInviteAnsweredEvent(Session line){
        mLine = line;
    }

}
