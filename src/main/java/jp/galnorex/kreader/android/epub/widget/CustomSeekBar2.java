/*
 * Draws a seek bar with a row of evenly spaced dots across its track and a line from the left
 * padding to the current progress. setDotCount sets the range to maxValue and the dot count, which
 * onDraw reads to place and color the dots. The paints are built once in the constructor, and
 * setDotColor changes only the paint for dots ahead of the progress.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.widget.SeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.math.RoundingMode;


public class CustomSeekBar2 extends SeekBar {
    public final short maxValue;
    public final Paint inactiveDotPaint;
    public final Paint activeDotPaint;
    public final Paint trackPaint;

    public int dotCount = 9;

    /**
     * Filled by setDotCount with count+1 entries: 0, the midpoints between dot values, then
     * maxValue.
     */
    public int[] dotPositions;

    public CustomSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxValue = 160;

        activeDotPaint = new Paint();
        activeDotPaint.setColor(context.getResources().getColor(2131100767));
        activeDotPaint.setAntiAlias(true);

        inactiveDotPaint = new Paint();
        inactiveDotPaint.setColor(context.getResources().getColor(2131099890));
        inactiveDotPaint.setAntiAlias(true);

        trackPaint = new Paint();
        trackPaint.setColor(context.getResources().getColor(2131099810));
        trackPaint.setStrokeWidth(5);
        trackPaint.setAntiAlias(true);
        // Keeps the track drawn whole under the thumb instead of split around it.
        setSplitTrack(false);
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        if (width <= 0) return;

        if (dotCount <= 1) return;

        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        // Integer division, so leftover pixels stay unused at the right: 300 px over 9 dots gives
        // 37 px steps, putting the last dot at 296 plus left padding before its shift.
        int interval = availableWidth / (dotCount - 1);

        float dotRadius = getMinimumHeight() / 4f;

        float centerY = (getHeight() / 2f);

        // Progress as a fraction rounded half up to two places: 53 of 160 is 0.33125, giving 0.33,
        // so the line ends at 33% of the available width.
        double roundValue = BigDecimal.valueOf(getProgress() / (float) getMax())
                .setScale(2, RoundingMode.HALF_UP).doubleValue();

        // progress track
        canvas.drawLine(getPaddingLeft(), centerY,
                (float) (availableWidth * roundValue + getPaddingLeft()),
                centerY, trackPaint);

        for (int i = 0; i < dotCount; i++) {
            float x = interval * i + getPaddingLeft();

            // shift the end dots inward
            if (i == 0) {
                x += 6;
            } else if (i == dotCount - 1) {
                x -= 4;
            }

            // dots behind the progress and ahead of it use different paints; the dot at the progress is not drawn
            if (i * (getMax() / (dotCount - 1)) < getProgress()) {
                // With max 160 and 9 dots each dot stands for 20, so at progress 40 dots 0 and 1
                // use inactiveDotPaint, dot 2 is skipped and dots 3 to 8 use activeDotPaint.
                canvas.drawCircle(x, centerY, dotRadius, inactiveDotPaint);
            } else if (i * (getMax() / (dotCount - 1)) > getProgress()) {
                canvas.drawCircle(x, centerY, dotRadius, activeDotPaint);
            }
        }
    }

    public void setCurrentProgress(int progress) {
        setProgress(progress);
    }

    public void setDotColor(int color) {
        if (this.activeDotPaint == null) {
            return;
        }

        this.activeDotPaint.setColor(color);

        requestLayout();
    }

    public void setDotCount(int count) {
        this.dotCount = count;

        setMax(maxValue);

        this.dotPositions = new int[count + 1];
        this.dotPositions[0] = 0;
        this.dotPositions[count] = maxValue;

        // Half the step between dot values: 160 over 8 steps is 20, halved to 10, so entries 1 to
        // 8 become 10, 30, …, 150.
        int dotInterval = ((maxValue / (count - 1)) / 2);
        for (int i = 1; i < count; i++) {
            this.dotPositions[i] = dotInterval * ((i << 1) - 1);
        }

        requestLayout();
    }
}
