/*
 * Turns each connectivity broadcast into a NetworkChangeEvent on the default EventBus, carrying
 * whether an active network is connected.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyvilin.coreosandroidphone.infrastructure.sip.events.NetworkChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(final Context context, final Intent intent) {
    ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // getActiveNetworkInfo returns null when there is no default network, which posts false, just
    // as a network that is not yet connected does.
    EventBus.getDefault().post(new NetworkChangeEvent((networkInfo != null && networkInfo.isConnected())));
  }
}
