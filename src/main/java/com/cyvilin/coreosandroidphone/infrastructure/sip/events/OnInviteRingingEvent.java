/*
 * Marker event with no fields and a no-argument constructor.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip.events;

public class OnInviteRingingEvent {
    public OnInviteRingingEvent(){}
}
