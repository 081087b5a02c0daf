/*
 * One lazily created instance holds the application context and the sound now playing, so start
 * and stop calls from any screen act on the same ringtone.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Plays the device's default ringtone for an incoming call until it is stopped.
 */
public class Ring {
  private static Ring mInstance;

  private final Context mContext;

  private Ringtone mRingtone;

  private Ring(Context context) {
    // The application context outlives whichever activity first asked for the singleton.
    mContext = context.getApplicationContext();
  }

  public static synchronized Ring getInstance(Context context) {
    if (mInstance == null) {
      mInstance = new Ring(context);
    }
    return mInstance;
  }

  public void startRingTone() {
    // Without this check a second start would replace mRingtone and leave the first sound playing
    // with nothing left to stop it.
    if (mRingtone != null && mRingtone.isPlaying()) {
      return;
    }
    Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    mRingtone = RingtoneManager.getRingtone(mContext, ringtoneUri);
    if (mRingtone != null) {
      mRingtone.play();
    }
  }

  public void stopRingTone() {
    if (mRingtone != null) {
      mRingtone.stop();
      mRingtone = null;
    }
  }
}
