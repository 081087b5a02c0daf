package com.cyvilin.coreosandroidphone.ui.app.sip;

/**
 * Implemented by the activity component; Hilt_PhoneCallActivity casts its component to this
 * interface to inject PhoneCallActivity.
 */
public interface PhoneCallActivity_GeneratedInjector {
    void injectPhoneCallActivity(PhoneCallActivity phoneCallActivity);
}
