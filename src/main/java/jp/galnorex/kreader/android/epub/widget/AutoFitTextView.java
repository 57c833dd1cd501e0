/*
 * Shrinks the text size until the whole text fits inside the view's padded area, and applies that
 * size in pixels. Every change of text, line limit or requested size calls resizeText. It
 * binary-searches sizes from 20 px up to one below the requested size, measuring each candidate
 * with a separate paint and a StaticLayout. Nothing is fitted until the first onSizeChanged,
 * because the search needs the measured dimensions. Results are cached by text length until the
 * view size or the requested size changes.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.MultiActionHandler;

public class AutoFitTextView extends AppCompatTextView {
    /**
     * Line spacing is mirrored here so the StaticLayout used for measuring wraps with the same
     * spacing the view draws with.
     */
    public float lineSpacingMultiplier = 1.0f;

    public float lineSpacingExtra = 0.0f;

    /**
     * Requested size in pixels, which sets the upper bound of the search; the fitted size is
     * applied through the superclass and never written back here.
     */
    public float textSize;

    /**
     * -1 means no line limit; the search reads it through getMaxLines.
     */
    public int maxLines;

    public int availableWidth;

    /**
     * Reused for each candidate size to hold the measured width and height of the text.
     */
    public final RectF textBounds = new RectF();

    /**
     * Left and top stay 0; right and bottom are set to the width and height inside the compound
     * paddings.
     */
    public final RectF availableArea = new RectF();

    public final TextPaint textPaint;

    /**
     * Maps text length to the fitted size in pixels; 0 means no entry.
     */
    public final SparseIntArray sizeCache = new SparseIntArray();

    public final MultiActionHandler measurer;

    /**
     * Stays false until the first onSizeChanged; until then resizeText returns at once because the
     * measured dimensions are not yet known.
     */
    public boolean sizeChanged;

    public AutoFitTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.measurer = new MultiActionHandler(this, (byte) 12);

        // A separate copy, so trial sizes never change the paint the view draws with.
        this.textPaint = new TextPaint(this.getPaint());
        this.textSize = getTextSize();
        // Keep a line limit that was already applied while the superclass was set up
        if (this.maxLines == 0) {
            this.maxLines = -1;
        }
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        this.resizeText();
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        this.sizeChanged = true;
        // Cached sizes were fitted to the old dimensions.
        this.sizeCache.clear();

        super.onSizeChanged(w, h, oldw, oldh);

        // Unchanged dimensions keep the current fitted size.
        if (w != oldw || h != oldh) {
            this.resizeText();
        }
    }

    @Override
    public final void setLineSpacing(final float add, final float mult) {
        super.setLineSpacing(add, mult);

        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
    }

    @Override
    public void setLines(final int lines) {
        super.setLines(lines);
        // Recorded in the own field because getMaxLines returns it and the search reads it, then
        // the text is refitted under the new limit.
        this.maxLines = lines;

        this.resizeText();
    }

    @Override
    public int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public void setMaxLines(final int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;

        this.resizeText();
    }

    @Override
    public final void setSingleLine() {
        super.setSingleLine();
        this.maxLines = 1;

        this.resizeText();
    }

    @Override
    public void setSingleLine(final boolean singleLine) {
        super.setSingleLine(singleLine);

        // Turning single line off removes the limit (-1) rather than restoring an earlier one.
        this.maxLines = singleLine ? 1 : -1;

        this.resizeText();
    }

    @Override
    public void setTextSize(final float size) {
        // Stored as given and later applied as pixels; unlike the two-argument overload, no unit
        // conversion happens here.
        this.textSize = size;
        this.sizeCache.clear();

        this.resizeText();
    }

    @Override
    public final void setTextSize(final int unit, final float size) {
        final Context context = this.getContext();
        final Resources r = context == null ? Resources.getSystem() : context.getResources();

        // Converted to pixels with the display metrics, using system resources when there is no
        // context.
        this.textSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        this.sizeCache.clear();

        this.resizeText();
    }

    private void resizeText() {
        if (!this.sizeChanged) {
            return;
        }

        // Space left inside the compound paddings
        final int heightLimit = this.getMeasuredHeight() - this.getCompoundPaddingBottom() - this.getCompoundPaddingTop();
        this.availableWidth = this.getMeasuredWidth() - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight();
        this.availableArea.right = this.availableWidth;
        this.availableArea.bottom = heightLimit;

        // Truncated to whole pixels; if it is 20 or less, the loop below never runs and 20 is
        // applied and cached.
        final int startSize = (int) this.textSize;
        final int textLength = this.getText().toString().length();

        final SparseIntArray textCache = this.sizeCache;
        final int cacheSize = textCache.get(textLength);
        if (cacheSize != 0) {
            // The superclass setter is used because the override would overwrite textSize, clear
            // the cache and start resizeText again.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, cacheSize);
        } else {
            final int minSize = 20;
            int textSize = minSize;
            int sizeTester;
            int high = startSize - 1;
            int low = minSize;

            // Binary search for the largest size whose text fits the available area
            while (low <= high) {
                // Addition binds tighter than >>>, so this is the midpoint (low + high) / 2; for a
                // requested size of 60 the first candidate is (20 + 59) / 2 = 39.
                sizeTester = low + high >>> 1;

                final AutoFitTextView textView = (AutoFitTextView) this.measurer.target;
                final RectF availableSpace = textView.textBounds;
                final TextPaint textPaint = textView.textPaint;

                textPaint.setTextSize(sizeTester);

                final String text = textView.getText().toString();
                final boolean singleLine = textView.getMaxLines() == 1;

                boolean tooManyLines = false;
                if (singleLine) {
                    // One line is as tall as the font spacing and as wide as the whole unwrapped
                    // text.
                    availableSpace.bottom = textPaint.getFontSpacing();
                    availableSpace.right = textPaint.measureText(text);
                } else {
                    // Wraps at the available width with the view's own line spacing, so line count
                    // and height match what will be drawn.
                    final StaticLayout layout = new StaticLayout(text, textPaint, textView.availableWidth, Layout.Alignment.ALIGN_NORMAL, textView.lineSpacingMultiplier, textView.lineSpacingExtra, true);

                    // More lines than allowed counts as too large
                    tooManyLines = textView.getMaxLines() != -1 && layout.getLineCount() > textView.getMaxLines();
                    if (!tooManyLines) {
                        availableSpace.bottom = layout.getHeight();

                        // The widest wrapped line becomes the measured width.
                        int maxWidth = -1;
                        final int lineCount = layout.getLineCount();
                        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                            if (maxWidth < layout.getLineWidth(lineIndex)) {
                                maxWidth = (int) layout.getLineWidth(lineIndex);
                            }
                        }
                        availableSpace.right = maxWidth;
                    }
                }

                final int bottom;
                if (tooManyLines) {
                    bottom = 1;
                } else {
                    // Moved to the origin so contains compares it against availableArea, which
                    // also starts at (0, 0).
                    availableSpace.offsetTo(0, 0);
                    // -1 means the text fits at this size, 1 means it is too big.
                    bottom = this.availableArea.contains(availableSpace) ? -1 : 1;
                }

                switch (bottom) {
                    case -1:
                        textSize = low;
                        // Fits, so larger sizes are tried next.
                        low = sizeTester + 1;
                        break;

                    case 1:
                        // Too big, so only smaller sizes remain.
                        high = sizeTester - 1;
                        textSize = high;
                        break;

                    default:
                        textSize = sizeTester;
                        textCache.put(textLength, textSize);

                        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        return;
                }
            }

            // Cached for this text length, so later text of the same length skips the search.
            textCache.put(textLength, textSize);
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
