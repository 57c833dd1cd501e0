/*
 * Shows the detail screen for one book taken from the launching intent: cover, title, authors,
 * content type, series, format, dates, file size, description, reading progress, rating, and a row
 * of other books from the same series. The button, progress and error panels are recomputed from
 * the stored book record and from TaskManager's per-id task state, both on each render and
 * whenever a download callback arrives. The static pending* fields carry a request from elsewhere
 * into this screen, and onResume consumes them to open, reload or download a book. onCreate must
 * run first because it sets bookId, the repository and the stores that every other method reads.
 */
package jp.galnorex.kreader.android.epub.books;

import unnamed.ActionBarConfig;
import unnamed.ActivityState;
import unnamed.SyncHelper;
import unnamed.CommonUtils;

import unnamed.StringDecoder;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import unnamed.DatabaseUpgradeHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.grpc.ClientStreamTracer$1;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.CustomRatingBar;

import unnamed.AppSettings;
import unnamed.AnalyticsTracker;
import unnamed.BaseReaderActivity;
import unnamed.Book;
import unnamed.BookDownloader;
import unnamed.BookshelfSyncManager;
import unnamed.BookActionTask;
import unnamed.CacheStore2;
import unnamed.BookRepository;
import unnamed.MessageSink;
import unnamed.ApiException2;
import unnamed.BookRepository2;
import unnamed.MultiDownloadTask;
import unnamed.BookTaskHandler;
import unnamed.LifecycleCallbacks;
import unnamed.BuilderUtil;
import unnamed.ActivityCleaner;
import unnamed.CommonUtils2;
import unnamed.MultiActionHandler;
import unnamed.ViewHolderAdapter;
import unnamed.ClickDispatcher3;
import unnamed.ContentRating;
import unnamed.DefaultValues;
import unnamed.BookDetailClickListener;
import unnamed.DeviceUtil;
import unnamed.DialogClickListener;
import unnamed.DialogClickListener6;
import unnamed.KeyDismissListener;
import unnamed.TaskManager;
import unnamed.DownloadReceiver;
import unnamed.DownloadableBook;
import unnamed.BookSyncTask2;
import unnamed.AsyncBookTask;
import unnamed.BookInfo2;
import unnamed.ActivityTracker;
import unnamed.BookItem;
import unnamed.FeatureFlags;
import unnamed.FormatUtils;
import unnamed.ImageLoader;
import unnamed.PendingIntents;
import unnamed.RatingBarChangeListener;
import unnamed.BookActionHandler;
import unnamed.BookTask;
import unnamed.AppDatabase;
import unnamed.TaggedHandler;
import unnamed.ByteTokenHolder;
import unnamed.BookAsyncTask;
import unnamed.DataRecord;
import unnamed.ShareAndUpdateTask;
import unnamed.ClickActionListener2;
import unnamed.ResumeCallback;
import unnamed.ShareUtils;
import unnamed.StringUtil;
import unnamed.TaskCallback;
import unnamed.StringFormatter;
import unnamed.EllipsizeLayoutListener;
import unnamed.PrefKeys;
import unnamed.AppController;
import unnamed.SignedBundleReader;
import unnamed.ViewModelUtil;

import util001.framework.init.BA;

public class BookDetailViewActivity extends BaseReaderActivity implements LifecycleCallbacks {
    /**
     * Read in onResume together with pendingBookId: the book is reloaded and opened, and it also
     * counts toward the orientation lock when that book is not yet available. onResume resets it
     * to false on every call.
     */
    public static boolean reloadPending;
    /**
     * Read in onResume. It is cleared only when the queued book is already downloaded or already
     * has an active task; a book that still has to be loaded keeps it set.
     */
    public static boolean downloadPending;
    /**
     * Id that the pending flags refer to. onResume sets it to null on every call, so a request
     * survives only until the next resume.
     */
    public static String pendingBookId;
    /**
     * When true, onResume opens pendingBook with pendingRepository and then clears the flag. It is
     * also passed to syncWith in openBook and forces the orientation lock while it is set.
     */
    public static boolean pendingOpen;
    public static BookItem pendingBook;
    public static BookRepository2 pendingRepository;
    /**
     * Checked in onWindowFocusChanged when the window gains focus. It is cleared there whether or
     * not the reloaded book turns out to be downloaded.
     */
    public static boolean resumeRefresh;
    /**
     * ORed into the orientation lock in onResume and then reset to false in the same call.
     */
    public static boolean pendingRestart;
    // The book's sync after the login dialog (TaskWrapper kind 0, held in downloadManager), whether it forces the
    // sync, and whether it runs.
    public static boolean pendingSync;
    public boolean syncing;
    /**
     * Writable database opened once in onCreate. The rating store, the book store, the progress
     * store and every repository built in this class share it.
     */
    public SQLiteDatabase database;
    /**
     * Repository used for every findBook lookup here. It is created in onCreate for both preview
     * and full books.
     */
    public BookRepository2 bookRepository;
    // The loading indicator in the loading area (view_loading), hidden once a shelf assignment has no ids to send.
    public ContentLoadingProgressBar loadingView;
    /**
     * Queried by book id for the saved rating. A negative result means there is no rating, and the
     * rating bar is then left at its default.
     */
    public CacheStore2 ratingStore;
    public AppDatabase bookStore;
    public CacheStore2 progressStore;
    /**
     * Record of the displayed book. It starts as the intent extra and is replaced only by
     * refreshBook with the current id or by onWindowFocusChanged.
     */
    public BookItem book;
    public String bookId;
    public BookshelfSyncManager downloadManager;
    /**
     * SAMPLE for preview books and FULL otherwise. Download callbacks change the screen only when
     * task.source equals this value, so a sample download and a full download of the same id do
     * not disturb each other.
     */
    public DefaultValues loadMode;
    public AnalyticsTracker analyticsTracker;
    /**
     * Set true when a load starts and on pause. It is set false at the end of openBook and on
     * resume.
     */
    public boolean busy = false;
    /**
     * True only for books that are neither preview nor local. It turns on the rating bar and the
     * related-books row.
     */
    public boolean showRating = false;
    public boolean isSampleOnly = false;
    public boolean hideActions = false;
    /**
     * Set true in onCreate and in onStop when the app has left the foreground. The next onStart
     * may then start a download for the book, and it clears the flag.
     */
    public boolean wasStopped = false;
    /**
     * Registered in onResume and onActivityResult, and unregistered in onPause.
     */
    public final DownloadReceiver receiver = new DownloadReceiver(this);

    // Finds the related-book row labelled with the given book id and returns one of its child views.
    public static View findItemViewByTitle(int layoutId, ViewGroup rowContainer, String itemId) {
        // Only direct children with the row id are searched. The title view of each row holds the
        // book id, because renderRelatedBooks writes the id there. View.findViewById returns the
        // row itself when layoutId equals the row id, so callers can use it to fetch the row as
        // well as a view inside it. It returns null when no title matches exactly.
        for (int i = 0; i < rowContainer.getChildCount(); i++) {
            View rowView = rowContainer.getChildAt(i);
            if (2131296495 == rowView.getId()) {
                TextView title = rowView.findViewById(2131296282);
                if (itemId.equals(title.getText().toString())) {
                    return rowView.findViewById(layoutId);
                }
            }
        }
        return null;
    }

    /**
     * Builds a dialog that cannot be cancelled by back or by touching outside. The negative button
     * uses a DialogClickListener6 of kind 5 and the positive button runs the caller's listener.
     * The caller must call show().
     */
    public static AlertDialog.Builder buildConfirmDialog(Context context, int messageRes, int positiveButtonRes, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(messageRes);
        alertDialog.setNegativeButton(2131886491, new DialogClickListener6((byte) 5));
        alertDialog.setPositiveButton(positiveButtonRes, onClickListener);
        alertDialog.setCancelable(false);
        return alertDialog;
    }

