/*
 * Marker event class with no fields or methods for a failed registration.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip.events;

public class OnRegisterFailureEvent {}
