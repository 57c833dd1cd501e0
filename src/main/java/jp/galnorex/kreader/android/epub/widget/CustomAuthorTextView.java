package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import jp.galnorex.kreader.android.R;
import unnamed.LayoutKey;
import unnamed.PrefKeys;

import util001.framework.init.StringConstants;

/**
 * Draws the author line itself: the text is split on commas and fitted as one line of several
 * names or as two lines of the first name, with the localized "others" text appended when names
 * are left out. onDraw chooses the text and paint size from how wide the first author is compared
 * with one line and with two lines. It draws the result with a StaticLayout and records the line
 * count, which getLineCount then reports. Unless the stored locale equals LayoutKey.b, the
 * two-line cases draw at half size.
 */
public class CustomAuthorTextView extends AppCompatTextView {

    public final Context context;

    public final TextPaint textPaint;

    public byte lineCount;

    /**
     * True only when the stored locale equals LayoutKey.b.
     */
    public final boolean localeMatch;

    public CustomAuthorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setMaxLines(2);
        this.setEllipsize(TextUtils.TruncateAt.END);

        this.textPaint = new TextPaint();
        // A separate paint, so size changes during drawing do not affect the view's own paint.
        this.textPaint.setTextSize(this.getTextSize());
        this.textPaint.setColor(this.getCurrentTextColor());
        this.lineCount = 0;
        String locale = PrefKeys.getLocale(context);
        if (!locale.equals(LayoutKey.b.toString())) {
            if (locale.equals(LayoutKey.a.toString())) {
                this.localeMatch = false;
            } else {
                this.localeMatch = false;
            }
        } else {
            this.localeMatch = true;
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {

        final float measuredPaintSize = this.getTextSize();
        TextPaint paint = this.textPaint;
        paint.setTextSize(measuredPaintSize);
        StringBuilder builder = new StringBuilder();
        String otherAuthors = this.context.getResources().getString(R.string.other_authors_text);
        // One line is the width inside the paddings, and two lines is twice that.
        float maxWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        float availableWidthBelow = 2 * maxWidth;
        float narrowScaleFactor = 0.5F;
        String[] authors = this.getAuthors();
        int authorLength = authors.length;
        String separator = StringConstants.SEPARATOR;

        // Applies when the first name is at least one line wide but shorter than two; with 300 px
        // lines, widths 300 to 599 px.
        if (paint.measureText(authors[0]) >= maxWidth && paint.measureText(authors[0]) < availableWidthBelow) {
            // The first author alone needs two lines
            if (authorLength > 1) {
                appendAuthorAndEtAl(builder, authors, separator, otherAuthors);
            } else {
                builder.append(authors[0]);
            }
            float authorsWidth = paint.measureText(builder.toString());
            if (authorsWidth > availableWidthBelow) {
                // With 600 px of two-line space and a 750 px string, the text is scaled by 0.8.
                float fitScale = availableWidthBelow / authorsWidth;
                paint.setTextSize(this.getTextSize() * fitScale);
                if (!this.localeMatch) {
                    paint.setTextSize(this.getTextSize() * narrowScaleFactor);
                } else {
                    paint.setTextSize(this.getTextSize() * fitScale);
                }
            } else {
                paint.setTextSize(this.getTextSize());
                if (!this.localeMatch) {
                    paint.setTextSize(this.getTextSize() * narrowScaleFactor);
                }
            }
            this.lineCount = 2;
        } else if (paint.measureText(authors[0]) < availableWidthBelow) {
            // The first author fits on one line; add as many others as fit
            builder.append(authors[0]);
            if (authorLength > 1) {
                int i;
                for (i = 1; i < authors.length; i++) {
                    // Names are added while the joined string still fits on one line.
                    float newSpace = paint.measureText(builder + "," + authors[i]);
                    if (newSpace > maxWidth) {
                        break;
                    }
                    builder.append(",");
                    builder.append(authors[i]);
                }

                // Some names did not fit, so the "others" text is added.
                if (i < authors.length) {
                    float newSpace2 = paint.measureText(builder + separator + otherAuthors);
                    if (newSpace2 > maxWidth) {
                        // If only the first name was kept, the text shrinks by 1 sp; otherwise the
                        // last name added is removed. With A and B kept and C left out, an
                        // overflowing "A,B" plus the suffix becomes "A" plus the suffix.
                        if (i == 1) {
                            float textSizeInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1.0F, this.getContext().getResources().getDisplayMetrics());
                            paint.setTextSize(this.getTextSize() - textSizeInPx);
                        } else {
                            builder.delete(builder.lastIndexOf(","), builder.length());
                        }
                    }
                    builder.append(separator);
                    builder.append(otherAuthors);
                }
            }
            this.lineCount = 1;
        } else {
            // The first name is wider than two lines, so it is tested again at half size.
            paint.setTextSize(this.getTextSize() * narrowScaleFactor);

            if (!(paint.measureText(authors[0]) > availableWidthBelow)) {
                paint.setTextSize(this.getTextSize());
                if (authorLength > 1) {
                    appendAuthorAndEtAl(builder, authors, separator, otherAuthors);
                } else {
                    builder.append(authors[0]);
                }
                // The string is at least two lines wide here, so this scale is at most 1.
                float fitScale = availableWidthBelow / paint.measureText(builder.toString());
                paint.setTextSize(this.getTextSize() * fitScale);
                if (!this.localeMatch) {
                    paint.setTextSize(this.getTextSize() * narrowScaleFactor);
                } else {
                    paint.setTextSize(this.getTextSize() * fitScale);
                }
                this.lineCount = 2;
            } else {
                // Too wide even at half size, so the drawn text stays empty.
                builder.append("");
                this.lineCount = 1;
            }
        }
        textPaint.setAntiAlias(true);
        // Wrapped at one line's width and drawn from the canvas origin.
        StaticLayout staticLayout = new StaticLayout(builder.toString(), this.textPaint, (int) maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.save();
        canvas.translate(0.0F, 0.0F);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getLineCount() {
        // The line count chosen in the last onDraw, or 0 before the first draw.
        return this.lineCount;
    }

    private String[] getAuthors() {
        // split always returns at least one element, so authors[0] exists even for empty text;
        // spaces around names are kept.
        return this.getText().toString().split(",");
    }

    private static void appendAuthorAndEtAl(StringBuilder builder, String[] authors, String separator, String otherAuthors) {
        // Keeps only the first name followed by the "others" text.
        builder.append(authors[0]);
        builder.append(separator);
        builder.append(otherAuthors);
    }
}
