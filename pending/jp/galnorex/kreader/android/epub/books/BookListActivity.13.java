package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.BaseReaderActivity;
import unnamed.BookGroup2;
import unnamed.BookGroupDao;
import unnamed.BookInfo2;
import unnamed.BookItem;
import unnamed.BookListAdapter4;
import unnamed.BookRepository2;
import unnamed.CancelListener2;
import unnamed.DownloadedBook;
import unnamed.DownloadableBook;
import unnamed.HistoryItem;
import unnamed.LifecycleCallbacks;
import unnamed.LoadState2;
import unnamed.PayloadEntry;
import unnamed.ProgressDialog2;
import unnamed.StringChecks;
import unnamed.StringDecoder;
import unnamed.ViewHelpers;

/**
 * Superseded screen for the book list; it merges group membership into the book array, switches
 * the visible panel and opens the detail screen.
 */
@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public static LoadState2 currentFilter;

    // ローテートアニメーション
    public RotateAnimation refreshAnimation;

    public BookRepository2 bookStore;

    public ProgressDialog2 loadingDialog;

    public LinearLayout bookListLayout;

    public ExpandableListView expandableList;

    public TextView statusText;

    public ProgressBar progressBar;

    public ProgressBar bottomProgress;

    public LinkedHashMap bookMap;

    public int scrollState;
    public boolean isOffline;
    public boolean isRefreshing;
    public BookGroupDao bookGroupAdapter;
    public BookListAdapter4 listAdapter;

    /**
     * Builds the display list: every book that is in a group gets one copy per group it appears
     * in, placed first, followed by the ungrouped originals. With countOnly set, no copies are
     * made and only the per-book group counts are refreshed. A null or empty array comes back
     * unchanged.
     */
    public final BookItem[] mergeBooks(BookItem[] books, boolean countOnly) {
        if (books == null || books.length <= 0) {
            return books;
        } else {
            HashMap booksById = new HashMap();
            ArrayList ungroupedBooks = new ArrayList();
            int length = books.length;
            for (int i = 0; i < length; i++) {
                BookItem book = books[i];
                // Counts are reset before tallying so that repeated calls don't accumulate. A book
                // id that appears twice in the input keeps only its last entry in booksById.
                book.setGroupCount(0);
                booksById.put(book.getBookId(), book);
                long groupPosition = book.getGroupPosition();
                // -1 marks a book that belongs to no group
                if (-1 == groupPosition) {
                    ungroupedBooks.add(book);
                }
            }
            // Ungrouped books are held back and appended after all grouped copies, so grouped
            // entries always come first in the result.
            ArrayList groupedCopies = new ArrayList();
            ArrayList groups = this.bookGroupAdapter.getAllRecords();
            int size = groups.size();

            for (int n = 0; n < size; n++) {
                BookGroup2 bookGroup = (BookGroup2) groups.get(n);
                if (!StringChecks.isEmpty(bookGroup.itemIds)) {
                    int filteredBookIdsSize = 0;
                    // Ids are split on commas without trimming, so " 12" would not match "12". The
                    // counter advances for ids with no loaded book too, so order numbers can have
                    // gaps: for "a,x,b" with x absent, b gets order 3.
                    for (String bookId : Arrays.asList(bookGroup.itemIds.split(","))) {
                        filteredBookIdsSize++;
                        BookItem book = (BookItem) booksById.get(bookId);
                        if (book == null) {
                            continue;
                        }
                        // A book listed in three groups ends with a count of 3. Each group it
                        // appears in overwrites the slot set on the previous one.
                        book.setGroupCount(book.getGroupCount().intValue() + 1);
                        book.setGroupSlot(filteredBookIdsSize, bookGroup.position);
                        if (!countOnly) {
                            // The copy keeps the concrete subtype of the source. Each later
                            // instanceof check overrides the earlier one, so the last matching
                            // type wins.
                            BookItem downloadableBook = new DownloadableBook(bookId);
                            if (book instanceof PayloadEntry) {
                                downloadableBook = new PayloadEntry(bookId);
                            }
                            if (book instanceof DownloadedBook) {
                                downloadableBook = new DownloadedBook();
                            }
                            if (book instanceof HistoryItem) {
                                HistoryItem historyItem = new HistoryItem(bookId);
                                downloadableBook = historyItem;
                                historyItem.name = ((HistoryItem) book).name;
                                historyItem.label = ((HistoryItem) book).label;
                                historyItem.summary = ((HistoryItem) book).summary;
                            }
                            downloadableBook.setAuthor(book.getAuthor());
                            downloadableBook.setTitle(book.getTitle());
                            downloadableBook.setGroupPosition(book.getGroupPosition());
                            if (book.getCoverUrl() != null) {
                                downloadableBook.setCoverUrl(book.getCoverUrl());
                            }
                            downloadableBook.setPublisher(book.getPublisher());
                            downloadableBook.setSeriesName(book.getSeriesName());
                            downloadableBook.setSeriesNumber(book.getSeriesNumber());
                            downloadableBook.setProductId(book.getProductId());
                            downloadableBook.setFilePath(book.getFilePath());
                            downloadableBook.setFileSize(book.getFileSize());
                            downloadableBook.setPurchaseDate(book.getPurchaseDate());
                            downloadableBook.setDownloadDate(book.getDownloadDate());
                            downloadableBook.setLastReadDate(book.getLastReadDate());
                            downloadableBook.setReadProgress(book.getReadProgress());
                            downloadableBook.setLastPage(book.getLastPage());
                            downloadableBook.setDownloadDate(book.getDownloadDate());
                            downloadableBook.setPageCount(book.getPageCount());
                            downloadableBook.setContentType(book.getContentType());
                            downloadableBook.setOrderInGroup(book.getOrderInGroup());
                            downloadableBook.setAuthorKana(book.getAuthorKana());
                            downloadableBook.setTitleKana(book.getTitleKana());
                            downloadableBook.setPublisherKana(book.getPublisherKana());
                            downloadableBook.setSeriesKana(book.getSeriesKana());
                            downloadableBook.setReleaseDate(book.getReleaseDate());
                            downloadableBook.setExpiryDate(book.getExpiryDate());
                            downloadableBook.setRentalState(book.getRentalState());
                            downloadableBook.setPreviewState(book.getPreviewState());
                            downloadableBook.setLayoutType(book.getLayoutType());
                            downloadableBook.setReadingDirection(book.getReadingDirection());
                            downloadableBook.setBookmarkPage(book.getBookmarkPage());
                            downloadableBook.setNoticeShown(book.isNoticeShown());
                            downloadableBook.setDrmType(book.getDrmType());
                            downloadableBook.setStoreUrl(book.getStoreUrl());
                            downloadableBook.setThumbnailPath(book.getThumbnailPath());
                            downloadableBook.setVersion(book.getVersion());
                            downloadableBook.setUpdateDate(book.getUpdateDate());
                            downloadableBook.setLabel(book.getLabel());
                            downloadableBook.setGenre(book.getGenre());
                            downloadableBook.setDescription(book.getDescription());
                            downloadableBook.setTags(book.getTags());
                            downloadableBook.setPrice(book.getPrice());
                            // The source is cast to the same type as the copy, so this relies on
                            // both having the same subtype.
                            if (downloadableBook instanceof DownloadableBook) {
                                ((DownloadableBook) downloadableBook).serialNumber = ((DownloadableBook) book).serialNumber;
                                ((DownloadableBook) downloadableBook).downloadState = ((DownloadableBook) book).downloadState;
                                ((DownloadableBook) downloadableBook).downloadType = ((DownloadableBook) book).downloadType;
                                ((DownloadableBook) downloadableBook).downloadInfo = ((DownloadableBook) book).downloadInfo;
                            }
                            downloadableBook.setViewerType(book.getViewerType());
                            downloadableBook.setFileFormat(book.getFileFormat());
                            downloadableBook.setFileVersion(book.getFileVersion());
                            downloadableBook.setNewArrival(book.getNewArrival());
                            downloadableBook.setRating(book.getRating());
                            downloadableBook.setFavorite(book.getFavorite());
                            downloadableBook.setGroupCount(book.getGroupCount());
                            downloadableBook.setSortKey(book.getSortKey());
                            // These two setters must run after the bulk copy, which also writes
                            // the group position and order. Otherwise the source's own values
                            // would remain.
                            downloadableBook.setGroupPosition(bookGroup.position);
                            downloadableBook.setOrderInGroup(filteredBookIdsSize);
                            groupedCopies.add(downloadableBook);
                        }
                    }
                }
            }
            // Returns the original books, not copies, in HashMap order. The input order is not
            // kept.
            if (countOnly) {
                return (BookItem[]) booksById.values().toArray(new BookItem[0]);
            }
            int size2 = groupedCopies.size();
            // Copies made early in the loop were given a partial count. Once every group has been
            // tallied, this pass gives each copy the final total.
            for (int j = 0; j < size2; j++) {
                BookItem copy = (BookItem) groupedCopies.get(j);
                copy.setGroupCount(((BookItem) booksById.get(copy.getBookId())).getGroupCount());
            }
            groupedCopies.addAll(ungroupedBooks);
            return (BookItem[]) groupedCopies.toArray(new BookItem[0]);
        }
    }

    /**
     * Hides all five panels, then shows the requested one. Visibility 8 is GONE and 0 is VISIBLE,
     * so the order lets i be any of the five.
     */
    public final void showPanel(int i) {
        ViewHelpers.setBookVisibilities(this, 2131296263, 8, 2131296261, 8);
        ViewHelpers.setBookVisibilities(this, 2131296518, 8, 2131296264, 8);
        ViewHelpers.setBookVisibilities(this, 2131296262, 8, i, 0);
    }

    @Override
    public final void onCreate2() {
        openDetail(null);
    }


    /**
     * Switches to edit mode by swapping toolbar views and disabling one control. The weight sum
     * and the invalidate calls make the list and the container lay out and redraw in the new
     * state.
     */
    public final void showEditMode() {
        ViewHelpers.setBookVisibilities(this, 2131296716, 8, 2131296701, 0);
        ViewHelpers.setBookVisibilities(this, 2131296548, 0, 2131296383, 8);
        ViewHelpers.setBookVisibilities(this, 2131296364, 0, 2131296365, 0);
        ViewHelpers.setBookVisibilities(this, 2131296363, 8, 2131296463, 8);
        findViewById(2131296468).setEnabled(false);
        ((Button) findViewById(2131296312)).setTextColor(getResources().getColor(2131099900));
        ((Button) findViewById(2131296470)).setTextColor(getResources().getColor(2131099900));
        ((Button) findViewById(2131296448)).setTextColor(getResources().getColor(2131099900));
        bookListLayout.setWeightSum(11.0f);
        expandableList.invalidateViews();
        findViewById(2131296293).invalidate();
    }

    @Override
    public final void onDownloadFailed(String name, BookInfo2 property) {
        notifyAdapters();
    }

    /**
     * Returns the id of the first visible panel, checked in the same order showPanel hides them,
     * or 0 when none is visible.
     */
    public final int currentVisiblePanel() {
        if (findViewById(2131296263).getVisibility() == 0) {
            return 2131296263;
        }
        if (findViewById(2131296261).getVisibility() == 0) {
            return 2131296261;
        }
        if (findViewById(2131296518).getVisibility() == 0) {
            return 2131296518;
        }
        if (findViewById(2131296264).getVisibility() == 0) {
            return 2131296264;
        }
        if (findViewById(2131296262).getVisibility() == 0) {
            return 2131296262;
        }
        return 0;
    }

    /**
     * When the book has a notice that has not been shown yet, only the notice dialog is shown and
     * navigation stops there. Otherwise the book is passed to the detail screen under a key that
     * depends on whether it is a payload.
     */
    public final void openDetail(BookItem book) {
        if (book instanceof HistoryItem) {
            // history entries are not opened here
        } else {
            AlertDialog.Builder builder = StringDecoder.buildNoticeDialog(book, this);
            if (builder != null) {
                boolean noticeShown = book.isNoticeShown();
                if (!noticeShown) {
                    builder.show();
                    return;
                }
            }
            Intent intent = new Intent(this, BookDetailViewActivity.class);
            boolean isPayload = book.isPayload();
            int seed = StringDecoder.seed();
            if (!isPayload) {
                intent.putExtra(StringDecoder.decode(5, seed * 5 % seed != 0 ? StringDecoder.decode(32, "\ud83d\udeb9") : "LDhgb"), (DownloadableBook) book);
            } else {
                intent.putExtra(StringDecoder.decode(285, seed * 5 % seed != 0 ? StringDecoder.decode(1, "pufvq\u007f") : "T\\poj"), (PayloadEntry) book);
            }
            startActivity(intent);
        }
    }

    /**
     * The map key is "bookId,groupPosition". On a miss, the default filter answers false straight
     * away, while any other filter accepts the id in any group.
     */
    public final boolean hasBook(long groupPosition, String name) {
        if (!this.bookMap.containsKey(name + "," + groupPosition)) {
            if (LoadState2.DEFAULT == currentFilter) {
                return false;
            }
            Iterator it = this.bookMap.values().iterator();
            while (it.hasNext()) {
                BookItem book = (BookItem) it.next();
                if (book != null && book.getBookId().equals(name)) {
                    return true;
                }
            }
            return false;
        }
        // On a hit, the cached entry is refreshed from the repository and dropped if the book is
        // gone, so the result reflects the current store.
        BookRepository2 store = this.bookStore;
        BookItem book;
        if (store == null) {
            book = store.findBook(name);
        } else {
            book = store.findBookInGroup(groupPosition, name);
        }
        if (book != null) {
            this.bookMap.put(name + "," + groupPosition, book);
        } else {
            this.bookMap.remove(name + "," + groupPosition);
        }
        return this.bookMap.containsKey(name + "," + groupPosition);
    }

    /**
     * The dialog is created once and reused. It cannot be cancelled by the user, so the caller
     * must dismiss it.
     */
    public final void showLoadingDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        } else {
            this.loadingDialog = new ProgressDialog2(this);
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.setOnCancelListener(new CancelListener2((byte) 5));
            this.loadingDialog.show();
        }
    }
}
