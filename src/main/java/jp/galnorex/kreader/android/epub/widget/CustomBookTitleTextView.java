/*
 * Draws a book title with its middle removed when it is too long, keeping the start and the end.
 * The line count set on the view at creation picks either a two-line or a one-line cut. The
 * drawing goes through this class's own bold paint and a StaticLayout, not through the default
 * TextView drawing.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomBookTitleTextView extends AppCompatTextView {
    /**
     * Captured once at construction, so later setMaxLines calls don't change which cut onDraw
     * uses.
     */
    public final int initialMaxLines;
    public final TextPaint textPaint;

    public CustomBookTitleTextView(final Context context, final AttributeSet set) {
        super(context, set);
        this.initialMaxLines = this.getMaxLines();
        this.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        (this.textPaint = new TextPaint()).setTextSize(this.getTextSize());
        this.textPaint.setColor(this.getCurrentTextColor());
        this.textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // super.onDraw is not called, so only the layout built below is shown.
        String substring = this.getText().toString();
        final float availableWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        final float twoLineWidth = 2.0f * availableWidth;
        final TextPaint textPaint = this.textPaint;
        final float measureText = textPaint.measureText(substring);
        switch (this.initialMaxLines) {
            default: {
                // Any initial line count other than 1 or 2 draws an empty string, that is,
                // nothing.
                substring = "";
                break;
            }
            case 2: {
                if (measureText > twoLineWidth) {
                    // breakText going forward counts the leading characters that fit one line; the
                    // head drops two of them, and the tail is as many trailing characters as fit
                    // one line, counted backward. Example: with 20 fitting each way, the title is
                    // drawn as its first 18 and last 20 characters on two lines.
                    final String head = substring.substring(0, this.textPaint.breakText(substring, 0, substring.length(), true, availableWidth, (float[])null) - 2) + "";
                    substring = head + "\n" + substring.substring(substring.length() - this.textPaint.breakText(substring, 0, substring.length(), false, availableWidth, (float[])null));
                    break;
                }
                break;
            }
            case 1: {
                if (measureText > availableWidth) {
                    // Head and tail each get half of what fits one line, the head two characters
                    // less; example: 20 fitting each way gives the first 8 and last 10 characters.
                    final String head = substring.substring(0, this.textPaint.breakText(substring, 0, substring.length(), true, availableWidth, (float[])null) / 2 - 2) + "";
                    substring = head + substring.substring(substring.length() - this.textPaint.breakText(substring, 0, substring.length(), false, availableWidth, (float[])null) / 2);
                    break;
                }
                break;
            }
        }
        textPaint.setAntiAlias(true);
        // The layout wraps at availableWidth and is drawn at the view's origin, so padding narrows
        // the text but doesn't shift it.
        final Layout build = StaticLayout.Builder.obtain(substring, 0, substring.length(), textPaint, (int)availableWidth).build();
        canvas.save();
        canvas.translate(0.0f, 0.0f);
        build.draw(canvas);
        canvas.restore();
    }
}
