/*
 * Handles Firebase Cloud Messaging callbacks once Hilt has injected preferencesManager in
 * onCreate. A data message whose "default" entry is a JSON object with "title" and "message"
 * becomes a system notification through sendNotification; other payloads are only logged. A
 * refreshed token is written to the "pushToken" preference and the "registerPushToken" flag is set
 * to false. PreferencesManager.getPushToken then returns the new token.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;
import com.coresmarthome.coreprime.phone.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreMessagingService extends Hilt_CoreMessagingService {

  @Inject
  public PreferencesManager preferencesManager;

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Log.d("FCM", "From: " + remoteMessage.getFrom());

    Map<String, String> data = remoteMessage.getData();
    // Check if message contains a data payload.
    if (data != null && data.size() > 0) {
      Log.w("FCM", "Message data payload: " + data);

      // "default" must hold a JSON object string such as {"title":"Hi","message":"Door open"}. If
      // the text is not JSON or either key is missing, JSONException is thrown, printed, and no
      // notification is shown.
      if (data.get("default") != null) {
        try {
          JSONObject json = new JSONObject(data.get("default"));
          sendNotification(json.getString("title"), json.getString("message"));
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }else if (data.get("msg_title") != null) {
        data.get("msg_content");
      }
    }

    // Check if message contains a notification payload.
    if (remoteMessage.getNotification() != null) {
      Log.d("FCM", "Message Notification Body: " + remoteMessage.getNotification().getBody());
    }
  }

  @Override
  public void onNewToken(String deviceToken) {
    Log.i("FCM", "Refreshed Token : " + deviceToken);
    // Two separate editors are applied, so the token and the flag are queued as two asynchronous
    // writes, with the token first.
    SharedPreferences.Editor tokenEditor = preferencesManager.mSharedPref.edit();
    tokenEditor.putString("pushToken", deviceToken);
    tokenEditor.apply();
    SharedPreferences.Editor editor = preferencesManager.mSharedPref.edit();
    editor.putBoolean("registerPushToken", false);
    editor.apply();
  }

  /**
   * Tapping the notification opens SplashActivity; the PendingIntent is shared by all
   * notifications and is immutable (FLAG_IMMUTABLE).
   */
  public final void sendNotification(String title, String message) {

    Intent intent = new Intent(this, SplashActivity.class);
    // With CLEAR_TOP, if SplashActivity is already in the task, the activities above it are
    // finished instead of stacking a new copy on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
        PendingIntent.FLAG_IMMUTABLE);

    Context context = getApplicationContext();
    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

    /*
     * Definition and registration of the channel for the notification with safety checks.
     * Requires API level 26+
     * */
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    String channelId = getString(R.string.default_notification_channel_id);
    String channelName = "Default Channel";
    // NotificationChannel exists only from API 26. Below that, the builder's priority decides how
    // prominently the notification appears.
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
    notificationBuilder.setContentTitle(title);
    notificationBuilder.setContentText(message);
    // The priority only matters before API 26; from API 26 on, the channel's IMPORTANCE_HIGH
    // applies instead.
    notificationBuilder.setPriority(Notification.PRIORITY_MAX);
    notificationBuilder.setAutoCancel(true);
    notificationBuilder.setSound(defaultSoundUri);
    notificationBuilder.setContentIntent(pendingIntent);

    NotificationCompat.BigTextStyle contentStyle = new NotificationCompat.BigTextStyle();
    contentStyle.bigText(message);
    notificationBuilder.setStyle(contentStyle);

    // The current time in milliseconds, truncated to int, is the notification id. Successive
    // messages therefore usually get different ids and stack instead of replacing one another.
    notificationManager.notify((int)System.currentTimeMillis() /* ID of notification */, notificationBuilder.build());
  }
}
