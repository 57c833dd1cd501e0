package unnamed;

import android.text.Layout;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

// Watches the title of the finish-reading dialog (BookCache2.setTitle) until it is first drawn: a title that runs
// over more than one line is shown on one line cut in the middle, the way the detail screen's
// EllipsizeLayoutListener shortens a title that overflows. The listener cannot leave the observer while it is
// drawing, so the change is posted.
public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final BookCache2 owner;

    public DrawListener(BookCache2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDraw() {
        final TextView title = (TextView) this.owner.mac;
        final Layout layout = title.getLayout();
        if (layout == null) {
            return;
        }
        final int lines = layout.getLineCount();
        title.post(() -> {
            title.getViewTreeObserver().removeOnDrawListener(this);
            if (lines > 1) {
                title.setSingleLine(true);
                title.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            }
        });
    }
}
