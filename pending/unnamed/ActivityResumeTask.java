/*
 * Opens the reader for a downloaded book when released. The held MultiHandler supplies the book as
 * its host and the activity as its payload.
 */
package unnamed;

import android.app.Activity;

public final class ActivityResumeTask extends BitUtils {
    public final byte kind;
    public final MultiHandler holder;

    public ActivityResumeTask(MultiHandler holder, byte kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void release() {
        byte kind = this.kind;
        MultiHandler holder = this.holder;
        // Kind 0 and every other kind run the same cast-and-open steps. A host or payload of
        // another type makes the cast throw ClassCastException.
        switch(kind) {
            case 0:
                DownloadedBook book = (DownloadedBook)holder.host;
                Activity activity = (Activity)holder.payload;
                book.openReader(activity);
                return;
            default:
                book = (DownloadedBook)holder.host;
                activity = (Activity)holder.payload;
                book.openReader(activity);
                return;
        }
    }
}
