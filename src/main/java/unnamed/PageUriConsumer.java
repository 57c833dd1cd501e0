/*
 * Receives a page Uri for a PageViewActivity and saves its text in shared preferences. Only while
 * the activity is finishing does it go on to store the location in the book record through
 * actionBarConfig.store. When sync is enabled and the activity is paused, it clears the book's
 * location and read position and stores an empty location instead. After a successful store, and
 * only while the activity is active, the application's accountKey is set to the activity's
 * bookId2.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class PageUriConsumer implements ResultCallback4 {
    public final PageViewActivity activity;

    public PageUriConsumer(PageViewActivity activity) {
        this.activity = activity;
    }

    /**
     * The page is reloaded when direction is true or currentPage is 0; for example, currentPage 5
     * with false only sets needsRefresh. needsRefresh is set on every path.
     */
    public final void reloadPage(boolean direction) {
        PageViewActivity pageViewActivity = this.activity;
        if (direction) {
            pageViewActivity.reloadPage();
            pageViewActivity.needsRefresh = true;
            return;
        }
        int pageValue = pageViewActivity.currentPage;
        if (pageValue != 0) {
            pageViewActivity.needsRefresh = true;
            return;
        }
        pageViewActivity.reloadPage();
        pageViewActivity.needsRefresh = true;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        // A null Uri or one with empty text is ignored and nothing is saved.
        if (uri == null) {
            return;
        }
        String str = uri.toString();
        if (StringUtil.isEmpty(str)) {
            return;
        }
        SharedPreferences.Editor edit = this.activity.getSharedPreferences(PrefKeys.PREFS_FILE_NAME, 0).edit();
        edit.putString(PrefKeys.LAST_PAGE_URI, str);
        // commit writes to disk synchronously, so the preference holds the new value before the
        // book record is stored.
        edit.commit();
        boolean isFinishing = this.activity.isFinishing();
        // While the activity is not finishing, only the preference is updated.
        if (!isFinishing) {
            return;
        }
        boolean enabled = this.activity.getReaderSettings().syncEnabled;
        if (enabled && this.activity.isPaused) {
            // the seed picks which argument is handed to the decoder; the result is not used
            int seed = StringDecoder.seed();
            String decoded = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(84, "");
            StringDecoder.decode(3, decoded);
            this.activity.bookItem.setLastLocation("");
            this.activity.bookItem.setReadPosition(0L);
            // The location passed to store is emptied to match the cleared book record.
            str = "";
        }
        ActionBarConfig store = this.activity.actionBarConfig;
        BookItem bookItem = this.activity.bookItem;
        // When store returns false, the method ends without touching the application state.
        boolean saved = store.store(bookItem, str, -1L, bookItem.getProgress(), bookItem.isRead(), -1L);
        if (!saved) {
            return;
        }
        int seed2 = StringDecoder.seed();
        String decoded2 = seed2 * 3 % seed2 != 0 ? StringDecoder.decode(110, "") : "";
        StringDecoder.decode(2773, decoded2);
        boolean isActive = this.activity.isActive();
        if (!isActive) {
            return;
        }
        // Only the last step depends on isActive: setting accountKey from bookId2 on the
        // application.
        int seed3 = StringDecoder.seed();
        String decoded3 = (seed3 << 2) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 84);
        StringDecoder.decode(2703, decoded3);
        ((ApplicationStatus) this.activity.getApplication()).accountKey = this.activity.bookId2;
    }
}
