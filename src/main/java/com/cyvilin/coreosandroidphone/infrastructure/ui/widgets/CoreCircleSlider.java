/*
 * Draws a circular dial whose knob moves over 240 degrees, from 150 to 390 degrees measured
 * clockwise from the right, and maps that angle linearly onto a value between minValue and
 * maxValue. The lower 120 degrees between the two ends are overdrawn with a gray arc and cannot be
 * chosen. Dragging the knob reports preview values, and lifting the finger reports the final
 * value. setValue and re-enabling animate the knob toward a target angle. currentAngle is where
 * the knob is drawn, finalAngle is the last target, and getValue converts the current angle back
 * into a value.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.coresmarthome.coreprime.phone.R;

import java.util.concurrent.Executors;

public class CoreCircleSlider extends View {


    /**
     * Listener notified when the slider value changes.
     */
    public interface OnValueChangeListener {
        /**
         * preview is true while the knob is being dragged and false for the value committed when
         * the finger lifts.
         */
        void onValueChanged(float value, boolean preview);
    }

    /**
     * Static, so every slider instance shares one lock around animation setup.
     */
    public static final Object animationLock = new Object();
    /**
     * Ten density-independent pixels converted to pixels. It is recomputed by each instance's init
     * and used as the gap between a caption and its end point.
     */
    public static Float MARGIN_10;

    public Paint arcPaint, baseCirclePaint;
    public Paint textPaint, buttonPaint;

    public Rect textBounds;

    /**
     * Stroke widths in dp, converted to pixels when the paints are built.
     */
    public float circleWidth = 4, arcWidth = 4;
    public int arcColor, activeColor;

    // Angle and size of arc and circle.
    public float startAngle = 30, maxAngle = startAngle + 360, minAngle = 150, currentAngle = 150, finalAngle = 150;
    /**
     * Circle radius and the bounding box passed to drawArc, all set in onSizeChanged.
     */
    public float radius, arcLeft, arcTop, arcRight, arcBottom;
    /**
     * Center of the view in pixels; all angle-to-point conversions are relative to it.
     */
    public float cx, cy;

    /**
     * Minimum and maximum value of the circle.
     */
    public float maxValue = 32;
    /**
     * The default range is 16 to 32, so each degree of knob travel is worth 16/240 of a unit.
     */
    public float minValue = 16;

    /**
     * Caption points for the minimum and maximum values.
     */
    public PointF maxPoint, minPoint;

    // Movement related vars
    public float buttonX, buttonY;
    /**
     * Knob diameter in pixels. A touch within this distance of the knob center on both axes starts
     * a drag.
     */
    public float buttonSize;
    /**
     * True only from a down event that hits the knob until the matching up event.
     */
    public boolean scrollBegin = false;

    // Animation related variables
    public ValueAnimator valueAnimator;
    public boolean animating;

    public OnValueChangeListener onValueChangeListener;

    public CoreCircleSlider(Context context) {
        super(context);
        init();
    }

    public CoreCircleSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        MARGIN_10 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics());
        textBounds = new Rect();

        Executors.newSingleThreadExecutor();

        activeColor = getResources().getColor(R.color.colorSliderCool);
        arcColor = getResources().getColor(R.color.colorDarkGray);

        // Knob diameter of 20dp, in pixels.
        buttonSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());

        // Text Paint
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.futura));
        textPaint.setColor(getContext().getResources().getColor(R.color.colorGray));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getContext().getResources().getDisplayMetrics()));
        // Measures the caption text once. Its width reserves room beside the circle and offsets
        // the Min label.
        textPaint.getTextBounds("MAX", 0, 3, textBounds);

        // Circle paint
        baseCirclePaint = new Paint();
        baseCirclePaint.setAntiAlias(true);
        // The full circle is drawn in the active color, and the gray arc drawn after it covers its
        // lower part.
        baseCirclePaint.setColor(activeColor);
        baseCirclePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleWidth, getContext().getResources().getDisplayMetrics()));
        baseCirclePaint.setStyle(Paint.Style.STROKE);

        // Outer circle paint so that user can understand better.
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(arcColor);
        arcPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, arcWidth, getContext().getResources().getDisplayMetrics()));
        arcPaint.setStyle(Paint.Style.STROKE);

        buttonPaint = new Paint();
        buttonPaint.setAntiAlias(true);
        buttonPaint.setColor(Color.WHITE);
        buttonPaint.setStyle(Paint.Style.FILL);
        final float SHADOW_DX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        final float SHADOW_DY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        final float SHADOW_RADIUS = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        // Gives the white knob a drop shadow offset 4dp right and 4dp down, with a 5dp blur.
        buttonPaint.setShadowLayer(SHADOW_RADIUS, SHADOW_DX, SHADOW_DY, Color.parseColor("#80000000"));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Skips zero sizes so the radius and knob position are not computed for an unmeasured
        // view.
        if (w > 0 && h > 0) {
            cx = (1.0f * getWidth()) / 2;
            cy = (1.0f * getHeight()) / 2;
            // The radius leaves room for the knob and one caption width. For example, a 300px view
            // with a 60px knob and a 40px caption gives (300 - 60 - 40) / 2 = 100px.
            radius = (getWidth() - buttonSize - textBounds.width()) / 2;
            arcLeft = cx - radius;
            arcTop = cy - radius;
            arcRight = cx + radius;
            arcBottom = cy + radius;
            // Positions the knob
            movePointer(currentAngle);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (getWidth() > 0 && getHeight() > 0) {
            // Caption points are recomputed every frame from the current range and radius.
            calculateMinMaxPoints();

            canvas.drawCircle(cx, cy, radius, baseCirclePaint);
            // Sweeps 120 degrees clockwise from 30 to 150, covering the lower gap outside the
            // selectable range.
            canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, startAngle, 120, false, arcPaint);

            if (isEnabled()) {
                // The knob is drawn only while the view is enabled.
                canvas.drawCircle(buttonX, buttonY, buttonSize / 2, buttonPaint);
            }

            // Draw min and max caption
            canvas.drawText("Min", minPoint.x - textBounds.width() - MARGIN_10, minPoint.y, textPaint);
            // The Min caption ends one margin left of the minimum point, and the Max caption
            // starts one margin right of the maximum point.
            canvas.drawText("Max", maxPoint.x + MARGIN_10, maxPoint.y, textPaint);
        }
    }

    public final void calculateMinMaxPoints() {
        float angle;

        // With any range, the minimum maps to 150 degrees (lower left). The maximum maps to 390
        // degrees, the same point as 30 degrees (lower right).
        angle = valueToDegree(minValue);
        minPoint = angleToPoint(angle);

        angle = valueToDegree(maxValue);
        maxPoint = angleToPoint(angle);
    }

    /**
     * Moves the knob to the specified angle
     *
     * @param toAngle Angle to move the knob to
     */
    public final void movePointer(float toAngle) {
        // Does nothing while disabled, so currentAngle and the knob stay where they were.
        if (isEnabled()) {
            PointF p2;
            p2 = angleToPoint(toAngle);
            buttonX = p2.x;
            buttonY = p2.y;
            currentAngle = toAngle;
            invalidate();
        }
    }

    /**
     * Converts angle to position on the circle.
     *
     * @param angle Angle for which point is needed.
     * @return The point of the angle.
     */
    public final PointF angleToPoint(float angle) {
        // Polar-to-screen conversion around the center. Angles above 360, such as 390, land on the
        // same point as 30 through cos and sin.
        PointF p2 = new PointF(cx + (float) (radius * Math.cos(Math.toRadians(angle))), cy + (float) ((radius) * Math.sin(Math.toRadians(angle))));
        return p2;
    }

    /**
     * This returns the degree of the angle from value. This is the reverse of degreeToValue
     * for angles above.
     *
     * @param value Value for which we want to find the angle.
     * @return The angle of the object.
     */
    public final float valueToDegree(float value) {
        float percentage = maxAngle - minAngle;
        // A linear map: with the range 16 to 32, a value of 24 gives 150 + 0.5 * 240 = 270
        // degrees.
        double degree = minAngle + ((value - minValue) / (maxValue - minValue)) * percentage;
        // Rounds to whole degrees, down above 240 and up otherwise. For example, 164.4 becomes 165
        // and 300.7 becomes 300.
        return degree > 240 ? (float) Math.floor(degree) : (float) Math.ceil(degree);
    }

    /**
     * This returns the value for the given angle. This is the reverse of valueToDegree.
     *
     * @param degree Angle for which we want to find the value.
     * @return The value at the angle.
     */
    public final float degreeToValue(float degree) {
        float percentage = maxValue - minValue;
        // With the default range, 250 degrees gives 16 + 100/240 * 16, about 22.67.
        double value = (degree - minAngle) / (maxAngle - minAngle) * percentage + minValue;
        // Rounds up above 240 degrees and down at or below it. So 250 degrees reads as 23, and 200
        // degrees (about 19.33) reads as 19.
        return degree > 240 ? (float) Math.ceil(value) : (float) Math.floor(value);
    }

    /**
     * This returns the currently selected value.
     * @return Value of selected.
     */
    public float getValue() {
        // Reads currentAngle, so during a drag or animation the value follows the knob.
        return degreeToValue(currentAngle);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // While disabled, the whole circle is drawn in the gray arc color.
        baseCirclePaint.setColor(enabled ? activeColor : arcColor);
        arcPaint.setColor(arcColor);

        if (enabled) {
            // Animates toward finalAngle, the last target of a touch or setValue. Frames
            // arrive after super.setEnabled below, so movePointer sees the view as enabled.
            animateToAngle(finalAngle);
        }

        super.setEnabled(enabled);
        if (enabled) {
            movePointer(currentAngle);
        }
    }

    public void setColor(int color) {
        this.activeColor = color;
        baseCirclePaint.setColor(color);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x, y, angle;

        // A disabled slider neither handles nor consumes touches.
        if (!isEnabled()) {
            return false;
        }

        x = event.getX();
        y = event.getY();

        // atan2 gives -180 to 180 degrees clockwise from the right, which matches the drawing
        // angles.
        angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));

        // Adjust angle if goes in opposite
        if (angle <= startAngle && currentAngle > startAngle) {
            // Angles at or below 30 move past 360, so the upper-right end of the range runs from
            // 360 to 390. For example, a touch at 10 degrees becomes 370, and one straight up
            // (-90) becomes 270.
            angle += 360;
        }

        if (angle < 0) {
            // Handles negative angles the previous step left alone, which happens only when
            // currentAngle is 30 or less.
            angle += 360;
        }

        // Anything at or beyond the top end is clamped to maxAngle.
        if (Math.floor(angle) >= maxAngle) {
            angle = maxAngle;
        } else if (angle >= startAngle && angle <= 90) {
            // Touches in the lower-right gap, 30 to 90 degrees, snap to the maximum; for example,
            // 60 becomes 390.
            angle = maxAngle;
        } else if (angle <= minAngle && angle > 90) {
            // Touches in the lower-left gap, above 90 up to 150, snap to the minimum; for example,
            // 120 becomes 150.
            angle = minAngle;
        }

        Log.i("ANGLE", "ANGLE - " + angle);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollBegin = false;
            // The hit box is a square twice the knob diameter wide, centered on the knob.
            if ((x > (buttonX - buttonSize)) && (x < (buttonX + buttonSize)) && (y > (buttonY - buttonSize)) && (y < (buttonY + buttonSize))) {
                scrollBegin = true;
                if (valueAnimator != null) {
                    // Grabbing the knob stops a running animation, so the finger controls the
                    // position.
                    valueAnimator.cancel();
                }
            }
            // Returning true on down keeps this gesture's move and up events coming to this view.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (scrollBegin) {
                movePointer(angle);
                // Reports preview values during the drag; touches that did not start on the knob
                // change nothing.
                if (onValueChangeListener != null) onValueChangeListener.onValueChanged(getValue(), true);
            }
        } else if ((event.getAction() == MotionEvent.ACTION_UP) && scrollBegin) {
            // Stores the release angle as the target that setEnabled later animates back to.
            finalAngle = angle;
            movePointer(angle);
            // Reports the committed value computed from the release angle.
            if (onValueChangeListener != null) onValueChangeListener.onValueChanged(degreeToValue(finalAngle), false);
            scrollBegin = false;
        }

        return super.onTouchEvent(event);
    }

    public final void animateToAngle(final float toAngle) {
        synchronized (animationLock) {
            // Compares values after degreeToValue rounding, so a target with the same whole value
            // as the knob does not animate.
            if (valueAnimator != null) {
                // Cancelling also runs the old animator's end listener, which clears valueAnimator
                // before it is replaced.
                valueAnimator.cancel();
            }
            // The target is recorded even when no animation follows.
            finalAngle = toAngle;
            if (degreeToValue(toAngle) == degreeToValue(currentAngle)) {
                return;
            }

            valueAnimator = ValueAnimator.ofFloat(currentAngle, toAngle);
            // Each animation lasts 500 ms, whatever the distance.
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value;

                    value = (float) animation.getAnimatedValue();
                    // Each frame goes through movePointer, so frames that arrive while disabled
                    // leave the knob unchanged.
                    movePointer(value);
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs on a normal end and after a cancel, so the field is null once no
                    // animation is running.
                    valueAnimator = null;
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            valueAnimator.start();
        }
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        // Only the captions are recomputed, and the knob keeps its angle, so getValue changes with
        // the range. For example, at 270 degrees, lowering maxValue from 32 to 30 makes it read
        // 23.
        calculateMinMaxPoints();
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        calculateMinMaxPoints();
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    /**
     * Sets the value of the knob.
     *
     * @param value Value.
     */
    public void setValue(final float value) {
        // Runs through the view's message queue on the UI thread. For example, 24 with the default
        // range animates to 270 degrees.
        post(new Runnable() {
            @Override
            public void run() {
                float angle;
                angle = valueToDegree(value);
                animateToAngle(angle);
            }
        });
    }
}
