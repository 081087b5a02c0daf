/*
 * Vertical slider with a rounded track, a coloured level bar, a round knob and a numbered legend
 * of ticks. onSizeChanged derives all geometry from the view size and the current value, so it has
 * to run before onDraw or moveToPoint can work. Touches update cy and value through moveToPoint
 * and report to the listener. Release and setValue snap to a whole value and animate there with
 * moveToPointWhitAnimation. valueToPoint and pointToValue convert between value and y, and
 * legendDirection decides which end holds max.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.res.ResourcesCompat;

import com.coresmarthome.coreprime.phone.R;

public class CoreSlider extends View {

    public int min = 0;
    public int max = 100;
    /**
     * Rewritten from the knob position on every moveToPoint, including each animation frame.
     */
    public int value = 1;

    public float lineWidth = 0;
    public float lineHeight = 0;
    public RectF rectF;
    public RectF rectFLevel;
    public float cx;
    public float cy;
    public float radius;
    public float lineRound;
    /**
     * y of the last down or knob move; a drag starts once a move gets more than 20 pixels away
     * from it.
     */
    public float lastY = 0;
    public boolean scrollBegin = false;
    /**
     * 1 puts the track at the left with the legend to its right; any other value mirrors this.
     */
    public int legendGravity = 1;
    /**
     * 1 fills the level bar from the top down to the knob; any other value fills it from the knob
     * down to the bottom.
     */
    public int direction = -1;
    /**
     * 1 places max at the top; any other value places it at the bottom.
     */
    public int legendDirection = 1;
    public float legendLineMargin;
    public float legendLineWidth;
    public Rect textBounds;
    public Typeface typeface;

    public ScrollListener scrollListener;
    public Paint staticBarPaint;
    public Paint dynamicBarPaint;
    public Paint circlePaint;
    public Paint linePaint;
    public Paint textPaint;

    public CoreSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CoreSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoreSlider(Context context) {
        super(context);
        init();
    }

    public int getValue() {
        return value;
    }

    public final void init() {
        textBounds = new Rect();
        typeface = ResourcesCompat.getFont(getContext(), R.font.futura);

        staticBarPaint = new Paint();
        staticBarPaint.setColor(getResources().getColor(R.color.colorGray));
        staticBarPaint.setAntiAlias(true);

        dynamicBarPaint = new Paint();
        dynamicBarPaint.setColor(getResources().getColor(R.color.colorYellow));
        dynamicBarPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setColor(Color.WHITE);
        circlePaint.setAntiAlias(true);
        circlePaint.setShadowLayer(10, 0, 0, Color.BLACK);

        linePaint = new Paint();
        linePaint.setStrokeWidth(4F);
        linePaint.setColor(Color.BLACK);

        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTypeface(typeface);
        textPaint.setColor(Color.WHITE);

        lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        lineRound = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

        legendLineMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        legendLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // rectF and rectFLevel are only created in onSizeChanged; this guard skips drawing at zero
        // size.
        if (getWidth() > 0 && getHeight() > 0) {
            // draw static bar
            canvas.drawRoundRect(rectF, lineRound, lineRound, staticBarPaint);
            canvas.drawRoundRect(rectFLevel, lineRound, lineRound, dynamicBarPaint);
            canvas.drawCircle(cx, cy, radius, circlePaint);

            int tmpMinus = getHeight() - (int) (radius * 2);
            // Integer tenth of the track height. With height 220 and radius 10, tmpMinus is 200
            // and interval is 20, so ticks fall at y 10, 30, …, 210.
            int interval = tmpMinus / 10;

            // Draws max / 10 + 1 ticks, 11 for max 100. Their spacing is always a tenth of the
            // track, whatever max is.
            for (int i = 0; i <= max / 10; ++i) {

                // Even ticks use the legend colour and odd ticks use gray, for both the line and
                // the label.
                int color = i % 2 == 0 ? getResources().getColor(R.color.colorLegend) : getResources().getColor(R.color.colorGray);
                linePaint.setColor(color);
                textPaint.setColor(color);

                int v = legendDirection == 1 ? (max - (i * 10)) : i * 10;

                String text = String.valueOf(v);
                textPaint.getTextBounds(text, 0, text.length(), textBounds);

                if (legendGravity == 1) {

                    float startX = cx + legendLineMargin;
                    float stopX = cx + legendLineMargin + legendLineWidth;
                    float tmpY = i * interval;
                    canvas.drawLine(startX, tmpY + radius, stopX, tmpY + radius, linePaint);

                    float textLeft = cx + (2 * legendLineMargin) + legendLineWidth;
                    // textRight holds the baseline y, moved down half the text height so the label
                    // is centred on its tick.
                    float textRight = tmpY + radius + textBounds.height() / 2F;

                    canvas.drawText(text, textLeft, textRight, textPaint);

                } else {
                    // getLegendWidth measures max's label into textBounds, so the height and width
                    // read below come from that label. This puts every tick line at the same x.
                    float textLeft = getWidth() - radius - getLegendWidth();
                    float textRight = i * interval + radius + textBounds.height() / 2F;
                    canvas.drawText(text, textLeft, textRight, textPaint);

                    float startX = textLeft + textBounds.width() + legendLineMargin;
                    float stopX = textLeft + textBounds.width() + legendLineMargin + legendLineWidth;
                    float startY = i * interval + radius;

                    canvas.drawLine(startX, startY, stopX, startY, linePaint);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The knob is 20 dp across. The track runs from y radius to lineHeight, which is h -
        // radius.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()) / 2;
        lineHeight = h - radius;

        cx = legendGravity == 1 ? radius : w - radius;
        // valueToPoint uses radius and lineHeight, so they must be set first; this also places the
        // knob for a value given before layout.
        cy = valueToPoint(value);
        cy = valueToPoint(value);

        float left = cx - lineWidth / 2;
        float right = cx + lineWidth / 2;

        rectF = new RectF(left, radius, right, lineHeight);
        rectFLevel = direction == 1 ? new RectF(left, radius, right, cy) : new RectF(left, cy, right, lineHeight);

        Log.i("onSizeChanged", "left : " + left + ", radius : "
                + radius + ", cx : " + cx + ", cy : " + cy
                + ", w : " + lineWidth + ", h : " + lineHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            // Returning true on down makes the view receive the move and up events that follow.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (event.getY() >= radius && event.getY() <= getHeight() - radius) {
                // Checked before the threshold test, so the move that first passes 20 pixels only
                // arms the drag and the next move starts tracking. Moves outside the track are
                // ignored.
                if (scrollBegin) {
                    moveToPoint(event.getY());
                    if (scrollListener != null) {
                        scrollListener.onScroll(pointToValue(event.getY()), true);
                    }
                }

                if (Math.abs(event.getY() - lastY) > 20) {
                    scrollBegin = true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || (event.getAction() == MotionEvent.ACTION_CANCEL && scrollBegin)) {
            // The release point is clamped to the track, then snapped to a whole value. The
            // listener gets begin=false exactly once per UP or cancelled drag.
            float v = event.getY() < radius ? radius : event.getY() > getHeight() - radius ? getHeight() - radius : event.getY();
            // A plain tap also reaches here, so tapping the track jumps the value to the tapped
            // point.
            moveToPointWhitAnimation(v);
            if (scrollListener != null) {
                scrollListener.onScroll(pointToValue(v), false);
            }
            scrollBegin = false;
        }
        return super.onTouchEvent(event);
    }

    public final void moveToPoint(float y) {
        // Null until the first size change, so earlier calls do nothing.
        if (rectFLevel != null) {
            cy = y;
            rectFLevel.bottom = direction == 1 ? cy : lineHeight;
            rectFLevel.top = direction == 1 ? radius : cy;
            lastY = y;

            // Each animation frame calls this, so value and the bar follow the knob through
            // intermediate positions.
            value = pointToValue(y);

            invalidate();
        }
    }

    public final void moveToPointWhitAnimation(float y) {
        // Rounds y to the point of a whole value, then animates from the current cy over 300 ms,
        // slowing at the end.
        float tmpY = valueToPoint(pointToValue(y));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(cy, tmpY);

        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> moveToPoint((Float) animation.getAnimatedValue()));
        valueAnimator.start();
    }

    public final float valueToPoint(int v) {

        Log.i("onSize", "v to p, ld : " + legendDirection + ", v : " + v);

        int tmpVal = legendDirection == 1 ? v : (max - v);
        // Example with min 0, max 100, radius 10 and lineHeight 210, when legendDirection is 1:
        // value 25 gives 75 / 100 × 200 + 10 = 160.
        float ld = ((float) (max - tmpVal) / (float) (max - min)) * (lineHeight - radius) + radius;
        return ld;
    }

    public final int pointToValue(float p) {
        if (legendDirection == 1) {
            // The cast truncates toward zero. When legendDirection is 1, point 160 gives ld 75 and
            // returns 25, reversing valueToPoint; point 161 gives 75.5, which truncates to 75 and
            // also returns 25.
            int ld = (int) (min + ((p - radius) / (lineHeight - radius) * (max - min)));
            return max + min - ld;
        } else {
            int ld = (int) (min + ((p - radius) / (lineHeight - radius) * (max - min)));
            // This reduces to ld - min, so the value grows downward.
            return max - (max + min - ld);
        }
    }

    /**
     * Width of the widest label, taken as max's text, plus the tick line and two margins; used to
     * right-align the legend.
     */
    private float getLegendWidth() {
        String s = String.valueOf(max);
        textPaint.getTextBounds(s, 0, s.length(), textBounds);
        return textBounds.width() + legendLineWidth + (2 * legendLineMargin);
    }

    public void setValue(int v) {
        Log.i("onSize", "setValue, val : " + v);
        value = v;

        // Posting puts the animation on a later main-thread pass. Until it runs, value already
        // holds v while the knob has not moved yet.
        post(() -> moveToPointWhitAnimation(valueToPoint(v)));
    }

    public void setLegendGravity(int legendGravity) {
        // Neither this nor the other two layout setters recomputes geometry or redraws; cx and the
        // bar take the new setting at the next size change.
        this.legendGravity = legendGravity;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLegendDirection(int legendDirection) {
        this.legendDirection = legendDirection;
    }

    public void setLevelColor(int color) {
        // Takes effect at the next redraw, since invalidate is not called.
        dynamicBarPaint.setColor(color);
    }

    public interface ScrollListener {
        /**
         * begin is true for each drag move and false for the release or a cancelled drag.
         */
        void onScroll(int v, boolean begin);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
