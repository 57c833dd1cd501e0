/*
 * Callback that opens the reader for a book from a stored activity, listener, item and book. On
 * completion it launches the reader with the stored close flag. On a response it launches the
 * reader with that flag forced to true, then applies the response config through the item using a
 * URI built for the activity.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONObject;

public final class ActivityLinkAction implements ResponseHandler {
    public final Activity activity;
    public final BookRepository2 listener;
    public final Book target;
    public final BookItem handler;
    public final boolean closeOnExit;

    /**
     * The shelf handler argument is not stored.
     */
    public ActivityLinkAction(ShelfActionHandler shelf, Activity activity, BookRepository2 listener, BookItem handler, Book target, boolean closeOnExit) {
        this.activity = activity;
        this.listener = listener;
        this.handler = handler;
        this.target = target;
        this.closeOnExit = closeOnExit;
    }

    @Override
    public final void onComplete2() {
        ShelfActionHandler.launchReader(this.activity, this.listener, this.handler, this.target, this.closeOnExit, false);
    }

    @Override
    public final void onResponse(JSONObject json, ContentRecord record) {
        Activity activity = this.activity;
        // Passes true here instead of closeOnExit, so this path always closes on exit.
        ShelfActionHandler.launchReader(activity, this.listener, this.handler, this.target, true, false);
        try {
            // openLink may throw SyncException without declaring it
            if (false) {
                throw (SyncException) null;
            }
            Uri uri = CollectionUtils.uriFor(activity);
            this.handler.applyConfig(uri, json, activity, record);
        } catch (SyncException e) {
            // A SyncException is printed and swallowed; the reader has already been launched by
            // then.
            e.printStackTrace();
        }
    }
}
