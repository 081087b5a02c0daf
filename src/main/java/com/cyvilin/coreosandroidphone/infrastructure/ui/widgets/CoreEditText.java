/*
 * Edit text that applies an injected font and reports taps on its compound drawables. The four
 * drawable fields mirror the compound drawables; both setCompoundDrawables overrides and every
 * non-empty size change refresh them. On a touch down, onTouchEvent tests the bottom, top, left
 * and right drawables in that order, and the first hit calls the listener. Top and bottom hits
 * still reach normal text handling, while a left or right hit with a listener set is consumed.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cyvilin.coreosandroidphone.infrastructure.ui.FontManager;

public class CoreEditText extends Hilt_CoreEditText {

    /**
     * Read in both constructors. It has no initializer, so a value set by inject() during the
     * superclass constructor is still there in the constructor body.
     */
    public FontManager fontManager;

    public Drawable drawableLeft;
    public Drawable drawableRight;
    public Drawable drawableTop;
    public Drawable drawableBottom;
    public DrawableClickListener drawableClickListener;
    public int actionX;
    public int actionY;

    public CoreEditText(Context context) {
        super(context);

        setTypeface(fontManager.typeface);
    }

    public CoreEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTypeface(fontManager.typeface);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only a real layout is cached; getCompoundDrawables returns left, top, right, bottom in
        // that order.
        if (w > 0 && h > 0){
            Drawable[] drawables = this.getCompoundDrawables();
            drawableLeft = drawables[0];
            drawableTop = drawables[1];
            drawableRight = drawables[2];
            drawableBottom = drawables[3];
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            actionX = (int) event.getX();
            actionY = (int) event.getY();

            Rect imgR;
            // After notifying, top and bottom taps still go to super, so focus and cursor
            // placement work as usual.
            if (drawableBottom != null && isVerticalDrawableHit(drawableBottom, true)) {
                if (drawableClickListener != null) {
                    drawableClickListener.onClick(DrawablePosition.BOTTOM);
                }
                return super.onTouchEvent(event);
            }
            if (drawableTop != null && isVerticalDrawableHit(drawableTop, false)) {
                if (drawableClickListener != null) {
                    drawableClickListener.onClick(DrawablePosition.TOP);
                }
                return super.onTouchEvent(event);
            }
            if (drawableLeft != null) {
                imgR = drawableLeft.getBounds();

                // Extra tap area around the drawable, in pixels
                int delta = (int) (13 * getResources().getDisplayMetrics().density + 0.5);

                int xClickX = actionX;
                int xClickY = actionY;
                // Widen the tap area when the touch misses the drawable
                if (!imgR.contains(xClickX, xClickY)) {
                    // Each coordinate moves back by delta only if it stays positive, then y takes
                    // the smaller of the two. With delta 26, a touch at (30, 50) becomes (4, 24),
                    // then (4, 4).
                    xClickX = (xClickX - delta) > 0 ? (xClickX - delta) : xClickX;
                    xClickY = (xClickY - delta) > 0 ? (xClickY - delta) : actionY;
                    xClickY = (xClickX < xClickY) ? xClickX : xClickY;
                }

                if (imgR.contains(xClickX, xClickY)) {
                    if (drawableClickListener != null) {
                        drawableClickListener.onClick(DrawablePosition.LEFT);
                        // The superclass is skipped, so the text view never handles this down.
                        // Without a listener the touch falls through to normal handling.
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }
                }
            }
            if (drawableRight != null) {
                imgR = drawableRight.getBounds();
                // The offsets here are a fixed 13 pixels, not scaled by density. With width 400
                // and a touch at x 380, x becomes 400 - 393 = 7; a result at or below zero gets 13
                // added back.
                int xClickX = actionX + 13;
                int xClickY = actionY - 13;
                // x measured from the right edge
                xClickX = getWidth() - xClickX;
                xClickX = (xClickX > 0) ? xClickX : xClickX + 13;
                // Get y bound
                xClickY = (xClickY > 0) ? xClickY : actionY;

                if (imgR.contains(xClickX, xClickY)) {
                    if (drawableClickListener != null) {
                        drawableClickListener.onClick(DrawablePosition.RIGHT);
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    /**
     * Converts the touch into the drawable's own coordinates before testing its bounds. The
     * drawable is centred between the compound paddings: width 200, paddings 10 and 10, and
     * drawable width 40 give left 10 + 70 = 80, so a touch at x 100 tests local x 20.
     */
    private boolean isVerticalDrawableHit(Drawable d, boolean bottom) {
        Rect b = d.getBounds();
        int hspace = getWidth() - getCompoundPaddingRight() - getCompoundPaddingLeft();
        int x = getCompoundPaddingLeft() + (hspace - b.width()) / 2;
        int y = bottom ? getHeight() - getPaddingBottom() - b.height() : getPaddingTop();
        return b.contains(actionX - x, actionY - y);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Keeps the cached fields in step when drawables are set in code instead of being picked
        // up on a size change.
        drawableLeft = left;
        drawableRight = right;
        drawableTop = top;
        drawableBottom = bottom;

        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        drawableLeft = left;
        drawableRight = right;
        drawableTop = top;
        drawableBottom = bottom;

        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public interface DrawableClickListener {

        void onClick(DrawablePosition target);
    }

    public enum DrawablePosition {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
