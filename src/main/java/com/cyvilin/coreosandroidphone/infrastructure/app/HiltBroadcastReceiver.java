/*
 * Empty BroadcastReceiver base that Hilt receivers such as Hilt_IncomingCallReceiver extend.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.content.BroadcastReceiver;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {}
