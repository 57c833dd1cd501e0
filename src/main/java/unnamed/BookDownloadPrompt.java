package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

// Whether a book is opened at once or through its download, for the detail screen (BookTaskHandler.onSuccess) and
// the finish-reading screen (RoomTrackerState): the first commit calls these canDownload, startDownload and
// createConfirmView on a FeatureFlags of those files (the build profile's FeatureFlags has none of them and no book
// types). A book that can be downloaded and is not readable here yet goes the download way (as
// DownloadableBook.canDownload); the settings decide whether to ask first (a dialog with this view, whose OK opens
// the book), to start the download straight (the book's own download step, BookItem.syncWith, as the shelf starts
// one in BookshelfViewPagerActivity.openBookItem; the book is not opened after it), or to open the book.
public final class BookDownloadPrompt {

    public static boolean canDownload(BookItem book, Activity activity) {
        return book.isDownloadable() && !book.isReadable(activity);
    }

    public static void startDownload(BookRepository2 repository, BookItem book, Activity activity) {
        try {
            book.syncWith(repository, activity, false);
        } catch (ApiException2 e) {
            // the book stays as it is, as the shelf leaves it when its download can't start
        }
    }

    // The question, the download question that the finish-reading screen asks too
    // (ContinuationsBookPresenter.buildConfirmDialog's text).
    public static View createConfirmView(Activity activity) {
        TextView view = new TextView(activity);
        int padding = (int) (activity.getResources().getDisplayMetrics().density * 16.0f);
        view.setPadding(padding, padding, padding, padding);
        view.setText(2131886898);
        return view;
    }
}
