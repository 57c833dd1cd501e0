/*
 * A DecodeException subtype whose constructors pass either a status with a Rect, or a code,
 * message, Rect and cause, unchanged to DecodeException.
 */
package unnamed;

import android.graphics.Rect;

public final class BoundsException extends DecodeException {
    public BoundsException(BookshelfException2 status, Rect rect) {
        super(status, rect);
    }

    public BoundsException(int i, String str, Rect rect, Throwable th) {
        super(i, str, rect, th);
    }
}
