package jp.galnorex.kreader.android.epub.bookshelf;

import android.database.sqlite.SQLiteDatabase;
import android.widget.RelativeLayout;
import java.util.ArrayList;
import unnamed.ActionDispatcher;
import unnamed.AsyncLoader2;
import unnamed.BaseReaderActivity;
import unnamed.BookCache;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.BookTask;
import unnamed.BookTaskHandler;
import unnamed.ContentSyncTask;
import unnamed.CopyTask;
import unnamed.DatabaseInitTask;
import unnamed.DefaultValues;
import unnamed.EntryStore;
import unnamed.HistoryItem;
import unnamed.MultiHandler;
import unnamed.ParcelWriter;
import unnamed.PageDao;
import unnamed.PrefKeys;
import unnamed.ProgressListener2;
import unnamed.ShelfAction;
import unnamed.TaggedHolder;
import unnamed.TaskManager;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {

    public EntryStore bookIdMapper;
    public static boolean isDownloading;
    public BookRepository2 bookRepository;
    public RelativeLayout shelfLayout;
    public SQLiteDatabase database;
    public int scrollPosition;
    public static boolean dialogShown;
    public static String sPendingTag;

    /**
     * Picks one of three loaders. When reader pro is on and no download is running, premium users
     * sync content through PageDao and others use AsyncLoader2. In every other case the shelf
     * comes from DatabaseInitTask.
     */
    public final void loadShelf(ShelfAction action) {
        boolean readerPro = PrefKeys.isReaderPro(getApplicationContext());
        // While isDownloading is set, the pro paths are bypassed and the database init path runs
        // instead.
        if (readerPro && !isDownloading) {
            boolean premium = PrefKeys.isPremium(getApplicationContext());
            if (!premium) {
                MultiHandler handler4 = new MultiHandler(this, action, (byte) 9);
                AsyncLoader2 loader2 = new AsyncLoader2(
                        this,
                        action,
                        database,
                        handler4
                );
                Void[] voidArray = new Void[0];
                loader2.execute(voidArray);
                return;
            }
            PageDao pageDao = new PageDao(database);
            String string = pageDao.createNextPgMode();
            String summary = pageDao.getSummary().value;
            TaggedHolder holder3 = new TaggedHolder(this, action, (byte) 9);
            ContentSyncTask syncTask = new ContentSyncTask(
                    this,
                    string,
                    summary,
                    database,
                    holder3
            );
            Void[] voidArray = new Void[0];
            syncTask.start(voidArray);
            return;
        }
        ActionDispatcher dispatcher = new ActionDispatcher(this, action, (byte) 4);
        DatabaseInitTask initTask = new DatabaseInitTask(
                bookRepository,
                null,
                this,
                dispatcher,
                true,
                true
        );
        Void[] voidArray = new Void[0];
        initTask.start(voidArray);
    }

    /**
     * Sorts each selected book into one path. Downloaded books are opened at once, removed books
     * are deleted, and previews are accepted. Any other book is accepted only if it passes the
     * format filters below.
     */
    public final void openSelectedBooks(ArrayList bookItems) {
        ArrayList acceptedBooks = new ArrayList();
        int n = bookItems.size();
        int n2 = 0;
        while (n2 < n) {
            Object object = bookItems.get(n2);
            ++n2;
            BookItem completion = (BookItem) object;
            boolean n3 = completion.isDownloaded();
            if (n3) {
                String bookId = completion.getBookId();
                this.bookRepository.openBook(getApplicationContext(), bookId);
                continue;
            }
            // A removed book is also evicted from BookCache, but only if the cache holds its id.
            n3 = completion.isRemoved();
            if (n3) {
                this.bookRepository.removeBook(completion, this);
                String bookId = completion.getBookId();
                DefaultValues defaults = DefaultValues.INSTANCE;
                if (BookCache.contains(bookId)) {
                    BookCache.delete(completion.getBookId());
                }
                continue;
            }
            // Previews skip the format filters, so they are accepted even when a filter is active.
            n3 = completion.isPreview();
            if (n3) {
                acceptedBooks.add(completion);
                continue;
            }
            // Every kind goes through the same format checks below
            int n4 = completion.getKind();
            if (n4 != 1) {
                n4 = completion.getKind();
            }
            // The two filters stack. For example, when both ParcelWriter checks are true, books of
            // format 1 and format 2 are both dropped, and only other formats reach acceptedBooks.
            n4 = ParcelWriter.isLimited(this) ? 1 : 0;
            if (n4 != 0) {
                n4 = completion.getFormat();
                if (n4 == 2) continue;
            }
            if ((n4 = ParcelWriter.isRestricted(this) ? 1 : 0) != 0) {
                n4 = completion.getFormat();
                if (n4 == 1) continue;
            }
            acceptedBooks.add(completion);
        }
        // Progress is shown after filtering, even if nothing was accepted.
        this.showProgress();
        ArrayList ebookIds = new ArrayList();
        n = acceptedBooks.size();
        n2 = 0;
        while (n2 < n) {
            Object object = acceptedBooks.get(n2);
            ++n2;
            BookItem book = (BookItem) object;
            // Only books that are not yet available and are not HistoryItem instances get their
            // ids collected for fetching; available books and history entries pass through
            // unchanged.
            boolean n6 = book.isAvailable(this);
            if (!n6) {
                n6 = book instanceof HistoryItem;
                if (n6) {
                    continue;
                }
                ebookIds.add(book.getBookId());
            }
        }
        // When no accepted book needs fetching, the result goes straight to the task manager under
        // id 1; otherwise a BookTask handles the missing ids first and the CopyTask receives the
        // same two lists.
        if (ebookIds.isEmpty()) {
            // Both handlers receive the full original bookItems list, not just the accepted
            // subset.
            ArrayList failedItems = this.bookIdMapper.filterEntries(acceptedBooks);
            TaskManager.from(this).enqueue(1, new BookTaskHandler(
                    this,
                    bookItems,
                    failedItems,
                    (byte) 5
            )).commit();
            return;
        }
        BookTask copyTask = new BookTask(
                this,
                (String[]) ebookIds.toArray(new String[0]),
                    new CopyTask(
                            this,
                            bookItems,
                            acceptedBooks,
                            (byte) 22
                    )
        );
        Void[] voidArray = new Void[0];
        copyTask.execute(voidArray);
    }
}
