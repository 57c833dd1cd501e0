/*
 * Renders a string as white anti-aliased text wrapped onto lines and stacked on a black bitmap.
 * createPaint builds the paint from textSize, and renderWrappedText walks the string one character
 * at a time. It cuts a line whenever the measured width plus padding exceeds drawWidth and renders
 * each line with renderLine. It then stacks the line bitmaps top to bottom into one bitmap
 * drawWidth wide. textSize and padding are read by all three methods, so they should be set before
 * any call.
 */
package jp.galnorex.kreader.android.epub.widget.crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Iterator;
import java.util.LinkedList;

public class CreditImageUtil
{
    public float textSize;
    /**
     * Pixel margin placed around the text in each line bitmap; counted once in the overflow test
     * but twice in a line's width.
     */
    public float padding;

    public final Paint createPaint() {
        try {
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setTextSize(this.textSize);
            p.setARGB(255, 255, 255, 255);
            return p;
        }
        catch (CreditImageUtil$ParseException ex) {
            return null;
        }
    }

    // Splits the text into lines no wider than drawWidth and stacks them on a black bitmap.
    public final Bitmap renderWrappedText(float drawWidth, Paint paint, String text)
    {
        LinkedList list = new LinkedList();

        int start = 0;
        int y = 0;
        int textLength = text.length();

        // i runs up to textLength inclusive so the last chunk, text from start to the end, is also
        // measured.
        for (int i = 0; i <= textLength; i++) {
            String chunk = text.substring(start, i);
            float width = paint.measureText(chunk) + this.padding;
            Bitmap chunkBitmap;
            if (drawWidth < width) {
                // Breaks before the overflowing character: with start 0 and overflow at i 5,
                // characters 0 to 3 are drawn.
                String breakedLine = text.substring(start, i-1);
                chunkBitmap = renderLine( (int) (paint.measureText(chunk) + 2.0F * this.padding), paint, breakedLine );
                list.add(chunkBitmap);
                y += chunkBitmap.getHeight();
                // The overflowing character becomes the first one of the next line.
                start = i - 1;
                if (i == textLength)
                {
                    // The character that caused the break is the last one; draw it on its own line.
                    String rest = text.substring(start);
                    chunkBitmap = renderLine( (int) (paint.measureText(rest) + 2.0F * this.padding), paint, rest );
                    list.add(chunkBitmap);
                    y += chunkBitmap.getHeight();
                }
            }
            else if (i == textLength)
            {
                chunkBitmap = renderLine( (int) (paint.measureText(chunk) + 2.0F * this.padding), paint, chunk );
                list.add(chunkBitmap);
                y += chunkBitmap.getHeight();
            }

        }
        // The height is the sum of all line heights collected in the first pass.
        Bitmap fullText = Bitmap.createBitmap((int) drawWidth, y, Bitmap.Config.ARGB_8888);
        Canvas fullTextCanvas = new Canvas(fullText);
        fullTextCanvas.drawARGB(255, 0, 0, 0);

        y = 0;

        // Second pass places each line at the left edge, directly below the previous one.
        for (Iterator localIterator = list.iterator(); localIterator.hasNext(); ) {
            Bitmap chunkBitmap = (Bitmap) localIterator.next();
            fullTextCanvas.drawBitmap(chunkBitmap, 0.0F, y, null);
            y += chunkBitmap.getHeight();
        }

        return fullText;
    }

    public final Bitmap renderLine(int width, Paint paint, String line) {
        try {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Line height spans from the font's top to its descent; the baseline is set at ascent
            // plus padding below the bitmap's top.
            float textHeight = Math.abs(metrics.top) + Math.abs(metrics.descent);
            Bitmap lineBitmap = Bitmap.createBitmap(width, (int) (2.0F * this.padding + textHeight), Bitmap.Config.ARGB_8888);

            Canvas lineCanvas = new Canvas(lineBitmap);
            lineCanvas.drawText(line, this.padding, Math.abs(metrics.ascent) + this.padding, paint);
            return lineBitmap;
        } catch (CreditImageUtil$ParseException ex) {
            return null;
        }
    }
}
