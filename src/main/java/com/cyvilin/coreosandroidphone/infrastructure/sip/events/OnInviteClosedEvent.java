/*
 * Event with no fields; its constructor takes a Session but keeps no reference to it.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip.events;

import com.cyvilin.coreosandroidphone.infrastructure.sip.Session;

/******************
 * Event declarations
 *******************/
public class OnInviteClosedEvent {
    public OnInviteClosedEvent(Session line){}
}