    /**
     * An empty value makes the view INVISIBLE, so it keeps its layout space. A non-empty value
     * only sets the text and does not restore visibility if the view was hidden earlier.
     */
    public static void setTextOrHide(int textViewId, ViewGroup book, String textValue) {
        TextView textView = book.findViewById(textViewId);
        if (StringUtil.isEmpty(textValue)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(textValue);
        }
    }

    /**
     * Does not start an activity. When the foreground activity is MyBookListActivity, it only
     * flags that list for a refresh; otherwise it marks the id as downloading so the list can show
     * that once it is displayed.
     */
    public static void openBookList(String bookId) {
        if (ActivityTracker.currentActivityName.equals(MyBookListActivity.class.getName())) {
            MyBookListActivity.needsRefresh = true;
        } else {
            MyBookListActivity.markDownloading(bookId);
        }
    }

    @Override
    public final void onPause2() {
    }

    /**
     * The framework hook redraws the whole screen from the repository.
     */
    @Override
    public final void onCreate2() {
        renderBookDetails();
    }

    /**
     * A restricted book closes this screen after flagging the list for refresh. For any other
     * book, only the related-books row is rebuilt before the same flag is set.
     */
    @Override
    public final void clearSessionKey() {
        super.clearSessionKey();
        if (book.isRestricted()) {
            MyBookListActivity.needsRefresh = true;
            finish();
        } else {
            renderRelatedBooks();
            MyBookListActivity.needsRefresh = true;
        }
    }

    @Override
    public final void onResume2() {
    }

