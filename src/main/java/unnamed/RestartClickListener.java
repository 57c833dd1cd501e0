/*
 * A dialog button handler that restarts the app through BookshelfListActivity.restartApplication,
 * using the activity given at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

//クリックリスナ
public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        byte tmp = kind;
        Activity activity = this.activity;
        // kind 0 passes false as the second argument and any other kind passes true, whichever
        // button index n arrives.
        if (tmp == 0) {
            BookshelfListActivity.restartApplication(activity, false);
        } else {
            BookshelfListActivity.restartApplication(activity, true);
        }
    }

    public RestartClickListener(Activity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }
}
