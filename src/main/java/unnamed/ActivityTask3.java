/*
 * Lifecycle callbacks that act on one of two activities, chosen by mode. Mode 0 expects a
 * BookListActivity and any other mode a BookshelfViewPagerActivity, so pairing a mode with the
 * other activity type fails with ClassCastException on the cast. For mode 0, resume, pause and
 * reset each clear the application's optedIn flag; pause may also blank saved strings and then
 * starts a background book task, while reset dismisses the progress dialog. For other modes, pause
 * and reset open the skin list.
 */
package unnamed;

import android.content.SharedPreferences;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SkinListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class ActivityTask3 extends CommonUtils {
    public final byte mode;
    public final BaseReaderActivity target;

    public ActivityTask3(BaseReaderActivity target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void resetNothing() {}

    private final void clearNothing() {}

    private final void releaseNothing() {}

    @Override
    public final void onResume() {
        byte mode = this.mode;
        BaseReaderActivity target = this.target;
        switch (mode) {
            case 0:
                ((ApplicationStatus) ((BookListActivity) target).getApplication()).optedIn = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPause() {
        byte mode = this.mode;
        BaseReaderActivity target = this.target;
        switch (mode) {
            case 0:
                BookListActivity activity = (BookListActivity) target;
                ((ApplicationStatus) activity.getApplication()).optedIn = false;
                // PrefKeys.currentFlag is compared as 1 for true and 0 for false, so a stored 1
                // matches only when the flag is true. A missing key reads as 0.
                SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(PrefKeys.prefsName, 0);
                // Clear the stored strings when the saved value matches the current flag.
                if (prefs.getInt(PrefKeys.intKey, 0) == (PrefKeys.currentFlag ? 1 : 0)) {
                    PrefKeys.setFirstString(activity.getApplicationContext(), "");
                    PrefKeys.setSecondString(activity.getApplicationContext(), "");
                    PrefKeys.setThirdString(activity.getApplicationContext(), "");
                    PrefKeys.setFourthString(activity.getApplicationContext(), "");
                }
                // Runs whether or not the strings were blanked, with a handler tagged 15 that
                // refers back to this object.
                new BookActionTask(activity, activity.database, new TaggedHandler(this, (byte) 15)).execute(new Void[0]);
                return;
            default:
                SkinListActivity.startSkinList((BookshelfViewPagerActivity) target);
                return;
        }
    }

    @Override
    public final void onReset() {
        byte mode = this.mode;
        BaseReaderActivity target = this.target;
        switch (mode) {
            case 0:
                BookListActivity activity = (BookListActivity) target;
                ((ApplicationStatus) activity.getApplication()).optedIn = false;
                ProgressDialog2 dialog = activity.progressDialog;
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                // Dropping the reference after dismissing keeps a later reset from dismissing the
                // same dialog again.
                activity.progressDialog = null;
                return;
            default:
                SkinListActivity.startSkinList((BookshelfViewPagerActivity) target);
                return;
        }
    }

    @Override
    public final void onDestroy() {
        byte mode = this.mode;
    }
}
