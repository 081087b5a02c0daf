/*
 * Handles the Accept and Reject taps from the incoming-call notification built by
 * IncomingCallService. Both paths stop that service. Accept opens PhoneCallActivity for the
 * contact. Reject asks SIPManager to reject the session, re-enables the keyguard and stops the
 * ringtone. Each broadcast ends by asking the system to close open system dialogs.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cyvilin.coreosandroidphone.infrastructure.sip.Ring;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPContact;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;
import com.cyvilin.coreosandroidphone.ui.app.sip.PhoneCallActivity;

import javax.inject.Inject;

public class IncomingCallReceiver extends Hilt_IncomingCallReceiver {

  @Inject
  public SIPManager sipManager;

  @Override
  public void onReceive(Context context, Intent intent) {
    // This call must come first: it sets sipManager, which the reject path uses.
    inject(context);
    String action = intent.getStringExtra("action_key");
    Log.i("Core", "onReceive, action : " + action);
    SIPContact contact = (SIPContact) intent.getSerializableExtra("contact");

    if (action.equals("CALL_RECEIVE")) {
      Log.i("PhoneCallActivity", "CALL_RECEIVE");
      // The call is taken on the call screen: the service and its call notification end here.
      Intent serviceIntent = new Intent(context, IncomingCallService.class);
      context.stopService(serviceIntent);
      Intent phoneCallIntent = new Intent();
      phoneCallIntent.setClass(context, PhoneCallActivity.class)
              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      phoneCallIntent.putExtra("contact", contact);
      // The state sent here is always 1, whatever state IncomingCallService copied into the
      // broadcast.
      phoneCallIntent.putExtra("state", 1);
      context.startActivity(phoneCallIntent);
    } else if (action.equals("CALL_CANCEL")) {
      Log.i("PhoneCallActivity", "CALL_CANCEL");
      Intent serviceIntent = new Intent(context, IncomingCallService.class);
      context.stopService(serviceIntent);
      sipManager.rejectCall(contact.mSessionId);
      ((CoreApplication) context.getApplicationContext()).reenableKeyguard();
      Ring.getInstance(context).stopRingTone();
    }

    // Sent for both actions, so the expanded notification shade collapses after either tap.
    context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
  }
}
