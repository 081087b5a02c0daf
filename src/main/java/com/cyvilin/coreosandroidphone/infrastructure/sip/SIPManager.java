/*
 * Connects the PortSIP SDK to the app's call model. registerServer configures the SDK, sets the
 * account and push header, and starts registration. The SDK's callbacks then update the shared
 * Session slots held by CallManager and post EventBus events for the UI. The code uses these int
 * states: 1 for an incoming call not yet answered, 3 for an answered or connected call, 4 after a
 * failed invite, and 5 for a reset slot. Incoming calls may claim only slots in state 4 or 5. The
 * constructor leaves mContext unset, so it must be assigned before registerServer,
 * onInviteIncoming or onInviteClosed run, since each of these dereferences it.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip;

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
import android.os.Environment;
import android.os.PowerManager;
import android.util.Log;

import com.cyvilin.coreosandroidphone.data.model.SipUser;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteAnsweredEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteClosedEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteConnectedEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteFailureEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteIncomingEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteRingingEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteSessionProgressEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnRegisterFailureEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnRegisterSuccessEvent;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;
import com.coresmarthome.coreprime.phone.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.portsip.OnPortSIPEvent;
import com.portsip.PortSIPVideoRenderer;
import com.portsip.PortSipEnumDefine;
import com.portsip.PortSipSdk;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class SIPManager implements OnPortSIPEvent {
  /**
   * Supplies the push token that registerServer puts into the REGISTER header.
   */
  public PreferencesManager preferencesManager;

  /**
   * A local sip stack for make call
   */
  public PortSipSdk mSipSdk;

  /**
   * True if engine is initializing or initialized
   */
  public boolean mInitialized = false;

  /**
   * Not set by the constructor; callers must assign it before it is used to build notifications,
   * start the ringtone or create the SDK call manager.
   */
  public Context mContext;

  /**
   * Marks the shared registered flag and notifies subscribers. mInitialized is normally already
   * true here, because registerServer sets it before registering.
   */
  @Override
  public void onRegisterSuccess(String s, int i, String s1) {
    Log.d("SIPManager", "onRegisterSuccess : " + s1);
    CallManager.Instance().mIsRegistered = true;
    EventBus.getDefault().post(new OnRegisterSuccessEvent());

    mInitialized = true;
  }

  /**
   * Resets every session slot so no call from the lost registration survives, and notifies
   * subscribers. It then records the three callback values in Crashlytics and clears mInitialized
   * so the next registerServer call can retry.
   */
  @Override
  public void onRegisterFailure(String s, int i, String s1) {
    Log.d("SIPManager", "onRegisterFailure : " + s1);

    CallManager.Instance().mIsRegistered = false;
    for(Session session : CallManager.Instance().mSessions) {
      session.reset();
    }

    EventBus.getDefault().post(new OnRegisterFailureEvent());

    // Report the registration failure to crash reporting
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    crashlytics.setCustomKey("error", s);
    crashlytics.setCustomKey("Code", Integer.toString(i));
    crashlytics.setCustomKey("Message", s1);
    Exception exception = new Exception(s1);
    crashlytics.recordException(exception);

    mInitialized = false;
  }

  /**
   * The first pass looks for a slot already holding an incoming call (state 1 with a real id) and
   * answers the new call with 486 if it finds one. The second pass takes the first slot in state 4
   * or 5. For example, with slots in states [3, 5], the first pass finds nothing and slot 1 is
   * claimed.
   */
  @Override
  public void onInviteIncoming(long sessionId,
                               String callerDisplayName,
                               String caller,
                               String calleeDisplayName,
                               String callee,
                               String audioCodecs,
                               String videoCodecs,
                               boolean existsAudio,
                               boolean existsVideo,
                               String sipMessage) {
    Log.d("SIPManager", "onInviteIncoming : " + sessionId);

    Session session = null;

    for (Session s : CallManager.Instance().mSessions) {
      if(s.mSessionID != -1 && s.mState == 1) {
        session = s;
        break;
      }
    }
    if(session != null){
      mSipSdk.rejectCall(sessionId, 486);
    }

    // Records whether the 486 reply was already sent, so the no-free-slot path below does not send
    // a second one.
    boolean rejected = session != null;

    session = null;
    for (Session s : CallManager.Instance().mSessions) {
      if(s.mState == 4 || s.mState == 5) {
        session = s;
        break;
      }
    }

    // No slot in state 4 or 5 means every line is busy. The call is refused with 486 and nothing
    // is posted.
    if (session == null) {
      if (!rejected) {
        mSipSdk.rejectCall(sessionId, 486);
      }
      return;
    }


    session.mSessionID = sessionId;
    // State 1 marks the slot as ringing. rejectCall sends a SIP rejection only in this state, and
    // onInviteClosed treats it as a missed call.
    session.mState = 1;
    session.mDisplayName = callerDisplayName;
    session.mHasVideo = existsVideo;

    SIPContact sipContact = new SIPContact(sessionId,
            caller,
            callerDisplayName);
    // The event carries the SDK session id, caller URI and caller display name. The ringtone
    // starts after subscribers have been notified.
    EventBus.getDefault().post(new OnInviteIncomingEvent(sipContact));
    Ring.getInstance(mContext).startRingTone();
  }

  @Override
  public void onInviteTrying(long sessionId) {
    Log.d("SIPManager", "onInviteTrying : " + sessionId);
  }

  @Override
  public void onInviteSessionProgress(long sessionId,
                                      String audioCodecs,
                                      String videoCodecs,
                                      boolean existsEarlyMedia,
                                      boolean existsAudio,
                                      boolean existsVideo, String sipMessage) {
    Log.d("SIPManager", "onInviteSessionProgress : " + sessionId);
    // findSessionBySessionID can return null for an id held by no slot; the event is still posted
    // with that null session.
    Session session = CallManager.Instance().findSessionBySessionID(sessionId);
    EventBus.getDefault().post(new OnInviteSessionProgressEvent(session));
  }

  @Override
  public void onInviteRinging(long sessionId, String statusText,
                              int statusCode, String sipMessage) {
    Log.d("SIPManager", "onInviteRinging : " + sessionId);
    EventBus.getDefault().post(new OnInviteRingingEvent());
  }

  @Override
  public void onInviteAnswered(long sessionId,
                               String callerDisplayName, String caller,
                               String calleeDisplayName, String callee,
                               String audioCodecs, String videoCodecs,
                               boolean existsAudio,
                               boolean existsVideo, String sipMessage) {
    Log.d("SIPManager", "onInviteAnswered : " + sessionId);
    Session session = CallManager.Instance().findSessionBySessionID(sessionId);
    if (session != null) {
      // When the answer includes video, sendVideo is called with false for the session, while
      // mHasVideo still records that the call has video.
      if (existsVideo) {
        mSipSdk.sendVideo(session.mSessionID,false);
      }
      session.mHasVideo = existsVideo;
      session.mState = 3;
    }

    EventBus.getDefault().post(new OnInviteAnsweredEvent(session));
  }

  @Override
  public void onInviteFailure(long sessionId, String callerDisplayName,
                              int code, String sipMessage) {
    Log.d("SIPManager", "onInviteFailure : " + sessionId);
    Session session = CallManager.Instance().findSessionBySessionID(sessionId);
    if (session != null) {
      // State 4 makes this slot available again to the free-slot search in onInviteIncoming.
      session.mState = 4;
    }

    // Subscribers receive only the SIP status code, not the session.
    EventBus.getDefault().post(new OnInviteFailureEvent(code));
  }

  @Override
  public void onInviteUpdated(long sessionId, String audioCodecs,
                              String videoCodecs, String screenCodecs,
                              boolean existsAudio, boolean existsVideo,
                              boolean existsScreen,
                              String sipMessage) {
    // Updates the slot's state and video flag without posting any event.
    Log.d("SIPManager", "onInviteUpdated : " + sessionId);
    Session session = CallManager.Instance().findSessionBySessionID(sessionId);

    if (session != null) {
      session.mState = 3;
      session.mHasVideo = existsVideo;
    }
  }

  @Override
  public void onInviteConnected(long sessionId) {
    Log.d("SIPManager", "onInviteConnected : " + sessionId);
    Session session = CallManager.Instance().findSessionBySessionID(sessionId);
    if (session != null) {
      session.mState = 3;
    }

    // Applied on every connect, even when no slot matches the session id.
    mSipSdk.setChannelOutputVolumeScaling(sessionId, 125);

    EventBus.getDefault().post(new OnInviteConnectedEvent(session));
  }

  @Override
  public void onInviteClosed(long sessionId, String sipMessage) {
    Session session = CallManager.Instance().findSessionBySessionID(
            sessionId);
    if (session != null) {
      // A slot still in state 1 when the call closes was never answered, so the user gets a
      // missed-call notification.
      if (session.mState == 1) {
        String msg = String.format(mContext.getString(R.string.text_sip_caller_x),
                session.mDisplayName);
        String title = mContext.getString(R.string.text_missed_call);
        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int requestCode = 0; // Request code for the pending intent.
        // PendingIntents built for Android 12 and later must declare their mutability; this one is
        // immutable.
        int flags = PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, requestCode, intent, flags);

        String notificationChannelIdDefault = mContext.getString(R.string.default_notification_channel_id);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);

        NotificationCompat.Builder notificationBuilder;

        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          int importance = NotificationManager.IMPORTANCE_HIGH;
          NotificationChannel defaultChannel =
                  new NotificationChannel(notificationChannelIdDefault, "Default Channel", importance);
          // Configure the notification channel.
          defaultChannel.enableLights(true);
          defaultChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
          defaultChannel.setLightColor(Color.YELLOW);
          // On Android, creating a channel that already exists does not replace its importance or
          // light settings, so repeated calls keep the first configuration.
          notificationManager.createNotificationChannel(defaultChannel);
        }

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder =
                new NotificationCompat.Builder(mContext, notificationChannelIdDefault);

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(msg);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(notificationSound);
        notificationBuilder.setContentIntent(pendingIntent);


        NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
        s.bigText(msg);
        notificationBuilder.setStyle(s);

        // The id is the current time truncated to int, so each missed call gets its own
        // notification instead of replacing the previous one.
        int m = (int) (System.currentTimeMillis());
        notificationManager.notify(m, notificationBuilder.build());

        android.os.PowerManager pm = (android.os.PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // Wakes the screen only when the device is not interactive. acquire(3000) releases the
        // lock automatically after three seconds.
        if (! pm.isInteractive()){
          android.os.PowerManager.WakeLock wl = pm.newWakeLock(android.os.PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                  | android.os.PowerManager.ACQUIRE_CAUSES_WAKEUP, "myApp:notificationLock");
          wl.acquire(3000);
        }
      }

      // Every closed session returns to state 5, whether it was missed, connected or failed. The
      // closed event is posted even when no slot matched.
      session.mState = 5;
    }

    EventBus.getDefault().post(new OnInviteClosedEvent(session));
  }

  /**
   * Hold and unhold are only logged; session state is not changed.
   */
  @Override
  public void onRemoteHold(long l) {
    Log.d("SIPManager", "onRemoteHold");
  }

  @Override
  public void onRemoteUnHold(long l, String s, String s1, boolean b, boolean b1) {
    Log.d("SIPManager", "onRemoteUnHold");
  }

  /**
   * The remaining OnPortSIPEvent callbacks are left empty, so refer, transfer, message, presence,
   * media and subscription events are ignored.
   */
  @Override
  public void onReceivedRefer(long referId, long sessionId, String to, String from, String sipMessage) {}
  @Override
  public void onReferAccepted(long sessionId) {}
  @Override
  public void onReferRejected(long sessionId, String reason, int code) {}
  @Override
  public void onTransferTrying(long sessionId) {}
  @Override
  public void onTransferRinging(long sessionId) {}
  @Override
  public void onInviteBeginingForward(String s) {
    Log.d("SIPManager", "onInviteBeginingForward");
  }

  @Override
  public void onACTVTransferSuccess(long sessionId) {}

  @Override
  public void onACTVTransferFailure(long sessionId, String sipMessage,
                                    int code) {}

  @Override
  public void onReceivedSignaling(long l, String s) {}

  @Override
  public void onSendingSignaling(long l, String s) {}

  @Override
  public void onWaitingVoiceMessage(String s, int i, int i1, int i2, int i3) {}

  @Override
  public void onWaitingFaxMessage(String s, int i, int i1, int i2, int i3) {}

  @Override
  public void onRecvDtmfTone(long sessionId, int tone) {}

  @Override
  public void onRecvOptions(String rawMessage) {}

  @Override
  public void onRecvInfo(String rawMessage) {}

  @Override
  public void onPresenceRecvSubscribe(long l, String s, String s1, String s2) {}

  @Override
  public void onPresenceOnline(String from, String stateText, String contactURL) {}

  @Override
  public void onPresenceOffline(String from, String contactURL) {}

  @Override
  public void onRecvMessage(long sessionId, String mimeType,
                            String subMimeType, byte[] messageData, int messageDataLength) {}

  @Override
  public void onRecvOutOfDialogMessage(String fromDisplayName, String from,
                                       String toDisplayName, String to, String mimeType, String subMimeType,
                                       byte[] messageData, int messageDataLength, String rawMsg) {}

  @Override
  public void onSendMessageSuccess(long sessionId, long messageId) {}

  @Override
  public void onSendMessageFailure(long sessionId, long messageId,
                                   String reason, int code) {}

  @Override
  public void onSendOutOfDialogMessageSuccess(long messageId, String fromDisplayName,
                                              String from, String toDisplayName, String to) {}

  @Override
  public void onSendOutOfDialogMessageFailure(long messageId, String fromDisplayName, String from,
                                              String toDisplayName, String to, String reason, int code) {}

  @Override
  public void onPlayAudioFileFinished(long l, String s) {}

  @Override
  public void onPlayVideoFileFinished(long l) {}

  @Override
  public void onRTPPacketCallback(long sessionId, int mediaType,
                                  int direction, byte[] rtpPacket, int packetSize) {}

  @Override
  public void onAudioRawCallback(long sessionId, int callbackType,
                                 byte[] data, int dataLength, int samplingFreqHz) {}

  @Override
  public void onVideoRawCallback(long l, int i, int i1, int i2, byte[] bytes, int i3) {}

  @Override
  public void onAudioDeviceChanged(PortSipEnumDefine.AudioDevice audioDevice, Set<PortSipEnumDefine.AudioDevice> set) {}

  @Override
  public void onSubscriptionFailure(long sessionId, int statusCode) {}

  @Override
  public void onSubscriptionTerminated(long sessionId) {}

  @Override
  public void onRecvNotifyOfSubscription(long sessionId, String mimeType, byte[] subscriptionData, int bufferSize) {}

  @Override
  public void onDialogStateUpdated(String sessionId, String who, String blfMonitoredUri, String blfDialogState) {}

  /**
   * Registering this object as the SDK listener routes every callback above to this instance.
   */
  public SIPManager(PreferencesManager preferencesManager) {
    this.preferencesManager = preferencesManager;

    mSipSdk = new PortSipSdk();
    mSipSdk.setOnPortSIPEvent(this);
  }

  /**
   * The steps run in order: initialize, license, codecs and video, user, push header, then
   * registration. A non-zero result from initialize, setUser or registerServer, or -60086 from
   * setLicenseKey, skips the remaining steps and reaches the rollback at the end. Registration
   * itself completes asynchronously through onRegisterSuccess or onRegisterFailure.
   */
  public void registerServer(final SipUser sipUser) {
    if (mInitialized) return;

    // Set before any work so that a second call made during setup returns immediately.
    mInitialized = true;


    String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    // nextInt(60000) yields 0 to 59999, so the local port falls between 5060 and 65059. For
    // example, 0 gives 5060 and 59999 gives 65059.
    int localPort = new Random().nextInt(60000) + 5060;
    // Deleting first means a retry after a failure or unregister starts from a fresh call manager.
    mSipSdk.DeleteCallManager();
    mSipSdk.CreateCallManager(mContext.getApplicationContext());
    String localIp = "0.0.0.0";

    String serverIP = "sip2.voip.example";
    int serverPort = 5164;

    int PORTSIP_LOG_LEVEL = 4;
    String logFilePath = null;
    int maxLineCount = 1;
    String sdkLicenseKey = "LicenseKey";
    String certRoot = mContext.getExternalFilesDir(null).getAbsolutePath() + "/certs";
    String licenseKey = "";

    int result = mSipSdk.initialize(0,
            localIp,
            localPort,
            PORTSIP_LOG_LEVEL,
            logFilePath,
            maxLineCount,
            "Core VoIP SDK for Android",
            0,
            0,
            certRoot,
            "",
            false, licenseKey);

    Log.i("SIPManager", "init result : " + result);

    if (result == 0) {
      // Reached only when initialize returned 0.
      result = mSipSdk.setLicenseKey(sdkLicenseKey);
      Log.i("SIPManager", "licence result : " + result);

      // -60086: license key rejected
      if (result != -60086) {
        // Clearing first keeps repeated registrations from adding the same codecs again.
        mSipSdk.clearAudioCodec();
        mSipSdk.addAudioCodec(18);
        mSipSdk.addAudioCodec(9);
        mSipSdk.addAudioCodec(8);
        mSipSdk.addAudioCodec(0);

        mSipSdk.clearVideoCodec();
        mSipSdk.addVideoCodec(125);
        mSipSdk.addVideoCodec(120);

        mSipSdk.setVideoResolution(640, 480);

        mSipSdk.enableAEC(true);

        mSipSdk.setVideoNackStatus(true);

        mSipSdk.enableReliableProvisional(false);

        mSipSdk.setVideoDeviceId(1);

        // The account name is passed as user name, display name and authentication name alike.
        String userName = sipUser.getUsername();
        String password = sipUser.getPassword();

        result = mSipSdk.setUser(userName,
                userName,
                userName,
                password,
                null,
                serverIP,
                serverPort,
                null,
                0,
                null,
                0);

        // The push header and instance id are set only after setUser succeeds, and before
        // registerServer so the REGISTER request carries them.
        if (result == 0) {
          // enable Push Notification in case of VoIP&PUSH
          String pushToken = preferencesManager.getPushToken();

          // Without a stored token no push header is added, and registration goes ahead without
          // push.
          if (pushToken != null) {
            String sipPushMessageHeader = "device-os=android;device-uid=" + pushToken +
                    ";allow-call-push=true;allow-message-push=true;app-id=PUSH_APP_ID";
            mSipSdk.addSipMessageHeader(-1, "REGISTER", 1, "x-p-push", sipPushMessageHeader);
          }
          // The instance id stays the same across launches, so the server sees the same device on
          // each registration.
          mSipSdk.setInstanceId(getInstanceId(mContext));
          // A return of 0 only means the request was issued; the outcome arrives through the
          // registration callbacks.
          result = mSipSdk.registerServer(10, 3);
        }
      }
    }

    // Rolls back after any failed step: clears mInitialized so a retry is possible, clears the
    // registered flag and resets every slot.
    if (result != 0) {
      mInitialized = false;
      CallManager.Instance().mIsRegistered = false;
      for (Session session : CallManager.Instance().mSessions) {
        session.reset();
      }
    }
  }


  /**
   * Replaces all added headers with one that turns off call and message push. The token comes from
   * FirebaseInstanceId rather than from preferencesManager, as in registerServer. When the token
   * is null, the headers are left unchanged.
   */
  public void disablePushNotification() {
    String token = FirebaseInstanceId.getInstance().getToken();

    if (token != null) {
      mSipSdk.clearAddedSipMessageHeaders();
      String sipPushHeader = "device-os=android;device-uid=" + token +
              ";allow-call-push=false;allow-message-push=false;app-id=PUSH_APP_ID";

      mSipSdk.addSipMessageHeader(-1, "REGISTER", 1, "x-p-push", sipPushHeader);
    }
  }

  /**
   * Reads the flag that the registration callbacks keep in CallManager.
   */
  public boolean isRegistered() {
    return CallManager.Instance().mIsRegistered;
  }

  public void unregisterServer() {
    try {
      // Clearing the flags first means that even if a later call throws, registerServer can run
      // again.
      mInitialized = false;
      // The push-off header is added before unRegisterServer sends its request.
      disablePushNotification();
      CallManager.Instance().mIsRegistered = false;
      mSipSdk.unRegisterServer();
      mSipSdk.DeleteCallManager();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends a 486 only while the call is still incoming in state 1. In every other state the slot is
   * only reset locally, with no SIP message sent.
   */
  public void rejectCall(long sessionID) {
    Session session = CallManager.Instance().findSessionBySessionID(sessionID);
    Log.d("SIPManager", "rejectCall : " + sessionID);

    if (session == null) {
      Log.e("SIPManager", "rejectCall, session is null");
      return;
    }

    if (session.mState == 1) {
      mSipSdk.rejectCall(session.mSessionID, 486);
    }

    session.reset();
  }

  public void updateSessionVideo(PortSIPVideoRenderer videoRenderer) {
    Session session = null;
    // Bounds check on mCurrentLine; an index outside the slots array leaves session null and
    // nothing happens.
    if (CallManager.Instance().mCurrentLine >= 0
            && CallManager.Instance().mCurrentLine < CallManager.Instance().mSessions.length
    ) {
      session = CallManager.Instance().mSessions[CallManager.Instance().mCurrentLine];
    }

    // Video is attached only for a live session (id not -1) that has video. The renderer is set
    // before sendVideo is called with false.
    if (session != null && session.mSessionID != -1 && session.mHasVideo) {
      mSipSdk.setRemoteVideoWindow(session.mSessionID, videoRenderer);
      mSipSdk.sendVideo(session.mSessionID, false);
    }
  }

  /**
   * Get unique id to send in sip register, created once and stored in preferences.
   */
  private String getInstanceId(Context context) {
    // The id is read from and written to the user_pref store.
    SharedPreferences preferences = context.getSharedPreferences("user_pref", Context.MODE_PRIVATE);
    context.getSharedPreferences("homehubclient_pref", Context.MODE_PRIVATE);

    String instanceId = preferences.getString("SipInstanceId", null);

    // On first use a random UUID is generated and stored with apply(), which writes
    // asynchronously; later calls return the stored value.
    if (instanceId == null) {
      instanceId = UUID.randomUUID().toString();
      preferences.edit().putString("SipInstanceId", instanceId).apply();
    }
    return instanceId;
  }

}
