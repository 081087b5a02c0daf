/*
 * Layout that overlays an inflated loader view on its children and shows or hides it on request.
 * While the loader is shown, the layout intercepts every touch, so its children receive none. The
 * loader is attached through a posted call, so it joins the layout after construction has
 * finished.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.coresmarthome.coreprime.phone.R;

public class CoreLoaderView extends RelativeLayout {

    /**
     * Read by onInterceptTouchEvent; only showLoader and hideLoader change it.
     */
    public boolean loaderShown = false;
    public View loaderView;

    public CoreLoaderView(Context context) {
        super(context);
        init();
    }

    public CoreLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoreLoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {

        // attachToRoot is false, so the layout only provides layout params here and the view is
        // added later by the posted call.
        loaderView = LayoutInflater.from(getContext()).inflate(R.layout.view_loader, this, false);
        loaderView.setFocusable(true);
        loaderView.setFocusableInTouchMode(true);
        loaderView.setVisibility(View.GONE);

        // A showLoader call made before this runs still takes effect, because the visibility is
        // kept on the detached view.
        post(() -> addView(loaderView));
    }

    public void showLoader() {
        // The loader is focusable in touch mode, so it can take focus away from the fields behind
        // it.
        loaderView.requestFocus();
        loaderShown = true;
        loaderView.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        loaderShown = false;
        loaderView.setVisibility(View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes the whole gesture to this layout instead of its children.
        return loaderShown || super.onInterceptTouchEvent(ev);
    }
}