    /**
     * Chooses which of the two main buttons is visible. With no account token, both are hidden.
     * Otherwise the external storage state must equal the string returned by StringDecoder, or
     * both are hidden. When it matches, a book that is read or has a bookmark count above zero
     * shows the second button (2131296374), and any other book shows the first (2131296373). A
     * null bookmark count counts as zero.
     */
    public final void updateDownloadButtons() {
        if (StringUtil.isEmpty(AppSettings.getAccountToken(this))) {
            findViewById(2131296373).setVisibility(View.GONE);
            findViewById(2131296374).setVisibility(View.GONE);
        } else {
            String storageState = Environment.getExternalStorageState();
            int seed = StringDecoder.nextSeed();
            String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 24) : "";
            if (storageState.equals(StringDecoder.decode(35, key))) {
                if (book.isRead()) {
                    findViewById(2131296373).setVisibility(View.GONE);
                    findViewById(2131296374).setVisibility(View.VISIBLE);
                } else if ((book.getBookmarkCount() != null && book.getBookmarkCount() > 0)) {
                    findViewById(2131296373).setVisibility(View.GONE);
                    findViewById(2131296374).setVisibility(View.VISIBLE);
                } else {
                    findViewById(2131296373).setVisibility(View.VISIBLE);
                    findViewById(2131296374).setVisibility(View.GONE);
                }
            } else {
                findViewById(2131296373).setVisibility(View.GONE);
                findViewById(2131296374).setVisibility(View.GONE);
            }
        }
    }

    // A book loaded without being opened (startBookLoad with openAfterLoad false): asks whether to open it now; the
    // callback opens it (AppActionHandler kind 14).
    public final void confirmOpen(Context context, BookItem book, unnamed.FinishCallback callback) {
        buildConfirmDialog(context, R.string.download_finished, 2131887352, (dialog, which) -> callback.onFinish()).show();
    }

    /**
     * The task receives openAfterLoad through BookTaskHandler, so the same call serves both the
     * download button (false) and the start-reading button (true). busy stays true until openBook
     * resets it.
     */
    public final void startBookLoad(BookItem book, BookRepository2 repository, boolean openAfterLoad) {
        busy = true;
        new MultiDownloadTask(this, new BookTaskHandler(this, openAfterLoad, book, repository), (byte) 9).execute(new Void[0]);
    }

    public final void renderRelatedBooks() {
        BookRepository2 repository = this.bookRepository;
        String currentId = this.bookId;
        // Related books exist only for a book with a non-null, non-zero series id and a non-null
        // series order. Any other book leaves relatedBooks null, and the row is hidden below.
        Integer collectionId = repository.findBook(currentId).getSeriesId();
        ArrayList<DataRecord> relatedBooks = null;
        if (collectionId != null && collectionId != 0 && repository.findBook(currentId).getSeriesOrder() != null) {
            SQLiteDatabase db = repository.db;
            int seed = StringDecoder.nextSeed();
            String collectionQuery = (seed << 2) % seed != 0 ? StringDecoder.decode(8, "") : "";
            // The series id is bound as the single query argument. Each cursor row becomes one
            // DataRecord, and the cursor is closed in the finally block even if reading a row
            // throws.
            Cursor cursor = db.rawQuery(StringDecoder.decode(67, collectionQuery), new String[]{String.valueOf(collectionId)});
            try {
                relatedBooks = new ArrayList<>();
                while (cursor.moveToNext()) {
                    relatedBooks.add(new DataRecord(cursor));
                }
            } finally {
                cursor.close();
            }
        }

        HashMap<String, List<DataRecord>> map = new HashMap<>();
        if (relatedBooks == null || relatedBooks.isEmpty()) {
            this.findViewById(2131296389).setVisibility(View.GONE);
            return;
        }

        if (relatedBooks.size() <= 0) {
            this.findViewById(2131296389).setVisibility(View.GONE);
            return;
        }

        int seed = StringDecoder.nextSeed();
        String key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(22, "");
        // The list is stored in a map under a key from StringDecoder and then read back under
        // other decoded keys. Each lookup that finds nothing, or finds an empty list, hides the
        // related group 2131296389 and returns before any row is built.
        map.put(StringDecoder.decode(29, key), relatedBooks);
        if (map.isEmpty()) {
            this.findViewById(2131296389).setVisibility(View.GONE);
            return;
        }

        seed = StringDecoder.nextSeed();
        key = (seed << 1) % seed != 0 ? StringDecoder.decode(66, "") : "";
        if (!map.containsKey(StringDecoder.decode(163, key))) {
            this.findViewById(2131296389).setVisibility(View.GONE);
            return;
        }

        seed = StringDecoder.nextSeed();
        key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 63) : "";
        List<DataRecord> relatedBooksBySeriesId = map.get(StringDecoder.decode(27, key));
        if (relatedBooksBySeriesId == null) {
            this.findViewById(2131296389).setVisibility(View.GONE);
            return;
        }

        seed = StringDecoder.nextSeed();
        key = seed * 5 % seed != 0 ? StringDecoder.decode(7, "") : "";
        List<DataRecord> relatedBooksByAuthor = map.get(StringDecoder.decode(180, key));
        if (relatedBooksByAuthor.size() <= 0) {
            this.findViewById(2131296389).setVisibility(View.GONE);
            return;
        }

        ViewGroup relatedBookList = (LinearLayout) this.findViewById(2131296391);
        // Old rows are removed first, so calling this again, as clearSessionKey does, rebuilds the
        // row instead of appending to it.
        relatedBookList.removeAllViews();
        String listTitle = this.getString(2131886608, this.book.getSeries());
        this.<TextView>findViewById(2131296388).setText(listTitle);
        Iterator iterator = relatedBooksByAuthor.iterator();

        while (iterator.hasNext()) {
            DataRecord relatedBook = (DataRecord) iterator.next();
            ViewGroup bookView = (ViewGroup) this.getLayoutInflater().inflate(2131493007, null);
            // The record's name is used as the book id. Ids the repository does not know are
            // skipped, and adult-category books are skipped while safe search is on.
            String relatedId = relatedBook.name;
            BookItem related = this.bookRepository.findBook(relatedId);
            if (related == null) {
                continue;
            }
            if (PrefKeys.isSafeSearch(this) && ContentRating.isAdult(related.getCategory())) {
                continue;
            }
            this.setItemTitleColor(bookView, related.isDownloaded());
            // The id is written into the title view, and findItemViewByTitle relies on that to
            // find this row later from a download callback.
            setTextOrHide(2131296282, bookView, relatedId);
            ImageView imageView = bookView.findViewById(2131296283);
            // The cover request is sized to the image view's layout params, so a layout with
            // wrap_content or match_parent passes negative sizes here.
            Rect bounds = new Rect(0, 0, imageView.getLayoutParams().width,
                    imageView.getLayoutParams().height);
            ImageLoader.loadCover(null, relatedBook.url, imageView, this, bounds);
            relatedBookList.addView(bookView);
            TextView titleText = bookView.findViewById(2131296309);
            LinearLayout titleGroup = bookView.findViewById(2131296375);
            LinearLayout bookTextView = bookView.findViewById(2131296535);
            (new Handler()).post(new ShareAndUpdateTask(this, related, bookTextView, titleGroup, titleText, bookView,
                    relatedBook, (byte) 4));
            bookView.findViewById(2131296268).setVisibility(View.GONE);
            bookView.findViewById(2131296478).setVisibility(View.GONE);
            bookView.findViewById(2131296404).setVisibility(View.GONE);
            // A book with an active task shows its progress bar in place of the button area. The
            // displayed book itself is excluded from that swap, but still gets the spinner
            // 2131297191. A queued book shows only the spinner.
            if (TaskManager.isActive(relatedId)) {
                if (!relatedId.equals(this.bookId)) {
                    View termsView = bookView.findViewById(2131297823);
                    if (termsView != null) {
                        bookView.findViewById(2131297823).setVisibility(View.VISIBLE);
                        bookView.findViewById(2131298299).setVisibility(View.GONE);
                        ViewGroup termsContainer = bookView.findViewById(2131297197);
                        termsContainer.removeAllViews();
                        termsContainer.addView(TaskManager.getProgressBar(this, relatedId),
                                new LinearLayout.LayoutParams(-1, -1));
                    }
                }
                if (bookView.findViewById(2131297191) != null) {
                    bookView.findViewById(2131297191).setVisibility(View.VISIBLE);
                }
            } else if (TaskManager.isQueued(relatedId)) {
                if (bookView.findViewById(2131297191) != null) {
                    bookView.findViewById(2131297191).setVisibility(View.VISIBLE);
                }
            }

            bookView.setOnClickListener(new ClickActionListener2(this, relatedId, (byte) 4));
        }
    }

    /**
     * A base size of 0 returns early and leaves the size row as it was. Otherwise bytes are
     * divided by 1,048,576 and floored to two decimals: 5,000,000 bytes gives 4.768… and is shown
     * as 4.76.
     */
    public final void showFileSize() {
        if (book.getBaseSize(this) == 0L) {
            return;
        }
        findViewById(2131296418).setVisibility(View.VISIBLE);
        TextView fileSizeText = findViewById(2131296416);
        long fileSize = book.getBaseSize(this);
        DecimalFormat decimalFormat = FormatUtils.wholeNumberFormat;
        String megabytes = String.valueOf(fileSize / 1.048576E06);
        // Going through the decimal string keeps the floor from being thrown off by binary
        // rounding of the double.
        double roundedMegabytes = new BigDecimal(megabytes).setScale(2, RoundingMode.FLOOR).doubleValue();
        fileSizeText.setText(FormatUtils.decimalNumberFormat.format(roundedMegabytes));
    }

    /**
     * A row with no title view 2131296309 gets no listener. Otherwise EllipsizeLayoutListener is
     * given the observer it was registered on, along with the row, the item id and the target
     * layout id.
     */
    public final void alignItemOnLayout(final int layoutId, ViewGroup rowContainer, final String itemId) {
        final TextView itemInnerTitle = rowContainer.findViewById(2131296309);
        if (itemInnerTitle != null) {
            ViewTreeObserver viewTreeObserver = itemInnerTitle.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new EllipsizeLayoutListener(this,
                    itemInnerTitle, itemId, layoutId, rowContainer, viewTreeObserver));
        }
    }

    /**
     * Acts only when the related group is visible. The first lookup returns the row itself because
     * the row id is also the search id. The row's progress is swapped back to buttons, its spinner
     * is hidden, and the title is recolored by the downloaded flag.
     */
    public final void updateItemState(String itemId, final boolean downloaded) {
        View listGroup = this.findViewById(2131296389);
        if (listGroup.getVisibility() == View.VISIBLE) {
            ViewGroup rowContainer = this.findViewById(2131296391);
            ViewGroup itemRow = (ViewGroup) findItemViewByTitle(2131296495, rowContainer, itemId);
            if (itemRow != null) {
                this.setItemLoadingState(View.GONE, rowContainer, itemId);
                View progressIndicator = (ProgressBar) findItemViewByTitle(2131297191, rowContainer, itemId);
                if (progressIndicator != null) {
                    progressIndicator.setVisibility(View.GONE);
                }
                this.setItemTitleColor(itemRow, downloaded);
            }
        }
    }

    /**
     * Hides the cancel row, the 2131296300 area, the progress and error layouts, the message text
     * and the not-found view before another state is shown.
     */
    public final void hideContentViews() {
        findViewById(2131296297).setVisibility(View.GONE);
        findViewById(2131296300).setVisibility(View.GONE);
        findViewById(2131297218).setVisibility(View.GONE);
        findViewById(2131297197).setVisibility(View.GONE);
        findViewById(2131298531).setVisibility(View.GONE);
        findViewById(2131296932).setVisibility(View.GONE);
    }

    /**
     * The displayed book switches to the progress panel. Any related row whose book has an active
     * task gets its progress bar and spinner made visible.
     */
    @Override
    public final void onBookDeleted(final String itemId) {
        if (itemId.equals(this.bookId)) {
            this.showPurchaseState();
        }

        if (TaskManager.isActive(itemId)) {
            ViewGroup rowContainer = findViewById(2131296391);
            this.setItemLoadingState(View.VISIBLE, rowContainer, itemId);
            View progressIndicator = (ProgressBar) findItemViewByTitle(2131297191, rowContainer, itemId);
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the displayed id replaces this.book. For any other id the lookup result is discarded.
     */
    public final void refreshBook(String itemId) {
        if (!itemId.equals(this.bookId)) {
            this.bookRepository.findBook(itemId);
        } else {
            this.book = this.bookRepository.findBook(this.bookId);
        }
    }

    /**
     * Codes 0 and 3 disable both main buttons. Codes 1 and 2 enable them only when the storage
     * state equals the decoded string. Codes 4 to 7 set the 2131296560 and 2131296419 pair and
     * color each label: 4 turns the first off and the second on, 5 the reverse, 6 turns both on
     * and 7 both off.
     */
    public final void setActionButtonsState(int code) {
        TextView firstLabel = this.findViewById(2131296562);
        TextView secondLabel = this.findViewById(2131296420);
        switch (code) {
            case 0:
                findViewById(2131296373).setEnabled(false);
                findViewById(2131296374).setEnabled(false);
                break;
            case 1: {
                String storageState = Environment.getExternalStorageState();
                int seed = StringDecoder.nextSeed();
                String key = (seed << 2) % seed != 0 ? StringDecoder.decode(15, "") : "";
                if (storageState.equals(StringDecoder.decode(3, key))) {
                    findViewById(2131296373).setEnabled(true);
                    findViewById(2131296374).setEnabled(true);
                } else {
                    findViewById(2131296373).setEnabled(false);
                    findViewById(2131296374).setEnabled(false);
                }
                break;
            }
            case 2: {
                String storageState = Environment.getExternalStorageState();
                int seed = StringDecoder.nextSeed();
                String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 62) : "";
                if (storageState.equals(StringDecoder.decode(107, key))) {
                    findViewById(2131296373).setEnabled(true);
                    findViewById(2131296374).setEnabled(true);
                } else {
                    findViewById(2131296373).setEnabled(false);
                    findViewById(2131296374).setEnabled(false);
                }
                break;
            }
            case 3:
                findViewById(2131296373).setEnabled(false);
                findViewById(2131296374).setEnabled(false);
                break;
            case 4:
                findViewById(2131296560).setEnabled(false);
                firstLabel.setTextColor(this.getResources().getColor(2131099767));
                findViewById(2131296419).setEnabled(true);
                secondLabel.setTextColor(this.getResources().getColor(2131100767));
                break;
            case 5:
                findViewById(2131296560).setEnabled(true);
                firstLabel.setTextColor(this.getResources().getColor(2131100767));
                findViewById(2131296419).setEnabled(false);
                secondLabel.setTextColor(this.getResources().getColor(2131099767));
                break;
            case 6:
                findViewById(2131296560).setEnabled(true);
                firstLabel.setTextColor(this.getResources().getColor(2131100767));
                findViewById(2131296419).setEnabled(true);
                secondLabel.setTextColor(this.getResources().getColor(2131100767));
                break;
            case 7:
                findViewById(2131296560).setEnabled(false);
                firstLabel.setTextColor(this.getResources().getColor(2131099767));
                findViewById(2131296419).setEnabled(false);
                secondLabel.setTextColor(this.getResources().getColor(2131099767));
        }

    }

    /**
     * A rename of the displayed book shows the not-found view.
     */
    @Override
    public final void onBookRenamed(final String itemId) {
        if (itemId.equals(this.bookId)) {
            this.showNotFoundState();
        }
    }

    /**
     * Code 0 hides both main buttons. Code 1 shows them when there is no account token, or when
     * there is a token and the storage state differs from the decoded string; otherwise it leaves
     * them unchanged, and callers follow it with updateDownloadButtons. Code 2 hides them when the
     * storage state matches and shows the 2131296560 and 2131296419 views.
     */
    public final void setStoreButtonsVisibility(int code) {
        switch (code) {
            case 0 -> {
                findViewById(2131296373).setVisibility(View.GONE);
                findViewById(2131296374).setVisibility(View.GONE);
            }
            case 1 -> {
                if (StringUtil.isEmpty(AppSettings.getAccountToken(this))) {
                    findViewById(2131296373).setVisibility(View.VISIBLE);
                    findViewById(2131296374).setVisibility(View.VISIBLE);
                } else {
                    String storageState = Environment.getExternalStorageState();
                    int seed = ClientStreamTracer$1.equals();
                    String key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(53, "");
                    if (!storageState.equals(ClientStreamTracer$1.equals(key, -41))) {
                        findViewById(2131296373).setVisibility(View.VISIBLE);
                        findViewById(2131296374).setVisibility(View.VISIBLE);
                    }
                }
            }
            case 2 -> {
                String storageState = Environment.getExternalStorageState();
                int seed = ClientStreamTracer$1.equals();
                String key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 119) : "";
                if (storageState.equals(ClientStreamTracer$1.equals(key, 43))) {
                    findViewById(2131296373).setVisibility(View.GONE);
                    findViewById(2131296374).setVisibility(View.GONE);
                }
                findViewById(2131296560).setVisibility(View.VISIBLE);
                findViewById(2131296284).findViewById(2131296419).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Downloaded books use color 2131100772 and all others use 2131099907, so the same row changes
     * color when its download finishes or fails.
     */
    public final void setItemTitleColor(ViewGroup itemRow, boolean downloaded) {
        TextView titleText = itemRow.findViewById(2131296309);
        if (downloaded) {
            titleText.setTextColor(this.getResources().getColor(2131100772));
        } else {
            titleText.setTextColor(this.getResources().getColor(2131099907));
        }

    }

    /**
     * Returns without touching the views when the repository has no record for bookId. Otherwise
     * it fills every field and then hands button and panel state to updateViewState and
     * setActionButtonsState.
     */
    public final void renderBookDetails() {
        this.refreshBook(this.bookId);
        if (this.book == null) {
            return;
        }
        ImageView bookImage = findViewById(2131296283);
        View adultIconLayout = (LinearLayout) findViewById(2131296535);
        Rect bounds = new Rect(0, 0, bookImage.getLayoutParams().width,
                bookImage.getLayoutParams().height);
        if (this.book != null) {
            ImageLoader.loadCover(this.bookId, this.book.getCoverUrl(), bookImage, this, bounds);
            bookImage.setOnClickListener(new BookDetailClickListener(this, (byte) 4));
            if (this.book.isRestricted()) {
                adultIconLayout.setVisibility(View.VISIBLE);
            } else {
                adultIconLayout.setVisibility(View.GONE);
            }
        }

        TextView titleView = findViewById(2131296309);
        titleView.setText(this.book.getTitle());
        TextView title = findViewById(com.google.firebase.abt.R.id.title);
        titleView.setText(this.book.getTitle());
        title.setText(this.book.getTitle());
        Toolbar header = (Toolbar) findViewById(2131298306);
        header.setNavigationIcon(2131230991);
        header.setNavigationOnClickListener(new BookDetailClickListener(this, (byte) 5));

        TextView authorsText = this.findViewById(2131296269);
        View authorsLayout = (LinearLayout) this.findViewById(2131296271);
        StringBuilder authorsTextBuilder = new StringBuilder();
        // Entries come in groups of three; the second holds the name, the first an optional role.
        String[] authorList = this.book.getAuthors();
        if (authorList.length > 0 && !TextUtils.isEmpty(authorList[0])) {
            authorsLayout.setVisibility(View.VISIBLE);

            // The loop stops while a whole group still fits, so a trailing partial group is
            // ignored. For ["Ed","A","x","","B","y"] it builds A, a decoded separator, Ed, then
            // the BA.ka separator, then B, because the second group has an empty role.
            for (int i = 0; i + 2 < authorList.length; i += 3) {
                if (i > 0) {
                    authorsTextBuilder.append(BA.ka);
                }

                authorsTextBuilder.append(authorList[i + 1]);
                if (!TextUtils.isEmpty(authorList[i])) {
                    int seed = StringDecoder.nextSeed();
                    String key = seed * 5 % seed != 0 ? StringDecoder.decode(44, "") : "";
                    authorsTextBuilder.append(StringDecoder.decode(5, key));
                    authorsTextBuilder.append(authorList[i]);
                    authorsTextBuilder.append("");
                }
            }

            authorsText.setText(authorsTextBuilder.toString());
        } else {
            authorsLayout.setVisibility(View.GONE);
        }

        View publisherLayout = (LinearLayout) this.findViewById(2131296376);
        // Types 201, 202, 203 and 209 show the publisher row only in the global edition. Without
        // it they fall through to default and are hidden like every other type.
        switch (this.book.getContentType()) {
            case 209:
            case 201:
            case 202:
            case 203:
                if (FeatureFlags.isGlobalEdition()) {
                    publisherLayout.setVisibility(View.VISIBLE);
                    break;
                }
            default:
                publisherLayout.setVisibility(View.GONE);
                break;
        }

        Integer contentType = this.book.getContentType();
        String description = "";
        if (contentType != null) {
            TextView publisherName = this.findViewById(2131296371);
            String typeLabel;
            // Types 1 to 9 and 201, 202, 203, 209 map to string resources, with each 20x type
            // sharing the label of its base type. Any other type gets an empty label, but the row
            // is still made visible.
            switch (this.book.getContentType()) {
                case 1, 201 -> typeLabel = this.getString(2131886409);
                case 2, 202 -> typeLabel = this.getString(2131886410);
                case 3, 203 -> typeLabel = this.getString(2131886407);
                case 4 -> typeLabel = this.getString(2131886424);
                case 5 -> typeLabel = this.getString(2131886413);
                case 6 -> typeLabel = this.getString(2131886404);
                case 7 -> typeLabel = this.getString(2131886422);
                case 8 -> typeLabel = this.getString(2131886423);
                case 9, 209 -> typeLabel = this.getString(2131886414);
                default -> typeLabel = "";
            }

            publisherName.setText(typeLabel);
            this.findViewById(2131296372).setVisibility(View.VISIBLE);
        } else {
            this.findViewById(2131296372).setVisibility(View.GONE);
        }

        if (this.book.getSeries() != null) {
            this.<TextView>findViewById(2131296453).setText(this.book.getSeries());
        } else {
            this.findViewById(2131296454).setVisibility(View.GONE);
        }

        if (this.book.getFileFormat() != null) {
            this.<TextView>findViewById(2131296386).setText(this.book.getFileFormat());
        }

        Date releaseDate = this.book.getReleaseDate();
        if (releaseDate != null) {
            this.<TextView>findViewById(2131296366).setText(FormatUtils.formatDateLocalized(this.book.getReleaseDate(), this));
        }

        Date noticeDate = this.book.getNoticeDate();
        if (noticeDate != null) {
            this.<TextView>findViewById(2131296553).setText(FormatUtils.formatDateLocalized(this.book.getNoticeDate(), this));
        }

        this.showFileSize();
        TextView descriptionView = this.findViewById(2131296281);
        if (this.book.getDescription() != null) {
            description = this.book.getDescription();
        }
        descriptionView.setText(String.valueOf(description));
        int progress = this.book.getProgress();
        TextView progressView = this.findViewById(2131296485);
        // When the device language equals the language built from a decoded tag, the progress text
        // is set in pixels (unit 0) to a smaller dimension resource. The tag is parsed with
        // forLanguageTag only where the device supports it.
        if (FeatureFlags.isLanguageSizingEnabled()) {
            String language = Locale.getDefault().getLanguage();
            int seed = ClientStreamTracer$1.equals();
            String key = seed * 5 % seed != 0 ? StringDecoder.decode(95, "") : "";
            String languageTag = ClientStreamTracer$1.equals(key, 125);
            int seed2 = StringDecoder.nextSeed();
            String key2 = (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 98) : "";
            StringDecoder.decode(583, key2);
            Locale locale = DeviceUtil.hasLanguageTagSupport() ? Locale.forLanguageTag(languageTag) : new Locale(languageTag);
            if (language.equals(locale.getLanguage())) {
                progressView.setTextSize(0, this.getResources().getDimension(2131165403));
            }
        }

        // A progress of -1 with no last location is shown as 0 through a decoded format. A value
        // from 0 to 100 fills the format directly, so 42 formats with 42. Any other value uses a
        // format with no argument.
        if (progress == -1 && StringUtil.isEmpty(this.book.getLastLocation())) {
            int seed = StringDecoder.nextSeed();
            String key = (seed << 1) % seed != 0 ? StringDecoder.decode(2, "") : "";
            progressView.setText(String.format(StringDecoder.decode(-100, key), Integer.valueOf(0)));
        } else if (progress >= 0 && progress <= 100) {
            int seed = StringDecoder.nextSeed();
            String key = seed * 5 % seed != 0 ? StringDecoder.decode(35, "") : "";
            progressView.setText(String.format(StringDecoder.decode(4, key), Integer.valueOf(progress)));
        } else {
            int seed = StringDecoder.nextSeed();
            String key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(101, "");
            progressView.setText(String.format(StringDecoder.decode(130, key)));
        }

        // Listener kinds 0 to 3 map the two main buttons and the 2131296560 and 2131296419 pair to
        // their actions in BookDetailClickListener.
        this.findViewById(2131296373).setOnClickListener(new BookDetailClickListener(this, (byte) 0));
        this.findViewById(2131296374).setOnClickListener(new BookDetailClickListener(this, (byte) 1));
        this.findViewById(2131296560).setOnClickListener(new BookDetailClickListener(this, (byte) 2));
        this.findViewById(2131296419).setOnClickListener(new BookDetailClickListener(this, (byte) 3));
        this.updateViewState();
        if (this.showRating) {
            CustomRatingBar ratingbar = this.findViewById(2131297847);
            ratingbar.setVisibility(View.VISIBLE);
            // The stored rating is shown first, and BookTask then fetches the current one in the
            // background for the handler to apply to the same bar.
            int rating = this.ratingStore.queryIndex(this.bookId);
            if (rating >= 0) {
                ratingbar.setRating(rating);
            }

            ratingbar.setOnRatingBarChangeListener(new RatingBarChangeListener(this, (byte) 0));
            BookTask.launch(this, this.bookId, false, new BookActionHandler(this, ratingbar, (byte) 6));
        } else {
            this.findViewById(2131297847).setVisibility(View.GONE);
        }

        if (FeatureFlags.isGlobalEdition()) {
            this.findViewById(2131296307).setVisibility(View.VISIBLE);
            this.findViewById(2131296523).setVisibility(View.GONE);
        } else {
            this.findViewById(2131296307).setVisibility(View.GONE);
            this.findViewById(2131296523).setVisibility(View.VISIBLE);
        }

        // Sample books and restricted categories make 2131296522 INVISIBLE. Local books
        // (hideActions) remove it with GONE, along with 2131296307.
        if (this.isSampleOnly || ContentRating.isRestricted(bookRepository.findBook(bookId).getCategory())) {
            this.findViewById(2131296522).setVisibility(View.INVISIBLE);
        }
        if (this.hideActions) {
            this.findViewById(2131296522).setVisibility(View.GONE);
            this.findViewById(2131296307).setVisibility(View.GONE);
        }

        // A read book gets code 5, a book with no last location gets code 4, and any other book
        // gets code 6.
        if (this.book.isRead()) {
            this.setActionButtonsState(5);
        } else if (StringUtil.isEmpty(this.book.getLastLocation())) {
            this.setActionButtonsState(4);
        } else {
            this.setActionButtonsState(6);
        }
        // The related row is built only when ratings are shown; preview and local books hide it.
        if (this.showRating) {
            this.renderRelatedBooks();
            return;
        }
        findViewById(2131296389).setVisibility(View.GONE);
    }

    /**
     * A book that is missing or not downloaded loses its buttons. An active, completed task then
     * shows not-found, an active one shows progress, a queued one shows the unavailable message,
     * and none shows the error placeholder. A downloaded book shows the unavailable message while
     * queued; otherwise it restores and enables the buttons.
     */
    public final void updateViewState() {
        if (this.book == null || !this.book.isDownloaded()) {
            this.setStoreButtonsVisibility(0);
            this.setActionButtonsState(0);
            if (TaskManager.isActive(this.bookId)) {
                if (TaskManager.isCompleted(this.bookId)) {
                    this.showNotFoundState();
                } else {
                    this.showPurchaseState();
                }
            } else if (TaskManager.isQueued(this.bookId)) {
                this.showUnavailableState();
            } else {
                this.hideContentViews();
                this.showPlaceholder();
            }
        } else {
            if (TaskManager.isQueued(this.bookId)) {
                this.showUnavailableState();
            } else {
                this.hideContentViews();
                this.setStoreButtonsVisibility(1);
                this.setActionButtonsState(1);
                this.updateDownloadButtons();
                this.hidePlaceholder();
            }
        }
    }

    @Override
    public final void onStop2() {
        this.renderBookDetails();
    }

    /**
     * Shows the error view and hides the loading view (loadingView). hidePlaceholder does the
     * reverse.
     */
    public final void showPlaceholder() {
        View loadingWrap = findViewById(2131297243);
        View view_loading = loadingWrap.findViewById(2131296304);
        View view_error = loadingWrap.findViewById(2131296298);
        view_error.setVisibility(View.VISIBLE);
        view_loading.setVisibility(View.GONE);
        view_error.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCollectionChanged(BookItem downloadedBook) {
        String downloadedId = downloadedBook.getBookId();
        this.refreshBook(downloadedId);
        if (downloadedId.equals(this.bookId)) {
            this.hideContentViews();
            this.setStoreButtonsVisibility(1);
            this.setActionButtonsState(1);
            this.updateDownloadButtons();
            this.hidePlaceholder();
            this.showFileSize();
        }

        this.updateItemState(downloadedId, true);
        super.onCollectionChanged(downloadedBook);
    }

    public final void hidePlaceholder() {
        View loadingWrap = findViewById(2131297243);
        View view_loading = loadingWrap.findViewById(2131296304);
        View view_error = loadingWrap.findViewById(2131296298);
        view_loading.setVisibility(View.VISIBLE);
        view_error.setVisibility(View.GONE);
    }

    @Override
    public final boolean isActive() {
        return ((ApplicationStatus) getApplicationContext()).getSettingsStore().syncEnabled;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * With no TaskManager entry for the id, the book is opened directly. Otherwise AsyncBookTask
     * resumes with the book held by that entry and reports back through a ResumeCallback of kind
     * 16.
     */
    public final void startBookFetch(BookItem fetchedBook) {
        BookInfo2 taskIfExists = TaskManager.getItem(fetchedBook.getBookId());
        if (taskIfExists == null) {
            this.openBook(fetchedBook, this.bookRepository);
        } else {
            (new AsyncBookTask(this, fetchedBook.getBookId(), taskIfExists.book,
                    new ResumeCallback(this, (byte) 16))).execute(new Void[0]);
        }
    }

    @Override
    public final void onDownloadFailed(String itemId, BookInfo2 task) {
        super.onDownloadFailed(itemId, task);
        if (task != null) {
            if (itemId.equals(this.bookId) && this.loadMode == task.source) {
                this.hideContentViews();
                this.setStoreButtonsVisibility(0);
                this.setActionButtonsState(0);
                this.showPlaceholder();
            }

            if (itemId.equals(task.bookId) && this.loadMode == task.source) {
                this.updateItemState(itemId, false);
            }
        }
    }

    /**
     * The global edition and test builds go straight to startBookFetch. Otherwise a book without a
     * file conflict is fetched through SyncHelper, and a conflicting book only gets a
     * non-cancelable message dialog.
     */
    public final void openOrDownloadBook(final BookItem targetBook, final Context context, final String targetId) {
        if (FeatureFlags.isGlobalEdition()) {
            this.startBookFetch(targetBook);
        } else if (FeatureFlags.isTestBuild()) {
            this.startBookFetch(targetBook);
        } else if (!targetBook.hasFileConflict()) {
            SyncHelper.startFetch(new ActivityState(this, targetBook, (byte) 6), context, new Handler(), targetId, true);
        } else {
            new AlertDialog.Builder(context).setMessage(2131886353).setPositiveButton(2131887352, new DialogClickListener6((byte) 7))
                    .setOnKeyListener(new KeyDismissListener((byte) 5)).setCancelable(false).show();
        }
    }

    @Override
    public final void onBookRemoved(String itemId) {
        if (itemId.equals(this.bookId)) {
            this.showUnavailableState();
        }

        if (TaskManager.isQueued(itemId)) {
            ViewGroup rowContainer = this.findViewById(2131296391);
            View progressIndicator = (ProgressBar) findItemViewByTitle(2131297191, rowContainer, itemId);
            if (progressIndicator != null) {
                progressIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void openBook(final BookItem book, final BookRepository2 repository) {
        // For a non-restricted book, three one-entry maps keyed by the book id carry its content
        // URI, streaming flag and cover URL to BookSyncTask2.
        if (!book.isRestricted()) {
            HashMap bookUrls = new HashMap();
            bookUrls.put(book.getBookId(), book.getContentUri().toString());
            HashMap downloadUrls = new HashMap();
            downloadUrls.put(book.getBookId(), book.isStreaming());
            HashMap coverUrls = new HashMap();
            coverUrls.put(book.getBookId(), book.getCoverUrl());
            BookSyncTask2.launch(true, false, this, bookUrls, downloadUrls, coverUrls);
        }

        // The stored copy is used from here on, because it may differ from the record passed in. A
        // readable book unlocks orientation and opens in the viewer, or through AppController when
        // it is restricted and its signed bundle file exists.
        BookItem bookCopy = repository.findBook(book.getBookId());
        if (bookCopy.isReadable(this)) {
            DeviceUtil.setOrientationLock(this, false);
            String viewerTitle = this.getString(2131886484);
            if (bookCopy.isRestricted() && SignedBundleReader.fileExists(bookCopy, this)) {
                AppController.startLoader(ViewModelUtil.createViewModelProvider(this), this, repository, bookCopy, viewerTitle);
            } else {
                BookshelfViewPagerActivity.openItem(repository, bookCopy, this, viewerTitle);
            }
        } else if (!bookCopy.isLocal() && !bookCopy.isPreview() && !bookCopy.needsRefresh(this)
                && CommonUtils.isNetworkConnected(getApplicationContext())) {
            BookshelfViewPagerActivity.runInBackground(repository, bookCopy, this);
        } else if (bookCopy.hasFileConflict()) {
            AlertDialog.Builder conflictDialog = (new AlertDialog.Builder(this)).setMessage(2131886354);
            conflictDialog.setPositiveButton(2131887352, new DialogClickListener6((byte) 6));
            conflictDialog.setOnKeyListener(new KeyDismissListener((byte) 4));
            conflictDialog.setCancelable(false);
            conflictDialog.show();
        } else {
            try {
                bookCopy.syncWith(repository, this, pendingOpen);
            } catch (ApiException2 exception) {
                if (bookCopy.isLocal()) {
                    return;
                }

                bookCopy.loadFrom(this, repository);
                this.showFileSize();
                this.updateViewState();
                this.refreshBook(bookCopy.getBookId());
            }
        }
        this.busy = false;
    }

    /**
     * Hides the loading and error views, the progress layouts and the cancel areas, and leaves
     * only the not-found view 2131296932 visible.
     */
    public final void showNotFoundState() {
        View errorView = this.findViewById(2131296932);
        this.findViewById(2131296298).setVisibility(View.GONE);
        this.findViewById(2131296304).setVisibility(View.GONE);
        this.findViewById(2131297218).setVisibility(View.GONE);
        this.findViewById(2131297197).setVisibility(View.GONE);
        this.findViewById(2131296297).setVisibility(View.GONE);
        this.findViewById(2131296300).setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * A visibility of 8 (View.GONE) swaps the row back to its buttons. Any other value shows the
     * item's progress bar, except on the displayed book's row. Rows without 2131297823 are left
     * untouched.
     */
    public final void setItemLoadingState(int visibility, ViewGroup recommendViewList, String itemId) {
        ViewGroup termsContainer = (LinearLayout) findItemViewByTitle(2131297197, recommendViewList, itemId);
        View termsView = (LinearLayout) findItemViewByTitle(2131297823, recommendViewList, itemId);
        View buttonView = (LinearLayout) findItemViewByTitle(2131298299, recommendViewList, itemId);
        if (termsView != null) {
            if (8 != visibility) {
                if (!itemId.equals(this.bookId)) {
                    termsContainer.removeAllViews();
                    termsContainer.addView(TaskManager.getProgressBar(this,
                            itemId), new LinearLayout.LayoutParams(-1, -1));
                    termsView.setVisibility(View.VISIBLE);
                    buttonView.setVisibility(View.GONE);
                }
            } else {
                termsView.setVisibility(View.GONE);
                buttonView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onDestroy2() {
    }

    public final void onStorageChanged() {
    }

    /**
     * Shows the displayed book's progress bar. The cancel row stays visible for previews,
     * non-streaming books, or when confirmation is off. Only a streaming book with confirmation on
     * swaps it for 2131296300.
     */
    public final void showPurchaseState() {
        this.setStoreButtonsVisibility(0);
        this.findViewById(2131296298).setVisibility(View.GONE);
        this.findViewById(2131296304).setVisibility(View.GONE);
        this.findViewById(2131298531).setVisibility(View.GONE);
        this.findViewById(2131296300).setVisibility(View.GONE);
        this.findViewById(2131296297).setVisibility(View.GONE);
        View error_layout = (LinearLayout) this.findViewById(2131297218);
        LinearLayout error_detail_layout = error_layout.findViewById(2131297197);
        error_layout.setVisibility(View.VISIBLE);
        error_detail_layout.setVisibility(View.VISIBLE);
        error_detail_layout.removeAllViews();
        error_detail_layout.addView(TaskManager.getProgressBar(this,
                this.bookId), new LinearLayout.LayoutParams(-1, -1));
        View cancelRow = this.findViewById(2131296297);
        if (this.book.isPreview()) {
            cancelRow.setVisibility(View.VISIBLE);
        } else if (!this.book.isStreaming()) {
            cancelRow.setVisibility(View.VISIBLE);
        } else if (!PrefKeys.isConfirmEnabled(this)) {
            cancelRow.setVisibility(View.VISIBLE);
        } else {
            cancelRow.setVisibility(View.GONE);
            this.findViewById(2131297243).findViewById(2131296300).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean isBookshelfScreen() {
        return false;
    }

    /**
     * Hides the buttons and progress, and shows the progress layout with the cancel row and a
     * centered message (gravity 17 is CENTER).
     */
    public final void showUnavailableState() {
        setStoreButtonsVisibility(0);
        findViewById(2131296298).setVisibility(View.GONE);
        findViewById(2131296304).setVisibility(View.GONE);
        findViewById(2131297197).setVisibility(View.GONE);
        findViewById(2131296300).setVisibility(View.GONE);
        findViewById(2131297218).setVisibility(View.VISIBLE);
        findViewById(2131297243).findViewById(2131296297).setVisibility(View.VISIBLE);

        TextView messageView = this.<TextView>findViewById(2131298531);
        messageView.setVisibility(View.VISIBLE);
        messageView.setGravity(17);
    }

    @Override
    public final void onDownloadProgress(String bookId, BookInfo2 task) {
        super.onDownloadProgress(bookId, task);
        if (task != null) {
            this.refreshBook(bookId);
            if (bookId.equals(this.bookId) && this.loadMode == task.source) {
                this.hideContentViews();
                this.setStoreButtonsVisibility(1);
                this.setActionButtonsState(1);
                this.updateDownloadButtons();
                this.hidePlaceholder();
                this.showFileSize();
            }

            if (bookId.equals(task.bookId) && this.loadMode == task.source) {
                this.updateItemState(bookId, true);
            }
        }
    }

    @Override
    public final void onStart2() {
        this.renderBookDetails();
    }

    @Override
    public final void onDownloadCancelled(String itemId, BookInfo2 task) {
        if (task != null) {
            if (itemId.equals(this.bookId) && this.loadMode == task.source) {
                this.hideContentViews();
                this.setStoreButtonsVisibility(0);
                this.setActionButtonsState(0);
                this.showPlaceholder();
            }

            if (itemId.equals(task.bookId) && this.loadMode == task.source) {
                this.updateItemState(itemId, false);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentFilter filter = new IntentFilter(DownloadReceiver.ACTION);
        ContextCompat.registerReceiver(this, this.receiver, filter, 4);
        if (20000 == requestCode && -1 == resultCode) {
            int seed = StringDecoder.nextSeed();
            String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 53) : "";
            String firstExtra = data.getStringExtra(StringDecoder.decode(25, key));
            int seed2 = StringDecoder.nextSeed();
            String key2 = seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(36, "");
            String secondExtra = data.getStringExtra(StringDecoder.decode(423, key2));
            (new BookActionTask(this, firstExtra, secondExtra, (byte) 12)).execute(new Void[0]);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs a BookActionTask on the application context for the displayed id, with a BookRepository
     * of kind 16 receiving its messages.
     */
    public void onBookMeterClicked(View view) {
        String currentId = this.bookId;
        (new BookActionTask(this.getApplicationContext(), currentId, (MessageSink) new BookRepository(this, (byte) 16))).execute(new Void[0]);
    }

    /**
     * A completed task needs no cancel, and an id with no active task is finished at once. An
     * active downloadable or streaming book asks for confirmation first when that preference is
     * on; any other book uses the ActivityCleaner dialog.
     */
    public void onCancelButton(View view) {
        if (TaskManager.isCompleted(this.bookId)) {
            return;
        }
        if (!TaskManager.isActive(this.bookId)) {
            TaskManager.finishItem(this, this.bookId, true);
            return;
        }
        if (this.book instanceof DownloadableBook && ((DownloadableBook) this.book).canDownload(this) && PrefKeys.isConfirmEnabled(this)) {
            CommonUtils2.showConfirmDialog(this, new MultiActionHandler(this, (byte) 14));
            return;
        }
        if (!this.book.isPreview() && this.book.isStreaming() && PrefKeys.isConfirmEnabled(this)) {
            CommonUtils2.showConfirmDialog(this, new ViewHolderAdapter(this, (byte) 14));
            return;
        }
        ActivityCleaner.showConfirmDialog(this, new ClickDispatcher3(this, (byte) 5));
    }

    /**
     * The intent must carry a serialized book under the decoded key. bookId is taken from it and
     * never changes afterwards.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.analyticsTracker = new AnalyticsTracker(((ApplicationStatus) this.getApplication()).analyticsWrapper);
        this.setContentView(2131492906);
        this.loadingView = (ContentLoadingProgressBar) findViewById(2131296304);
        SQLiteDatabase writableDatabase = this.database = (new DatabaseUpgradeHelper(this)).getWritableDatabase();
        this.ratingStore = new CacheStore2(writableDatabase);
        this.bookStore = new AppDatabase(writableDatabase);
        this.progressStore = new CacheStore2(this.database);
        Intent intent = this.getIntent();
        int seed = StringDecoder.nextSeed();
        String key = seed * 5 % seed != 0 ? StringDecoder.decode(65, "") : "";
        this.book = (BookItem) intent.getSerializableExtra(StringDecoder.decode(156, key));
        this.bookId = this.book.getBookId();
        // Previews use SAMPLE mode. Other books use FULL, with ratings for remote books and hidden
        // actions for local ones.
        if (this.book.isPreview()) {
            this.isSampleOnly = true;
            this.loadMode = DefaultValues.SAMPLE;
            this.bookRepository = new BookRepository2(this, this.database);
        } else {
            if (!this.book.isLocal()) {
                this.showRating = true;
            } else {
                this.hideActions = true;
            }

            this.loadMode = DefaultValues.FULL;
            this.bookRepository = new BookRepository2(this, this.database);
        }

        // A status of -1 starts BookAsyncTask, and any other status starts a sync. Both paths set
        // wasStopped, so the first onStart may download the book.
        if (-1 == FeatureFlags.getStatus(this)) {
            BookAsyncTask.launchWithCallback(this.getApplicationContext(), new TaggedHandler(this, (byte) 14), false);
            this.wasStopped = true;
        } else {
            MultiDownloadTask.startSync(this.getApplicationContext(), new ByteTokenHolder((byte) 5));
            this.wasStopped = true;
        }
    }

    /**
     * A restricted book is fetched through SyncHelper with state kind 6. Any other book is loaded
     * without opening it.
     */
    public void onDownloadButton(View view) {
        BookItem currentBook = this.book;
        if (currentBook.isRestricted()) {
            Handler handler = new Handler();
            String currentId = currentBook.getBookId();
            SyncHelper.startFetch(new ActivityState(this, currentBook, (byte) 6), this, handler, currentId, true);
        } else {
            this.startBookLoad(currentBook, this.bookRepository, false);
        }
    }

    /**
     * Unregisters the receiver that onResume registered. Every id with an active task is then
     * marked for the book list so it can show the download.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.unregisterReceiver(this.receiver);
        this.busy = true;
        for (Iterator iterator = TaskManager.getAllItems().iterator(); iterator.hasNext(); ) {
            BookInfo2 task = (BookInfo2) iterator.next();
            if (TaskManager.isActive(task.bookId)) {
                MyBookListActivity.markDownloading(task.bookId);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(DownloadReceiver.ACTION);
        ContextCompat.registerReceiver(this, this.receiver, filter, 4);
        BookItem pending = this.bookRepository.findBook(pendingBookId);
        // The viewer is reopened only for a pending reload whose book exists but is not yet
        // available. That and pendingOpen decide the orientation lock.
        boolean reopenViewer = reloadPending && pending != null && !pending.isAvailable(this);
        boolean restart = pendingRestart;
        boolean viewerPending = pendingOpen || reopenViewer;

        DeviceUtil.setOrientationLock(this, pendingRestart = restart | viewerPending);
        pendingRestart = false;
        this.busy = false;
        // The branches are exclusive and are checked in order: open first, then reload, then a
        // queued download. Reload opens the book after loading, and a queued download opens only a
        // book that is already downloaded.
        if (pendingOpen) {
            this.openBook(pendingBook, pendingRepository);
            pendingOpen = false;
        } else if (reloadPending && !StringUtil.isEmpty(pendingBookId)) {
            String reloadId = pendingBookId;
            BookItem reloaded = (new BookRepository2(this, this.database)).findBook(reloadId);
            if (reloaded != null) {
                this.startBookLoad(reloaded, new BookRepository2(this.database), true);
            }
        } else if (downloadPending && !StringUtil.isEmpty(pendingBookId)) {
            String queuedId = pendingBookId;
            BookItem queued = (new BookRepository2(this, this.database)).findBook(queuedId);
            if (queued != null) {
                if (queued.isDownloaded()) {
                    downloadPending = false;
                    this.startBookLoad(queued, new BookRepository2(this.database), true);
                } else {
                    String downloadId = pendingBookId;
                    DefaultValues fullMode = DefaultValues.FULL;
                    // With no active task the book is loaded without opening, and downloadPending
                    // stays set. With an active task the flag is cleared and the book is fetched
                    // by one of two routes.
                    if (!TaskManager.isActive(downloadId)) {
                        this.startBookLoad(queued, new BookRepository2(this.database), false);
                    } else {
                        downloadPending = false;
                        if (queued instanceof DownloadableBook && ((DownloadableBook) queued).canDownload(this)) {
                            this.startBookFetch(queued);
                        } else {
                            SyncHelper.startFetch(new ActivityState(this, queued, (byte) 6), this, new Handler(), pendingBookId, true);
                        }
                    }
                }
            }
        }

        reloadPending = false;
        pendingBookId = null;
    }

    /**
     * Clears the shared BookTaskHandler state, then builds post text from a resource that takes
     * the id. The user's suffix is appended only when set, and the text is shared with the title
     * and saved rating.
     */
    public void onSNSCooperationClicked(View view) {
        BookTaskHandler.getInstance().clear();
        Object[] formatArgs = new Object[1];
        String currentId = this.bookId;
        formatArgs[0] = currentId;
        String bookTitle = this.bookRepository.findBook(currentId).getTitle();
        int rating = this.ratingStore.queryIndex(currentId);
        String postText = this.getString(2131887378, formatArgs);
        String shareSuffix = PrefKeys.getAppendText(this);
        if (!StringUtil.isEmpty(shareSuffix)) {
            StringBuilder postBuilder = BuilderUtil.builderOf(postText);
            int seed = ClientStreamTracer$1.equals();
            String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 41) : "";
            postText = StringFormatter.buildClause(key, 113, postBuilder, shareSuffix);
        }

        ShareUtils.shareFile(this, currentId, postText, bookTitle, rating, null, null, null);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getAndSet(null) takes the returned id and clears it in one step, so each id is handled
        // by a single onStart.
        String returnedId = (String) PendingIntents.latest.getAndSet(null);
        if (returnedId != null) {
            BookItem returnedBook = this.bookRepository.findBook(returnedId);
            if (returnedBook != null) {
                returnedBook.loadFrom(this, this.bookRepository);
                this.showFileSize();
                this.updateViewState();
                this.refreshBook(returnedBook.getBookId());
            }
        }

        this.renderBookDetails();
        // A download starts only after a stop or create, while sync is on, and for remote,
        // non-sample books.
        if (this.wasStopped && this.isActive() && !this.hideActions && !this.isSampleOnly) {
            BookActionTask.startDownload(this.getApplicationContext(), this.bookId, this);
        }

        this.wasStopped = false;
        AnalyticsTracker tracker = this.analyticsTracker;
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(94, "");
        String screenName = ClientStreamTracer$1.equals(key, 79);
        int seed2 = ClientStreamTracer$1.equals();
        String key2 = seed2 * 3 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 81);
        tracker.trackScreen(screenName, ClientStreamTracer$1.equals(key2, -66), "");
    }

    public void onStartReadingButton(View view) {
        BookItem currentBook = this.book;
        if (currentBook.isRestricted()) {
            Handler handler = new Handler();
            String currentId = currentBook.getBookId();
            SyncHelper.startFetch(new ActivityState(this, currentBook, (byte) 8), this, handler, currentId, true);
        } else {
            this.startBookLoad(currentBook, this.bookRepository, true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (!StringDecoder.isAppForeground(this)) {
            this.wasStopped = true;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean focusChanged) {
        super.onWindowFocusChanged(focusChanged);
        if (!focusChanged) {
            return;
        }
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 18);
        ClientStreamTracer$1.equals(key, 1479);
        if (!resumeRefresh) {
            return;
        }
        int seed2 = ClientStreamTracer$1.equals();
        String key2 = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 100);
        ClientStreamTracer$1.equals(key2, 5);
        this.book = this.bookRepository.findBook(this.book.getBookId());
        if (!this.book.isDownloaded()) {
            resumeRefresh = false;
            return;
        }
        int seed3 = ClientStreamTracer$1.equals();
        String key3 = (seed3 << 2) % seed3 != 0 ? StringDecoder.decode(71, "") : "";
        ClientStreamTracer$1.equals(key3, 6);
        this.refreshBook(this.bookId);
        this.hideContentViews();
        this.setStoreButtonsVisibility(1);
        this.setActionButtonsState(1);
        this.updateDownloadButtons();
        this.hidePlaceholder();
        this.showFileSize();
        this.updateItemState(this.bookId, true);
        resumeRefresh = false;
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    public final void initToolbar() {
    }

    @Override
    public final void onDownloadComplete(String bookId, BookInfo2 task) {
        super.onDownloadComplete(bookId, task);
        if (task != null) {
            if (bookId.equals(this.bookId) && this.loadMode == task.source) {
                this.hideContentViews();
                this.setStoreButtonsVisibility(0);
                this.setActionButtonsState(0);
                this.showPlaceholder();
            }

            if (bookId.equals(task.bookId) && this.loadMode == task.source) {
                this.updateItemState(bookId, false);
            }
        }
    }
}
