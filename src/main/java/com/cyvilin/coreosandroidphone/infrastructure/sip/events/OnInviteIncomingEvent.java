/*
 * Event carrying the SIPContact of an incoming invite, which the constructor stores in public
 * mContact.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip.events;

import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPContact;

public class OnInviteIncomingEvent {

    public SIPContact mContact;

    public OnInviteIncomingEvent(SIPContact contact){
        mContact = contact;
    }

}
