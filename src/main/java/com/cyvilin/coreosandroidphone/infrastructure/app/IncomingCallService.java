/*
 * Foreground service that shows an incoming call as a high-priority call notification for the
 * SIPContact in the "contact" extra. The Accept and Reject actions and the full-screen intent fire
 * broadcasts to IncomingCallReceiver, which stops this service again. The "contact" and "state"
 * extras are copied onto both broadcasts, so the receiver handles the same call.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPContact;
import com.coresmarthome.coreprime.phone.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class IncomingCallService extends Service {

  /**
   * color is a colour resource id, resolved with getColor. The span covering the whole label is
   * applied only from API 25 (N_MR1); below that the label comes back uncoloured.
   */
  public final Spannable getActionText(String actionName, int color) {
    Spannable spannable = new SpannableString(actionName);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      spannable.setSpan(new ForegroundColorSpan(getColor(color)), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return spannable;
    } else {
      return spannable;
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {

    try {
      SIPContact contact = (SIPContact) intent.getSerializableExtra("contact");

      /*
       * Intents to be fired when 'Accept' and 'Reject' actions are fired
       */
      Intent receiveIntent = new Intent(this, IncomingCallReceiver.class);
      receiveIntent.putExtra("action_key", "CALL_RECEIVE");
      receiveIntent.putExtra("contact", contact);
      // A missing "state" extra is forwarded as 0.
      receiveIntent.putExtra("state", intent.getIntExtra("state", 0));
      receiveIntent.setAction("RECEIVE_CALL");
      Intent cancelIntent = new Intent(this, IncomingCallReceiver.class);
      cancelIntent.putExtra("action_key", "CALL_CANCEL");
      cancelIntent.putExtra("contact", contact);
      cancelIntent.putExtra("state", intent.getIntExtra("state", 0));
      cancelIntent.setAction("CANCEL_CALL");
      // The differing actions and request codes (1200, 1201) keep the two pending intents
      // distinct. FLAG_UPDATE_CURRENT then only replaces each one's extras with those of the
      // latest call.
      PendingIntent pendingReceiveIntent = PendingIntent.getBroadcast(this, 1200, receiveIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      PendingIntent pendingCancelIntent = PendingIntent.getBroadcast(this, 1201, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);

      /*
       * Definition and registration of the channel for the notification with safety checks.
       * Requires API level 26+
       * */
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
      String channelId = "Call Channel";
      String channelName = "Call Channel";
      // The channel exists only from API 26; before that, PRIORITY_HIGH on the builder governs how
      // the notification is shown.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.enableLights(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationChannel.setLightColor(Color.YELLOW);
        notificationManager.createNotificationChannel(notificationChannel);
      }

      NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
      notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
      notificationBuilder.setContentTitle(contact.mDisplayName);
      notificationBuilder.setContentText("Received a new Call");
      notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
      notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
      notificationBuilder.addAction(R.drawable.ic_call_accept, getActionText("Accept", R.color.colorGreen), pendingReceiveIntent);
      notificationBuilder.addAction(R.drawable.ic_call_close, getActionText("Reject", R.color.colorRed), pendingCancelIntent);
      notificationBuilder.setAutoCancel(true);
      notificationBuilder.setShowWhen(true);
      // Show the incoming call as a full-screen notification
      notificationBuilder.setFullScreenIntent(pendingReceiveIntent, true);

      // The fixed id 123456 makes a later call replace this notification instead of adding a
      // second one. The notification also keeps the service in the foreground, and its full-screen
      // intent is the same broadcast as Accept.
      this.startForeground(123456, notificationBuilder.build());
    } catch (Exception e) {
      // Any failure, for example a missing contact making contact.mDisplayName throw, is only
      // printed, and the service never enters the foreground.
      e.printStackTrace();
    }

    // START_STICKY asks the system to recreate the service if it is killed. Such a restart can
    // deliver a null intent, which ends in the catch block above.
    return START_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Started only, never bound.
    return null;
  }
}
