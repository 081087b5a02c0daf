/*
 * Event with no fields; the constructor takes a connectivity flag but does not store it.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip.events;

public class NetworkChangeEvent {

    public NetworkChangeEvent( boolean noConnectivity){
    }

}
