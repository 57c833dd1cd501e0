/*
 * Shortens text that reaches its line limit so the last visible line ends with an ellipsis string
 * followed by the final characters of the text. The constructor reads the ellipsis and suffix
 * count from styled attributes, and onLayout rebuilds the text once the line count reaches
 * getMaxLines. It sets the result with the ellipsized flag raised, so setText skips its extra
 * layout request for that one call.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;
import unnamed.AttrIds;

public class EllipsisTextView
        extends AppCompatTextView {
    public String ellipsisText;
    public int suffixCount;
    public boolean ellipsized = false;

    /**
     * The styled attributes are read at index 0 for the ellipsis and index 1 for the suffix count.
     * That order must match AttrIds.ellipsisTextView.
     */
    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        TypedArray attrArray = context.obtainStyledAttributes(attrs,
                AttrIds.ellipsisTextView,
                android.R.attr.textViewStyle,
                0);

        String ellipsisText = attrArray.getString(0);
        if (ellipsisText != null) {
            setEllipsis(ellipsisText);
        } else {
            int seed = ClientStreamTracer$1.equals();
            setEllipsis(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(79, "\ud872\udef5") : "-*+", 3));
        }

        // Keeps 10 characters from the end of the text when the attribute is absent.
        setSuffixCount(attrArray.getInt(1, 10));
        attrArray.recycle();

        // 0 is the simple break strategy; the override below forces it for any later call too.
        setBreakStrategy(0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int lineCount = getLineCount();
        int maxLines = getMaxLines();
        // Nothing changes until the text fills the limit; 2 lines with maxLines 3 returns here.
        if (lineCount < maxLines) {
            return;
        }
        String ellipsis = this.ellipsisText;
        int suffixCount = this.suffixCount;
        if (ellipsis == null) {
            return;
        }
        if (suffixCount < 0) {
            return;
        }
        int lastLine = getMaxLines() - 1;
        String editText = getText().toString();
        StringBuilder text = new StringBuilder();
        // Text of suffixCount characters or fewer is left whole.
        if (editText.length() <= suffixCount) {
            return;
        }
        for (int lineIndex = 0; lineIndex <= lastLine; lineIndex++) {
            String lineText;
            if (lineIndex == lastLine) {
                // the last line keeps the ellipsis followed by the end of the text
                String string = ellipsis.concat(editText.substring(editText.length() - suffixCount));
                // The last line takes everything not yet copied and is cut one character at a time
                // until it plus the ellipsis and suffix fits the width. The first check measures
                // the remainder alone, so a remainder that already fits is kept without any
                // suffix.
                lineText = editText.substring(text.length());
                float textWidth = getPaint().measureText(lineText);
                boolean truncated = false;
                while (textWidth >= getWidth() && !lineText.isEmpty()) {
                    lineText = lineText.substring(0, lineText.length() - 1);
                    textWidth = getPaint().measureText(lineText.concat(string));
                    truncated = true;
                }
                if (truncated) {
                    lineText = lineText.concat(string);
                }
            } else {
                // Earlier lines are copied exactly as the current layout broke them.
                lineText = editText.substring(getLayout().getLineStart(lineIndex), getLayout().getLineEnd(lineIndex));
            }
            text.append(lineText);
        }
        this.ellipsized = true;
        setText(text);
    }

    @Override
    public void setBreakStrategy(int breakStrategy) {
        super.setBreakStrategy(0);
    }

    public void setEllipsis(String ellipsisText) {
        this.ellipsisText = ellipsisText;
    }

    public void setSuffixCount(int suffixCount) {
        this.suffixCount = suffixCount;
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // The call made from onLayout clears the flag and skips requestLayout; any other call
        // requests a layout so onLayout can check the new text.
        if (ellipsized) {
            ellipsized = false;
            return;
        }
        requestLayout();
        ellipsized = false;
    }
}
