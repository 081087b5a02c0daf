package com.cyvilin.coreosandroidphone.infrastructure.sip;

/**
 * Holds the call lines shared by SIPManager and the call screen. SIPManager initializes the engine
 * with one line, so there is one Session.
 */
public class CallManager {
  public static final int MAX_LINES = 1;

  private static CallManager mInstance;

  public boolean mIsRegistered = false;

  public Session[] mSessions;

  public int mCurrentLine = 0;

  private CallManager() {
    mSessions = new Session[MAX_LINES];
    for (int i = 0; i < MAX_LINES; i++) {
      mSessions[i] = new Session("line" + i);
    }
  }

  public static synchronized CallManager Instance() {
    if (mInstance == null) {
      mInstance = new CallManager();
    }
    return mInstance;
  }

  /**
   * Returns the line holding the given SDK session, or null when none does.
   */
  public Session findSessionBySessionID(long sessionId) {
    for (Session session : mSessions) {
      if (session.mSessionID == sessionId) {
        return session;
      }
    }
    return null;
  }
}
