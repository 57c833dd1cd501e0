package jp.galnorex.kreader.android.epub.bookshelf;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import io.grpc.ClientStreamTracer$1;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.AppActionHandler;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.BookGroup;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.BookshelfAsyncTask;
import unnamed.BookshelfRefreshTask;
import unnamed.BookTaskHandler;
import unnamed.DialogClickListener5;
import unnamed.EntryStore;
import unnamed.FlagState;
import unnamed.HistoryItem;
import unnamed.ImageLoader;
import unnamed.KanaTextUtils;
import unnamed.MultiActionHandler;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.ProgressListener2;
import unnamed.SeriesExpansionItem;
import unnamed.StorageUtils;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static boolean darkModeEnabled;
    public static boolean isReady;
    public static boolean dialogShown;
    public static String sPendingTag;
    public final ArrayList<Long> bookIds = new ArrayList<>();
    public final LinkedList pendingEntries = new LinkedList();
    public long bookId;
    public boolean initialized2;
    public BookRepository2 bookRepository;
    public AppDatabase bookshelfRepository;
    public Drawable placeholderDrawable;
    public int currentPage;
    public AppActionHandler bookshelfState;
    public EntryStore bookIdMapper;
    public ImageView nextButton;
    public ImageView coverView;

    public final List<?> groupBooksBySeries(AbstractList<BookItem> items, long listId, BookshelfViewGroup shelf) {
        FlagState status = this.bookshelfRepository.getStatus(listId);
        FlagState expected = FlagState.SERIES;
        if (expected != status || items.size() <= 0) {
            return items;
        }
        ArrayList<Object> result = new ArrayList<>();
        BookGroup matchedGroup = null;

        while (items.size() > 0) {
            ArrayList<BookItem> currentSeries = new ArrayList<>();
            BookItem reference = items.get(0);
            currentSeries.add(reference);

            for (BookItem item : items) {
                if (!item.getKey().equals(reference.getKey())
                        && !(item instanceof HistoryItem)
                        && !KanaTextUtils.isNullOrEmpty(item.getName())
                        && item.getSeriesId().equals(reference.getSeriesId())
                        && item.getSeriesId() != -1) {
                    currentSeries.add(item);
                }
            }

            if (currentSeries.size() <= 1) {
                result.add(currentSeries.get(0));
            } else {
                BookGroup group = new BookGroup(currentSeries);
                group.seriesId = currentSeries.get(0).getSeriesId();
                int showingSeriesId = shelf.getShowingSeriesId();
                if (showingSeriesId != -1 && showingSeriesId == group.seriesId) {
                    matchedGroup = group;
                }
                result.add(group);
            }

            items.removeAll(currentSeries);
        }

        if (matchedGroup == null) {
            return result;
        }

        int columns = this.columnCountFor(listId);
        SeriesExpansionItem expansion = new SeriesExpansionItem(matchedGroup);
        // Insert the expansion entry at the start of the row after the matched group.
        int placement = (result.indexOf(matchedGroup) / columns + 1) * columns;
        if (placement < result.size()) {
            result.add(placement, expansion);
        } else {
            result.add(expansion);
        }

        matchedGroup.selected = false;
        return result;
    }

    public final void saveSeriesRanges() {
        ArrayList<Long> listIds = this.bookIdMapper.loadAllIds();

        for (Long listId : listIds) {
            ArrayList<BookItem> books = this.bookRepository.getBooks(listId);
            int minOrder = -1;
            int maxOrder = -1;

            for (BookItem book : books) {
                String expectedSeries = ClientStreamTracer$1.equals("", -66);
                // Stops at the first book that does not match.
                if (!expectedSeries.equals(book.getKey())) {
                    break;
                }
                if (minOrder == -1) {
                    minOrder = book.getOrder();
                }
                maxOrder = book.getOrder();
            }

            this.bookIdMapper.updateStatus(listId, minOrder, maxOrder);
        }
    }

    @Override
    public final void onBookRenamed(String oldFileName) {
    }

    @Override
    public final void onBookDeleted(String fileName) {
        (new Handler()).postDelayed(new BookshelfRefreshTask(this, (byte) 2), 500L);
    }

    public final void startLoadTask() {
        int cachedEntries = this.bookRepository.count();
        int availableEntries = ImageLoader.getInstance(this).getEntries().length;
        if (cachedEntries > availableEntries && !this.initialized2) {
            (new BookshelfAsyncTask(this, (byte) 4)).run(new Void[0]);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        BookTaskHandler.getInstance().clear();
        this.bookId = this.bookIds.get(position % this.bookIds.size());
        ((ApplicationStatus) this.getApplication()).lastEventTime = this.bookId;
        PrefKeys.save(this.bookId, this);
        this.refreshViews();
        this.loadShelfEntries();
        this.refreshShelf();
    }

    public final void showInitialDialog() {
        if (StorageUtils.hasAllFiles(this)) {
            this.handleIntentUri();
        } else if (ParcelWriter.isEnabled(this)) {
            this.handleIntentUri();
        } else {
            SharedPreferences prefs = this.getSharedPreferences(ClientStreamTracer$1.equals("", 82), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            if (!prefs.getBoolean(ClientStreamTracer$1.equals("", 1113), false) || prefs.getBoolean(ClientStreamTracer$1.equals("", 2301), false)) {
                (new MultiActionHandler(this, (byte) 26)).showMessageDialog(this.getString(2131886863), new DialogClickListener5(this, (byte) 2));
            } else {
                this.handleIntentUri();
            }

            editor.putBoolean(ClientStreamTracer$1.equals("", 855), true);
            editor.putBoolean(ClientStreamTracer$1.equals("", -7), false);
            editor.commit();
        }

    }

}
