/*
 * Base bottom popup dialog that slides its view up from below the screen when opened and slides it
 * down before really dismissing. Subclasses supply a content layout that onCreateView nests inside
 * a shared shell, and setAccessory fills the shared name and room views bound by ButterKnife. The
 * close paths shown here (second back key, cancel, a drag past 10% of screen height, the close
 * button in the binding) call animateWindow with onAnimationEnd true. Its end callback performs
 * the real dismissal, because onDismiss is overridden to do nothing.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.base.viewmodels.PopupViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

public abstract class PopupFragment extends DialogFragment {

    /**
     * Obtained in onCreate; setAccessory reads homeHub from it to resolve room names.
     */
    public PopupViewModel popupViewModel;

    public abstract int getContentLayout();

    /**
     * True once the current gesture has moved more than 50 px; reset on each touch-down.
     */
    public boolean moving = false;
    /**
     * True while an animation from animateWindow runs on this instance; the end callback clears
     * it.
     */
    public boolean animationBegin = false;

    // Set on the first back key event; the next one dismisses the popup
    public boolean backPressTracking = false;
    /**
     * Decor-view y of the last handled touch event, the base for drag deltas.
     */
    public float last_y;

    // avoid simultaneous animations
    public static final Object animationLock = new Object();

    /**
     * Animates the view's y from from to to over 400 ms, and when onAnimationEnd is true the end
     * callback dismisses the dialog. A call made while this popup is already animating returns
     * with no effect, so a close requested during the opening slide is dropped. The lock is
     * static, so starts are serialized across all popups, while the busy flag is per instance.
     */
    public final void animateWindow(float from, float to, boolean onAnimationEnd) {
        synchronized (animationLock) {
            if (animationBegin) {
                return;
            }

            animationBegin = true;

            ObjectAnimator windowAnimator = ObjectAnimator.ofPropertyValuesHolder(getView(),
                    PropertyValuesHolder.ofFloat("y", from, to));
            windowAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animationBegin = false;
                    if (onAnimationEnd) {
                        // bypass the overridden onDismiss and really dismiss the dialog
                        PopupFragment.super.onDismiss(getDialog());
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            windowAnimator.setDuration(400L);
            windowAnimator.start();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Places the view one full screen height down, off screen, before it is first drawn.
        getView().setY(getResources().getDisplayMetrics().heightPixels);
        // Posting waits until the view is laid out, then slides it from off screen to y 0.
        getView().post(() -> {
            if (getView() != null) {
                animateWindow(getView().getY(), 0, false);
            }
        });

        if (getDialog() != null && getDialog().getWindow() != null) {

            // The listener does not check the event's action, so key-down and key-up events each
            // toggle backPressTracking.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    if (backPressTracking) {
                        backPressTracking = false;
                        animateWindow(0, getResources().getDisplayMetrics().heightPixels, true);
                    } else {
                        backPressTracking = true;
                    }
                }
                // Returning false leaves the key to the dialog, which does not cancel because
                // setCancelable(false) was set in onCreate.
                return false;
            });

            getDialog().getWindow().getDecorView().setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moving = false;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Until dragging starts, last_y is not updated because of the early return
                    // below, so the 50 px threshold is measured from the touch-down position.
                    if (Math.abs(last_y - event.getY()) > 50) {
                        moving = true;
                    }
                    if (!moving) {
                        return false;
                    }
                    // The view follows the finger by the distance moved since the previous handled
                    // event.
                    float newY = getView().getY() + event.getY() - last_y;
                    getView().setY(newY);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // decide if continue opening or closing the bottom popup
                    int height = getContext().getResources().getDisplayMetrics().heightPixels;
                    // Example: a height of 2000 and a view y of 250 give 12, which is above 10, so
                    // the popup slides off and dismisses. A view y of 150 gives 7, so it snaps
                    // back to 0.
                    int percentage = (int) (getView().getY() * 100 / height);
                    if (percentage > 10) {
                        animateWindow(getView().getY(), height, true);
                    } else {
                        animateWindow(getView().getY(), 0, false);
                    }
                    return false;
                } else {
                    return false;
                }

                last_y = event.getY();
                return false;
            });
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Turns a cancel into the sliding close instead of an immediate dismissal.
        animateWindow(0, getResources().getDisplayMetrics().heightPixels, true);
    }

    /**
     * Left empty so the DialogFragment's own dismiss handling runs only from the end of the
     * closing animation.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // style 1: no title
        setStyle(1, R.style.CoreTheme_Popup);
        setCancelable(false); // forbidden default cancel animation
        popupViewModel = new ViewModelProvider(this).get(PopupViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shell layout holds the shared name, room and icon views, and the subclass layout is
        // inflated and attached inside its f_container.
        View inflated = inflater.inflate(R.layout.fragment_popup, container, false);

        FrameLayout container2 = inflated.findViewById(R.id.f_container);
        inflater.inflate(getContentLayout(), container2, true);

        return inflated;
    }

    @BindView(R.id.ctv_accessory_name)
    public CoreTextView ctvAccessoryName;

    @BindView(R.id.ctv_accessory_room)
    public CoreTextView ctvAccessoryRoom;

    @BindView(R.id.civ_icon)
    public CoreImageView civIcon;

    /**
     * Needs the ButterKnife bindings from onViewCreated and popupViewModel from onCreate. The room
     * is looked up by the accessory's room id, and an unknown room shows an empty string.
     */
    public void setAccessory(HCAccessory accessory) {
        this.ctvAccessoryName.setText(accessory.getName());
        Room room = popupViewModel.homeHub.roomsById.get(accessory.getRoom());
        this.ctvAccessoryRoom.setText(room != null ? room.getName() : "");
    }
}
