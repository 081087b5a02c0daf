/*
 * Wraps two private SharedPreferences files. Within this class, "user_pref" is read and written,
 * while "homehubclient_pref" is only read, as a fallback for the push token. The current Device
 * and the SIP user are stored as Gson JSON strings and read back as null when nothing has been
 * stored.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.data.model.SipUser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class PreferencesManager {
  public SharedPreferences mSharedPref;
  public SharedPreferences mPrevSharedPref;

  public PreferencesManager(Context context) {
    mSharedPref = context.getSharedPreferences("user_pref", Context.MODE_PRIVATE);
    mPrevSharedPref = context.getSharedPreferences("homehubclient_pref", Context.MODE_PRIVATE);
  }

  public boolean isEnableCallForwarding() {
    return mSharedPref.getBoolean("EnableCallForwarding", false);
  }

  public void setEnableCallForwarding(boolean flag) {
    SharedPreferences.Editor editor = mSharedPref.edit();
    editor.putBoolean("EnableCallForwarding", flag);
    editor.apply();
  }

  public String getPushToken() {
    String token = mPrevSharedPref.getString("pushToken", null);
    // A token in user_pref, written by CoreMessagingService.onNewToken, wins. The older file's
    // value is returned only when user_pref has none, and null is returned when neither has one.
    token = mSharedPref.getString("pushToken", token);
    return token;
  }

  public Device getCurrentDevice() {
    String json = mSharedPref.getString("CurrentDevice", null);
    if (json != null) {
      Device device = new Gson().fromJson(json, new TypeToken<Device>() {}.getType());
      return device;
    } else {
      return null;
    }
  }

  public void setCurrentDevice(Device device) {
    // Passing null stores Gson's JSON text "null", which getCurrentDevice reads back as null.
    String json = new Gson().toJson(device);
    SharedPreferences.Editor editor = mSharedPref.edit();
    editor.putString("CurrentDevice", json);
    editor.apply();
  }

  public SipUser getSIPUser() {
    String json = mSharedPref.getString("SIPUserInfo", null);
    if (json != null) {
      SipUser sipUser = new Gson().fromJson(json, new TypeToken<SipUser>() {}.getType());
      return sipUser;
    } else {
      return null;
    }
  }

  public void setSIPUser(SipUser sipUser) {
    // Uses the same JSON storage as the current device, under the "SIPUserInfo" key.
    String json = new Gson().toJson(sipUser);
    SharedPreferences.Editor editor = mSharedPref.edit();
    editor.putString("SIPUserInfo", json);
    editor.apply();
  }
}
