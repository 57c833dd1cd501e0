/*
 * SeekBar that paints a progress line and a row of evenly spaced dots over the standard bar.
 * onDraw recomputes track width, dot spacing, radius and centre line from the current size on
 * every draw. Dots whose step value lies below the progress use inactivePaint, and dots above it
 * use dotPaint. setDotCount fixes the maximum at 120 and fills dotPositions from the dot count.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.widget.SeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.math.BigDecimal;


public class CustomSeekBar extends SeekBar {
    public int dotCount;
    public float dotRadius;
    public float centerY;

    /**
     * Paint for dots ahead of the progress. It starts with the same grey as dotColor and changes
     * through setDotColor.
     */
    public final Paint dotPaint = new Paint();
    public int dotSpacing;
    public int dotColor;
    public final Paint inactivePaint;
    public int[] dotPositions;
    public double progressFraction;
    public int trackWidth;
    public final Paint trackPaint;

    public CustomSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dotCount = 3;
        int color = -7829368;
        this.dotColor = -7829368;

        this.dotPaint.setColor(color);
        this.dotPaint.setAntiAlias(true);

        Paint paint = new Paint();
        this.inactivePaint = paint;
        paint.setColor(context.getResources().getColor(2131099809));
        paint.setAntiAlias(true);

        Paint paint2 = new Paint();
        this.trackPaint = paint2;
        paint2.setColor(context.getResources().getColor(2131099810));
        paint2.setStrokeWidth(5);
        paint2.setAntiAlias(true);
        setSplitTrack(false);
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        double doubleValue;
        super.onDraw(canvas);
        // Guards the divisions by dotCount - 1 below. A single dot or a zero width draws only the
        // standard bar.
        if (getWidth() <= 0 || this.dotCount <= 1) {
            return;
        }
        this.trackWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
        // Integer division, so any remainder pixels are left after the last dot.
        this.dotSpacing = this.trackWidth / (this.dotCount - 1);
        this.dotRadius = getMinimumHeight() / 2.0f;
        this.centerY = getHeight() / 2.0f;
        // Fraction rounded half-up to two places. For example, progress 40 of 120 gives 0.3333,
        // which becomes 0.33, and the line ends at paddingLeft + trackWidth * 0.33.
        doubleValue = new BigDecimal((float) getProgress() / getMax()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        this.progressFraction = doubleValue;
        canvas.drawLine(getPaddingLeft(), this.centerY, (float) (getPaddingLeft() + (this.trackWidth * doubleValue)), this.centerY, this.trackPaint);
        for (int i = 0; i < this.dotCount; i++) {
            float paddingLeft = getPaddingLeft() + (this.dotSpacing * i);
            // no dot is drawn at exactly the current progress
            if (((getMax() / (this.dotCount - 1)) * i) < getProgress()) {
                canvas.drawCircle(paddingLeft, this.centerY, this.dotRadius, this.inactivePaint);
            } else if (((getMax() / (this.dotCount - 1)) * i) > getProgress()) {
                canvas.drawCircle(paddingLeft, this.centerY, this.dotRadius, this.dotPaint);
            }
        }
    }

    public void setCurrentProgress(int progress) {
        setProgress(progress);
    }

    public void setDotColor(int color) {
        this.dotColor = color;
        Paint paint = this.dotPaint;
        if (paint == null) {
            return;
        }
        paint.setColor(color);
        // Changing only the colour still goes through requestLayout.
        requestLayout();
    }

    public void setDotCount(int count) {
        this.dotCount = count;
        int max = 120;
        setMax(max);
        // The array holds count + 1 entries, with 0 first and the maximum last.
        int[] positions = new int[count + 1];
        this.dotPositions = positions;
        positions[0] = 0;
        positions[count] = max;
        // count must be at least 2, otherwise this divides by zero.
        int halfStep = (max / (count - 1)) / 2;
        int i = 1;
        while (i < count) {
            // Example with count 3: halfStep is 30, so the array becomes 0, 30, 90, 120. The
            // middle entries sit halfway between the dot steps 0, 60 and 120.
            this.dotPositions[i] = ((i * 2) - 1) * halfStep;
            i++;
        }
        requestLayout();
    }
}
