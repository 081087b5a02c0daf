/*
 * Shows a single SIP call screen. It reads the contact and starting state from the Intent and
 * finds the matching Session in CallManager. It then redraws the controls for one of four states:
 * initial, calling, ringing or connected. Invite events from EventBus, delivered on the main
 * thread, move between states; they are received only between onResume and onStop. When a call
 * connects, a Handler ticks mRunnable every second to show the time since mStartTime.
 * SipActionViewModel supplies actions for the remote user, shown as a horizontal list, and each
 * tap sends "runSipAction" to the selected hub device. Closing rejects or hangs up the call,
 * resets the session and finishes the activity.
 */
package com.cyvilin.coreosandroidphone.ui.app.sip;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.data.model.SipUser;
import com.cyvilin.coreosandroidphone.domain.managers.SipDomain;
import com.cyvilin.coreosandroidphone.domain.usecase.ActionUseCase;
import com.cyvilin.coreosandroidphone.infrastructure.app.CoreApplication;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.CallManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.Ring;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPContact;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.Session;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteAnsweredEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteClosedEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteConnectedEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteFailureEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteRingingEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteSessionProgressEvent;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.coresmarthome.coreprime.phone.R;
import com.portsip.PortSIPVideoRenderer;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class PhoneCallActivity extends Hilt_PhoneCallActivity {

    public static final String TAG = PhoneCallActivity.class.getSimpleName();

    /**
     * Values of mCurrentState; onCreate reads the starting one from the "state" extra and uses
     * STATE_INITIAL when it is absent.
     */
    public static final int STATE_INITIAL = 0;
    public static final int STATE_CALLING = 1;
    public static final int STATE_RINGING = 2;
    public static final int STATE_CONNECTED = 3;

    @BindView(R.id.ll_mute)
    public View mMuteLayout;
    @BindView(R.id.ll_close)
    public View mCloseLayout;
    @BindView(R.id.ll_accept)
    public View mAcceptLayout;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.tv_close_title)
    public TextView mCloseTitle;
    @BindView(R.id.tv_duration)
    public TextView mDuration;
    @BindView(R.id.local_preview)
    public PortSIPVideoRenderer mSurfaceView;
    @BindView(R.id.ibtn_talklouder)
    public ImageButton mMuteButton;
    @BindView(R.id.talk_image)
    public ImageView mTalkImageView;

    @BindView(R.id.sip_action_list_view)
    public CoreRecyclerView mSipActionListView;

    /**
     * Set by onCreate, the invite handlers and setStateInitial; onResume redraws the screen from
     * it.
     */
    public int mCurrentState = STATE_INITIAL;
    public SIPContact mContact;
    public boolean mVideoCall;
    public boolean mSpeakerOn;
    /**
     * Zero means the call timer has not started yet.
     */
    public long mStartTime;
    public Handler mHandler;
    public SipActionViewModel mViewModel;
    public PreferencesManager mPreferences;
    public SipUser mUserInfo;

    @Inject
    public SIPManager sipManager;

    /**
     * Ends the call before the default back handling; onClose itself also finishes the activity.
     */
    @Override
    public void onBackPressed() {
        onClose();
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * In STATE_CALLING, the state whose screen shows Accept and "reject call", the call is
     * rejected. Any other state with a contact hangs up that contact's session. The ring tone is
     * stopped both before and after the teardown.
     */
    @OnClick(R.id.ll_close)
    public void onClose() {
        Ring.getInstance(this).stopRingTone();
        if (mCurrentState == STATE_CALLING) {
            sipManager.rejectCall(mContact.mSessionId);
        } else if (mContact != null) {
            long sessionId = mContact.mSessionId;
            Session session = CallManager.Instance().findSessionBySessionID(sessionId);
            Log.d("SIPManager", "hungupCall : " + sessionId);
            if (session != null) {
                // A session id of -1 means there is no SDK call to hang up, but the local Session
                // is still reset.
                if (session.mSessionID != -1L) {
                    sipManager.mSipSdk.hangUp(session.mSessionID);
                }
                session.reset();
            }
        }
        setStateInitial();
        Ring.getInstance(this).stopRingTone();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "onCreate: " + mCurrentState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        setContentView(R.layout.activity_phone_call);
        ButterKnife.bind(this);

        // The contact is dereferenced right away, so this screen needs the "contact" extra. If
        // CallManager has no session for it, the activity closes.
        mContact = (SIPContact) getIntent().getSerializableExtra("contact");
        mCurrentState = getIntent().getIntExtra("state", STATE_INITIAL);
        Session session = CallManager.Instance().findSessionBySessionID(mContact.mSessionId);
        if (session == null) {
            finish();
            return;
        }
        mVideoCall = session.mHasVideo;

        // The speaker starts on; setSpeakerOn applies this once the call connects.
        mSpeakerOn = true;
        // Unmute audio and video in both directions on the current line
        CallManager callManager = CallManager.Instance();
        Session currentSession = null;
        if (callManager.mCurrentLine >= 0 && callManager.mCurrentLine <= callManager.mSessions.length) {
            currentSession = callManager.mSessions[callManager.mCurrentLine];
        }
        if (currentSession != null) {
            sipManager.mSipSdk.muteSession(currentSession.mSessionID, false, false, false, false);
        }

        mPreferences = new PreferencesManager(this);
        mUserInfo = mPreferences.getSIPUser();
        // Only a missing code is filled in with "#"; a stored one is kept.
        if (mUserInfo.getDtmfCode() == null) {
            mUserInfo.setDtmfCode("#");
        }

        // Kept hidden until actions have arrived and the call is connected.
        mSipActionListView.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        mSipActionListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        mViewModel = new ViewModelProvider(this).get(SipActionViewModel.class);

        String username = mContact.mUsername;
        Log.i("sip_actions", "getSipActions, sipAddr : " + username);
        // A separate LifeCycle, not this activity, drives the status observation. Each status
        // change triggers getSipActions, which also receives that LifeCycle.
        LifeCycle lifeCycle = new LifeCycle();
        mViewModel.mUserManager.statusMediatorLiveData.observe(lifeCycle,
                status -> mViewModel.getSipActions(lifeCycle, username, status));
        // The list is shown right away only when already connected; otherwise setStateConnected
        // shows it later if the adapter holds items.
        mViewModel.mSipActions.observe(PhoneCallActivity.this, items -> {
            Log.i("sip_actions", "getSipActions, size : " + items.size());
            if (!items.isEmpty()) {
                if (mCurrentState == STATE_CONNECTED) {
                    mSipActionListView.setVisibility(View.VISIBLE);
                }
                mSipActionListView.setAdapter(new SipActionListAdapter(items, sipAction -> {
                    SipDomain sipDomain = mViewModel.mSipDomain;
                    HCAction.Builder builder = new HCAction.Builder().service("runSipAction")
                            .addArgument("type", sipAction.getType())
                            .addArgument("command", sipAction.getParams().get("command"));
                    // For example, an id stored as 12.0 becomes "12.0", then 12.0, then the int
                    // 12.
                    if (sipAction.getType().equals("ACCESSORY")) {
                        // The accessory id may be stored as a decimal number; send it as an int
                        builder.addArgument("id",
                                Double.valueOf(String.valueOf(sipAction.getParams().get("id"))).intValue());
                    }
                    // The action targets the hub's selected device id as stored, colons included.
                    ActionUseCase.Input input = new ActionUseCase.Input(
                            sipDomain.homeHub.selectedDevice.getDeviceId(), builder.build());
                    sipDomain.actionUseCase.execute(input);
                }));
            } else {
                mSipActionListView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A null line shows an error and resets state, but unlike a failed connect the screen stays
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteAnswered(OnInviteAnsweredEvent event) {
        if (event.mLine == null) {
            Toast.makeText(this, R.string.error_text_invite_answered, Toast.LENGTH_LONG).show();
            setStateInitial();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteConnected(OnInviteConnectedEvent event) {
        // Video and speaker are set up before the line check, so they run even when the connect
        // event has no line.
        sipManager.updateSessionVideo(mSurfaceView);
        setSpeakerOn();
        mCurrentState = STATE_CONNECTED;
        Ring.getInstance(this).stopRingTone();

        if (event.mLine == null) {
            Toast.makeText(this, R.string.error_text_invite_connected, Toast.LENGTH_SHORT).show();
            setStateInitial();
            finish();
        } else {
            setStateConnected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteFailure(OnInviteFailureEvent event) {
        Toast.makeText(this, R.string.error_text_call_failed, Toast.LENGTH_LONG).show();
        // On SIP 486 (Busy Here) the screen stays open
        if (event.mCode != 486) {
            setStateInitial();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteRinging(OnInviteRingingEvent event) {
        // Only the title changes; mCurrentState stays as it was.
        mTitle.setText(String.format(getString(R.string.text_x_ringing), mContact.mDisplayName));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteSessionProgress(OnInviteSessionProgressEvent event) {
        if (event.mLine == null) {
            Toast.makeText(this, R.string.error_text_session_progress, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the visible controls from mCurrentState each time the screen returns. The EventBus
     * registration is guarded because registering the same subscriber twice makes EventBus throw.
     */
    @Override
    public void onResume() {
        super.onResume();
        sipManager.mSipSdk.setVideoDeviceId(1);
        switch (mCurrentState) {
            case STATE_INITIAL:
                setStateInitial();
                break;
            case STATE_CALLING:
                sipManager.updateSessionVideo(mSurfaceView);
                reset();
                mAcceptLayout.setVisibility(View.VISIBLE);
                mCloseLayout.setVisibility(View.VISIBLE);
                if (mContact != null) {
                    mTitle.setText(String.format(getString(R.string.text_x_calling), mContact.mDisplayName));
                } else {
                    mTitle.setText(R.string.text_incoming_call);
                }
                mCloseTitle.setText(R.string.text_reject_call);
                break;
            case STATE_RINGING:
                // An incoming call shows only the close control, titled "close call".
                reset();
                mCloseLayout.setVisibility(View.VISIBLE);
                mTitle.setText(String.format(getString(R.string.text_incoming_call_to_x), mContact.mDisplayName));
                mCloseTitle.setText(R.string.text_close_call);
                break;
            case STATE_CONNECTED:
                sipManager.updateSessionVideo(mSurfaceView);
                setStateConnected();
                break;
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSurfaceView.requestLayout();
    }

    /**
     * Stops invite events and the timer while the screen is not visible. mStartTime is kept, so
     * the connected state restarts the timer from the same start in onResume.
     */
    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
        }
        super.onStop();
    }

    public void setStateConnected() {
        reset();
        mCloseLayout.setVisibility(View.VISIBLE);
        mMuteLayout.setVisibility(View.VISIBLE);

        CallManager.Instance().findSessionBySessionID(mContact.mSessionId);
        mSurfaceView.setVisibility(mVideoCall ? View.VISIBLE : View.GONE);
        mTalkImageView.setVisibility(mVideoCall ? View.GONE : View.VISIBLE);

        if (mContact != null) {
            mTitle.setText(mContact.mDisplayName);
        } else {
            mTitle.setText(R.string.text_connected_call);
        }
        // The action list appears only if actions have already loaded into the adapter.
        if (mSipActionListView.getAdapter() != null && mSipActionListView.getAdapter().getItemCount() > 0) {
            mSipActionListView.setVisibility(View.VISIBLE);
        } else {
            mSipActionListView.setVisibility(View.GONE);
        }
        mCloseTitle.setText(R.string.text_close_call);
        // Drops any earlier tick loop so repeated calls, from the connect event and onResume,
        // never run two timers.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
        }
        // The start time is set only the first time this runs, so the shown duration continues.
        if (mStartTime == 0L) {
            mStartTime = System.currentTimeMillis();
        }
        mHandler = new Handler();
        mHandler.post(mRunnable);
    }

    /**
     * Clears the session and drops the contact, so later calls skip the session reset because
     * mContact is null.
     */
    public void setStateInitial() {
        reset();
        if (mContact != null) {
            Session session = CallManager.Instance().findSessionBySessionID(mContact.mSessionId);
            if (session != null) {
                session.reset();
            }
        }
        mContact = null;
        mCurrentState = STATE_INITIAL;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video renderer and re-enables the keyguard dismissed in onCreate.
        mSurfaceView.release();
        ((CoreApplication) getApplication()).reenableKeyguard();
    }

    /**
     * The remote side ended the call: stop ringing, update the video, reset the session and close
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteClosed(OnInviteClosedEvent event) {
        Ring.getInstance(this).stopRingTone();
        sipManager.updateSessionVideo(mSurfaceView);
        setStateInitial();
        Ring.getInstance(this).stopRingTone();
        finish();
    }

    /**
     * Hides every control and clears the title; each state then shows only the views it needs.
     */
    public void reset() {
        mTitle.setText("");
        mAcceptLayout.setVisibility(View.GONE);
        mCloseLayout.setVisibility(View.GONE);
        mMuteLayout.setVisibility(View.GONE);
        mSurfaceView.setVisibility(View.GONE);
    }

    /**
     * Formats elapsed time as minutes:seconds and reschedules itself every 1000 ms through
     * mHandler. For example, 125300 ms gives minute 2 and second (125300 - 120000) / 1000 = 5,
     * shown as "02:05". Minutes above 99 print with three digits.
     */
    public Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            int time = (int) (System.currentTimeMillis() - mStartTime);

            int minute = time / 60 / 1000;

            int second = (int) Math.abs(time - minute * 60 * 1000) / 1000;

            String temp = "";
            if (minute < 10) {
                temp += "0" + minute;
            } else {
                temp += minute;
            }
            temp += ":";
            if (second < 10) {
                temp += "0" + second;
            } else {
                temp += second;
            }
            mDuration.setText(temp);
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    /**
     * On a background thread, the audio mode switches to MODE_IN_CALL, the speaker flag is applied
     * and the mode returns to MODE_NORMAL. The button icon is updated at once on the calling
     * thread without waiting for that thread.
     */
    public final void setSpeakerOn() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setSpeakerphoneOn(mSpeakerOn);

                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
        });
        thread.start();

        if (mSpeakerOn) {
            mMuteButton.setImageResource(R.drawable.ic_speaker_open);
            mMuteButton.setBackgroundResource(R.drawable.bg_call_blue_border_button);
        } else {
            mMuteButton.setImageResource(R.drawable.ic_speaker_close);
            mMuteButton.setBackgroundResource(R.drawable.bg_call_white_border_button);
        }
    }

}
