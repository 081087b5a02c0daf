/*
 * Event carrying an integer failure code in its public mCode field.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip.events;

public class OnInviteFailureEvent {

    public int mCode;

    public OnInviteFailureEvent(int code){
        mCode = code;
    }

}
