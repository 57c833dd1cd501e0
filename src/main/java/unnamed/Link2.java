package unnamed;

import android.graphics.RectF;
import android.net.Uri;

import java.util.ArrayList;

/**
 * A link area of a comic page (OverlayBuilder): where it leads, an absolute Uri or a path inside
 * the book, and its rectangles in page units.
 */
public final class Link2 {
    public final Uri uri;
    public final String path;
    public final ArrayList rects = new ArrayList();

    public Link2(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public final void addRect(float x, float y, float width, float height) {
        rects.add(new RectF(x, y, x + width, y + height));
    }
}
