/*
 * Holds one call slot's SIP state; reset marks it unused, with session id -1 and state 5.
 */
package com.cyvilin.coreosandroidphone.infrastructure.sip;

public class Session {
  public int mState;
  public long mSessionID;
  public boolean mHasVideo;
  public String mDisplayName;

  public Session(String lineHeader) {
    reset();
  }

  public void reset() {
    mDisplayName = null;
    mHasVideo = false;

    mSessionID = -1;
    mState = 5;
  }
}
