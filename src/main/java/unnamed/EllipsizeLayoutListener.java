/*
 * Global layout listener that waits until the text view has a nonzero measured width and then lays
 * out the text at that width with a StaticLayout. If the text fits within maxLines, it is written
 * unchanged into titleTextView inside the container via setTextOrHide; otherwise a head, an
 * ellipsis and a tail are written. After writing a result, the listener removes itself from the
 * observer.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

    /**
     * レイアウト確定後、最大行数を超えるテキストを中間省略してコンテナに設定する
     */
    public final class EllipsizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final TextView textView;
        public final String text;
        public final byte maxLines;
        public final ViewGroup container;
        public final ViewTreeObserver observer;

        public EllipsizeLayoutListener(BookDetailViewActivity activity, TextView textView, String title1, int maxLines, ViewGroup container, ViewTreeObserver observer) {
            this.textView = textView;
            this.text = title1;
            // The cast narrows to a byte, so values above 127 wrap; for example, 200 becomes -56.
            this.maxLines = (byte) maxLines;
            this.container = container;
            this.observer = observer;
        }
    
        @Override
    public final void onGlobalLayout() {
        int width = textView.getMeasuredWidth();
        // Width is 0 before measurement; returning without removing the listener lets the next
        // layout pass try again.
        if (width <= 0) {
            return;
        }
        TextPaint paint = textView.getPaint();
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    
        StaticLayout layout = new StaticLayout(text, paint, width, alignment, 1.0f, 0.0f, true);
        int lineCount = layout.getLineCount();

    
        if (lineCount <= maxLines) {
            BookDetailViewActivity.setTextOrHide(R.id.titleTextView, container, text);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            observer.removeOnGlobalLayoutListener(this);
            return;
        }
        // With one line allowed there is no room for a head part, so the full text is set and
        // MIDDLE ellipsizing is enabled on textView.
        if (maxLines == 1) {
            BookDetailViewActivity.setTextOrHide(R.id.titleTextView, container, text);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            observer.removeOnGlobalLayoutListener(this);
            return;
        }
        // The head ends 2 characters before the end of line maxLines-2. For example, with maxLines
        // 3 and line index 1 ending at offset 40, the head is text[0,38). If that end is below 2,
        // the head is empty.
        int end = layout.getLineEnd(maxLines - 2);
        int startIndex = 0;
        if (end >= 2) {
            startIndex = layout.getLineEnd(maxLines - 2) - 2;
        }
    
        String startPart = text.substring(0, startIndex);
        // breakText with false measures from the end, counting how many trailing characters fit in
        // one line width, so the tail is about one line of text.
        int chars = paint.breakText(text, 0, text.length(), false, width, null);
        String endPart = text.substring(text.length() - chars);
        String ellipsized = startPart + "…" + endPart;
    
        BookDetailViewActivity.setTextOrHide(R.id.titleTextView, container, ellipsized);
    
    
        observer.removeOnGlobalLayoutListener(this);
    }
}
