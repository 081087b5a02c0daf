/*
 * Wires the call screen's views and button handlers into a PhoneCallActivity by finding each view
 * by id in source and writing it into the activity's fields. Each findRequired lookup fails if the
 * view is missing or has another type, so the layout must hold every id here, including titles
 * that are checked but not stored. The three buttons get debounced click handlers that act
 * directly on the activity: the mute button changes the speaker flag, the accept button answers
 * the SIP session, and the close button hands off to onClose.
 */
package com.cyvilin.coreosandroidphone.ui.app.sip;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.sip.CallManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.Ring;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.Session;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.coresmarthome.coreprime.phone.R;
import com.portsip.PortSIPVideoRenderer;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PhoneCallActivity_ViewBinding implements Unbinder {
  public PhoneCallActivity_ViewBinding(PhoneCallActivity target, View source) {
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.call_title, "field 'mTitle'", TextView.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'",
        PortSIPVideoRenderer.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.call_duration, "field 'mDuration'", TextView.class);
    target.mTalkImageView = Utils.findRequiredViewAsType(source, R.id.icon_talk, "field 'mTalkImageView'", ImageView.class);
    target.mMuteLayout = Utils.findRequiredView(source, R.id.mute_microphone_layout, "field 'mMuteLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.mute_microphone_button, "field 'mMuteButton' and method 'onMute'");
    target.mMuteButton = Utils.castView(view, R.id.mute_microphone_button, "field 'mMuteButton'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // Flips the flag first and then lets setSpeakerOn apply it, so a second click flips it
        // back.
        target.mSpeakerOn = !target.mSpeakerOn;
        target.setSpeakerOn();
      }
    });
    // Looked up only so that a missing or wrongly typed view fails at bind time; the result is not
    // kept on target.
    Utils.findRequiredViewAsType(source, R.id.mute_microphone_title, "field 'mMuteTitle'", TextView.class);
    target.mAcceptLayout = Utils.findRequiredView(source, R.id.call_accept_layout, "field 'mAcceptLayout'");
    view = Utils.findRequiredView(source, R.id.call_accept_button, "field 'mAcceptButton' and method 'onAccept'");
    Utils.castView(view, R.id.call_accept_button, "field 'mAcceptButton'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // Answering needs mContact to be set on the activity already, since its mSessionId picks
        // the session to look up in CallManager.
        SIPManager sipManager = target.sipManager;
        long sessionId = target.mContact.mSessionId;
        Session session = CallManager.Instance().findSessionBySessionID(sessionId);
        Log.i("SIPManager", "answerCall : " + sessionId);
        // answered becomes true only when the session exists in state 1, sessionId is not -1 and
        // answerCall returns 0; for example, a session already in state 3 takes the else branch
        // and the screen closes.
        boolean answered = false;
        // state 1: incoming call waiting for an answer, state 3: answered
        if (session != null && session.mState == 1) {
          session.mState = 3;
          if (sessionId != -1L && sipManager.mSipSdk.answerCall(session.mSessionID, session.mHasVideo) == 0) {
            answered = true;
          }
        } else {
          Log.e("SIPManager", "answerCall, session is null");
        }
        // Any failed answer resets the activity's state and closes it; on success the video
        // renderer is attached to the session instead.
        if (!answered) {
          target.setStateInitial();
          target.finish();
        } else {
          target.sipManager.updateSessionVideo(target.mSurfaceView);
        }
        // Runs on both paths, so the ringtone stops whether the call was answered or the screen
        // was closed.
        Ring.getInstance(target).stopRingTone();
      }
    });
    Utils.findRequiredViewAsType(source, R.id.call_accept_title, "field 'mAcceptTitle'", TextView.class);
    target.mCloseLayout = Utils.findRequiredView(source, R.id.call_close_layout, "field 'mCloseLayout'");
    view = Utils.findRequiredView(source, R.id.call_close_button, "field 'mCloseButton' and method 'onClose'");
    Utils.castView(view, R.id.call_close_button, "field 'mCloseButton'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClose();
      }
    });
    target.mCloseTitle = Utils.findRequiredViewAsType(source, R.id.call_close_title, "field 'mCloseTitle'", TextView.class);
    target.mSipActionListView = Utils.findRequiredViewAsType(source, R.id.sip_action_list_view, "field 'mSipActionListView'", CoreRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
