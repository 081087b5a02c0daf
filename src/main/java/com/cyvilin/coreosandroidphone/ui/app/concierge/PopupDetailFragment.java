/*
 * Base for popups that slide up from below the screen and slide away before closing. onCreateView
 * puts a subclass's content layout inside a shared shell. onViewCreated starts the slide-in and
 * installs back-key and drag-to-dismiss handlers. Every exit path goes through animateWindow,
 * whose end callback calls onDismissInternal. That is the one path reaching DialogFragment's own
 * dismiss handling, because onDismiss here only logs.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import androidx.fragment.app.DialogFragment;

public abstract class PopupDetailFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the popup theme, and cancelling is turned off, so closing depends on the key and
        // touch handlers below and the close button.
        setStyle(1 /* no title */, R.style.CoreTheme_Popup);
        setCancelable(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // start below the screen and slide in
        getView().setY(getResources().getDisplayMetrics().heightPixels);
        // Runs after the view is attached. The view may already be gone by the time the posted
        // task runs, hence the null check.
        getView().post(() -> {
            if(getView()!=null){
                animateWindow(getView().getY(), 0, false);
            }
        });

        if (getDialog() != null
                && getDialog().getWindow() != null) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK ||
                        keyCode == KeyEvent.KEYCODE_ESCAPE) {

                    // The listener sees every key event, and one back press delivers a down and an
                    // up. The first event only sets the flag, and the second starts the slide-out
                    // and dismiss. Returning false leaves the event to normal handling.
                    if (backPressTracking) {
                        backPressTracking = false;
                        animateWindow(0, getResources().getDisplayMetrics().heightPixels, true);
                    } else {
                        backPressTracking = true;
                    }

                }
                return false;
            });

            // drag the popup down to dismiss it
            getDialog().getWindow().getDecorView().setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // only the start position is recorded below
                    moving = false;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Dragging begins only after the finger is more than 50 px from last_y. Until
                    // then, the early return below skips the update of last_y, so it stays at the
                    // touch-down position. Once set, moving stays true until the next touch-down.
                    if (Math.abs(last_y - event.getY()) > 50) {
                        moving = true;
                    }

                    if (!moving) {
                        return false;
                    }

                    View viewOfOrigin = getView();
                    // Shifts the view by the finger's travel since the last event. For example,
                    // with the view at 0, last_y at 300 and the event at 360, the view lands at
                    // 60.
                    float fastPos = viewOfOrigin.getY() + event.getY() - last_y;
                    viewOfOrigin.setY(fastPos);
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        float currentVerticalPosition = getView().getY();

                        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
                        // For example, on a 2000 px screen a release with the view at y 250 gives
                        // 12 percent, above 10, so the popup slides off and closes. At y 150 it
                        // gives 7, and the popup springs back to 0.
                        int percentDownScreen = (int) (100.0f * currentVerticalPosition / screenHeight);

                        if (percentDownScreen > 10) {
                            animateWindow(getView().getY(), (float) screenHeight, true);
                            return false;
                        } else {
                            animateWindow(getView().getY(), 0f, false);
                        }
                    }
                    // Any other action, such as a cancel, returns here without updating last_y.
                    return false;
                }
                last_y = event.getY();
                return false;
            });
        }
    }

    /**
     * Slides the view's y from start to target over 400 ms, then dismisses if asked. A call made
     * while a slide is running is ignored, so two slides never run against each other. The flag
     * belongs to the instance, but the lock is static and shared by every popup. Only
     * onAnimationEnd clears the flag.
     */
    public final void animateWindow(float start, float target, boolean onAnimationEndDismiss) {
        synchronized (animationLock) {
            if (animationBegin)
                return;

            animationBegin = true;

            ObjectAnimator moveUp = ObjectAnimator
                    .ofPropertyValuesHolder(getView(),
                            PropertyValuesHolder.ofFloat("y", start, target));
            moveUp.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cleared before dismissing so that later calls are accepted again.
                    animationBegin = false;

                    if (onAnimationEndDismiss) {
                        onDismissInternal();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            moveUp.setDuration(400);
            moveUp.start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.fragment_detail_popup, container, false);
        FrameLayout frameLayout = mRoot.findViewById(R.id.f_container);

        // The subclass's layout is inflated straight into the shell's f_container with
        // attachToRoot true, so the returned root already holds both the shell and the content.
        int layoutId = getContentLayout();

        inflater.inflate(layoutId, frameLayout, true);
        return mRoot;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Does not call the superclass, so this callback never reaches DialogFragment's dismiss
        // handling; only onDismissInternal passes it on.
        Log.i("ANNOUNCEMENT", "onDismiss");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Log.i("ANNOUNCEMENT", "onCancel");

        // Starts from the top position 0 and slides one screen height down before dismissing.
        animateWindow(0, getResources().getDisplayMetrics().heightPixels, true);
    }

    public void onDismissInternal() {
        Log.i("ANNOUNCEMENT", "onDismissInternal");

        // Goes straight to DialogFragment's handling, past the logging-only override above.
        super.onDismiss(getDialog());
    }

    /**
     * Layout resource that onCreateView inflates into the shell's content frame.
     */
    public abstract int getContentLayout();

    @BindView(R.id.ctv_name)
    public CoreTextView ctvName;

    @BindView(R.id.ctv_sub_title)
    public CoreTextView ctvSubTitle;

    @BindView(R.id.civ_icon)
    public CoreImageView civIcon;

    /**
     * Touch y of the last handled event in the decor view's coordinates; the next move event is
     * measured against it.
     */
    public float last_y;
    public boolean moving = false;
    /**
     * Static, so every popup instance takes the same lock around its start check.
     */
    public static final Object animationLock = new Object();
    public boolean animationBegin = false;
    /**
     * True after one back or escape key event, until the next such event starts the slide-out.
     */
    public boolean backPressTracking = false;
}
