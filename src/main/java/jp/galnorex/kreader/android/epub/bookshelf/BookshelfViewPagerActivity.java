/*
 * Runs the paged bookshelf screen. It is a ViewPager whose pages are shelves, each holding a grid
 * of books, series groups, article rows and profile rows, under a toolbar that fades in as the
 * list scrolls. rebuildViewPager builds the pager from the stored shelf ids and starts it in the
 * middle of a huge position range so paging wraps; onPageSelected maps a position back to a shelf
 * id and stores it in bookId, the application state and preferences. refreshShelf and its helpers
 * reload the current page, regroup books by series and restyle the header, while saveItemsToShelf
 * and refreshShelf(DisplayMode, ...) write the edited order back inside database transactions.
 * onCreate must build the stores on one writable database before any other method uses them, and
 * the gestureHandler receiver is registered in onResume and unregistered in onPause.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import androidx.fragment.app.FragmentManager;

import androidx.viewpager.widget.ViewPager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.BookshelfAddButton;
import jp.galnorex.kreader.android.epub.widget.CustomSeekBar;
import jp.galnorex.kreader.android.epub.widget.DragView;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionBarConfig;
import unnamed.ActionDispatcher;
import unnamed.ActivityClickListener;
import unnamed.DismissAction;
import unnamed.DialogClickHandler2;
import unnamed.ActivityState;
import unnamed.ActivityTracker;
import unnamed.AndroidUtils;
import unnamed.ApiTarget;
import unnamed.AppActionHandler;
import unnamed.AppConstants2;
import unnamed.AppController;
import unnamed.AppDataResetter;
import unnamed.AppDatabase;
import unnamed.AppSettings;
import unnamed.AppState;
import unnamed.ArticleItem;
import unnamed.AsyncJob;
import unnamed.ApiException2;
import unnamed.AsyncLoader2;
import unnamed.ActivityAction2;
import unnamed.BaseActivity;
import unnamed.BaseReaderActivity;
import unnamed.Book;
import unnamed.BookActionHandler;
import unnamed.BookActionListener;
import unnamed.BookActionTask;
import unnamed.BookAsyncTask;
import unnamed.BookEntry4;
import unnamed.BookGroup;
import unnamed.BookInfo2;
import unnamed.BookInfo;
import unnamed.BookItem;
import unnamed.BookMeta;

import unnamed.BookRecord;
import unnamed.BookRepository2;
import unnamed.BookTask;
import unnamed.BookTaskHandler;
import unnamed.BookshelfAdapter;
import unnamed.BookshelfAsyncTask;
import unnamed.BookshelfFinishListener;
import unnamed.BookshelfItem;
import unnamed.BookshelfItemClickListener2;
import unnamed.BookshelfItemDecoration;
import unnamed.BookshelfLoadTask;
import unnamed.BookshelfRefreshScheduler;
import unnamed.BookshelfRefreshTask;
import unnamed.BookshelfSyncManager;
import unnamed.BookshelfViewPager;
import unnamed.BroadcastManagerCompat;
import unnamed.CacheStore2;
import unnamed.ChangeRegistry;
import unnamed.CheckedChangeListener;
import unnamed.ColumnMode2;
import unnamed.CommonUtils;
import unnamed.ContentCacheDao;
import unnamed.ContentSyncTask;
import unnamed.CopyTask;
import unnamed.CoverLoader;
import unnamed.CoverProvider;
import unnamed.DatabaseInitTask;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DefaultValues;
import unnamed.DensityUtils;
import unnamed.DeviceUtil;
import unnamed.DialogClickListener5;
import unnamed.DialogClickListener6;
import unnamed.DialogClickListener;
import unnamed.DialogDismissRunnable;
import unnamed.DialogDismissThread;
import unnamed.DialogHelper;
import unnamed.DialogUtil;
import unnamed.DisplayMode;
import unnamed.DownloadState;
import unnamed.DownloadableBook;
import unnamed.EntryStore;
import unnamed.EventCategory;
import unnamed.EventParams;
import unnamed.BookCache2;
import unnamed.ExtraKey;
import unnamed.FeatureFlags;
import unnamed.PageInfo2;
import unnamed.FileWrapper;
import unnamed.FixedDurationScroller;
import unnamed.FlagState;
import unnamed.FormatUtils;
import unnamed.HistoryItem;
import unnamed.ImageLoader;
import unnamed.KanaTextUtils;
import unnamed.KeyDismissListener;
import unnamed.LoaderHolder;
import unnamed.LoadingDialog;
import unnamed.MultiActionHandler;
import unnamed.MultiCallback;
import unnamed.MultiDownloadTask;
import unnamed.MultiHandler;
import unnamed.NullCallback;
import unnamed.PageDao;
import unnamed.PageCacheUtils;
import unnamed.PageSeekBarControl;
import unnamed.PageStore;
import unnamed.ParcelWriter;
import unnamed.PendingIntents;
import unnamed.PrefKeys;
import unnamed.ProfileRecord;
import unnamed.ProgressDialog2;

import unnamed.ProgressListener;
import unnamed.ReadingSettings;
import unnamed.RequestBuilder;
import unnamed.RecyclerAdapter;
import unnamed.SessionHelper;
import unnamed.ShareUtils;
import unnamed.ShelfAction;
import unnamed.ShelfDataSource;
import unnamed.ShelfFragmentPagerAdapter;
import unnamed.SignedBundleReader;
import unnamed.StorageUtils2;
import unnamed.StorageUtils;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils2;
import unnamed.SwitchRunnable2;
import unnamed.SyncException;
import unnamed.SyncHelper;
import unnamed.SyncStore;
import unnamed.TaggedHolder;
import unnamed.TaskManager;
import unnamed.ViewHelpers;
import unnamed.ShelfController;
import unnamed.ViewMode;
import unnamed.ViewModelUtil;
import unnamed.WorkerThread;

import util001.framework.init.BA;

// Bookshelf screen. The static helpers here build launch intents, capture a view as a
// bitmap and count the entries held by a shelf.
public class BookshelfViewPagerActivity extends BaseReaderActivity implements ViewPager.OnPageChangeListener {
    /**
     * Set to true by onNewIntent after it forwards an intent to the activity class carried in its
     * extras.
     */
    public static boolean isFirstLaunch;
    public static boolean isReady;
    /**
     * Sticky: onStart only ORs into it, so once true every later onStart starts a WorkerThread
     * instead of posting a BookshelfRefreshTask.
     */
    public static boolean isSortMode;
    /**
     * Together with pendingBookId, makes onStart start a download task for that book and then
     * clear both.
     */
    public static boolean isGridMode;
    /**
     * Set by openMyBookListWithFlags and cleared in onPause; while true, onStart switches
     * isSortMode on.
     */
    public static boolean fullscreenPending;
    /**
     * Set by launch, openMyBookListWithFlags and launchStartScreen before this screen starts;
     * onStart clears it and, when it was true, skips its startup work once (load task, refresh
     * scheduling, pending grid book, broadcast).
     */
    public static boolean isLoading;
    public static String pendingBookId;
    /**
     * While true, loadShelf skips the reader-pro paths and refreshBookshelf skips the grid column
     * update; onStart clears it.
     */
    public static boolean isDownloading;
    public static String sPendingTag;
    public static boolean darkModeEnabled;
    /**
     * When true, onStop saves the current order through saveItemsToShelf, which sets it back to
     * false.
     */
    public static boolean dialogShown;
    public static boolean reloadRequested;
    /**
     * Replaced by a new instance whenever rebuildViewPager sees a changed id list; null until the
     * first rebuild, which currentShelfView checks.
     */
    public BookshelfViewPager bookPager;
    public boolean initialized;
    /**
     * Set in onPause and cleared in onResume; onConfigurationChanged reads it with hasSelection
     * and initialized to decide whether the change counts as dirty.
     */
    public boolean deleteConfirmed;
    public Toolbar toolbar;
    public TextView titleView;
    public TextView subtitleText;
    public TextView countView;
    public RelativeLayout shelfLayout;
    public int currentPage;
    public int sortOrder;
    public FooterView footerView;
    public int shelfIndex;
    public ImageView coverView;
    public ImageView nextButton;
    /**
     * Tinted toolbar background created in onCreate; updateToolbar changes its alpha between 0 and
     * 255 rather than creating new drawables.
     */
    public Drawable placeholderDrawable;
    /**
     * Id of the shelf on the current page; set in onCreate, onPageSelected and updateSelection,
     * and the key for most repository lookups here.
     */
    public long bookId;
    public AppActionHandler bookshelfState;
    /**
     * Writable database opened in onCreate and shared by the stores built there; the transactions
     * in this class are begun on it.
     */
    public SQLiteDatabase database;
    public AppDatabase bookshelfRepository;
    public BookRepository2 bookRepository;
    public ShelfController shelfController;
    public PageStore metadataLoader;
    public CacheStore2 bookCatalog;
    public ContentCacheDao folderTable;
    public BookActionHandler callback;
    public PageDao bookDataStore;
    public EntryStore bookIdMapper;
    public boolean hasSelection;
    /**
     * Created on first use by showProgressDialog and reused afterwards.
     */
    public ProgressDialog2 progressDialog;
    public boolean selectionMode;
    /**
     * Screen size last seen by onConfigurationChanged; both start at 0, so the first comparison
     * finds a change whenever the configuration reports a size.
     */
    public int lastScreenWidthDp;
    public int lastScreenHeightDp;
    /**
     * Uri handed in through onNewIntent and read by handleIntentUri; onPause clears it.
     */
    public Uri pendingUri;
    /**
     * Book id string from the launch or new intent; when non-empty, onCreate skips
     * launchStartScreen.
     */
    public String bookId2;
    /**
     * Result of the last updateOrientationState call; onConfigurationChanged consumes it by
     * setting it back to false.
     */
    public boolean isOrientationChanged = false;
    /**
     * Pixel offset that closeSeriesDetail restores, together with currentIndex, before it removes
     * the expansion row.
     */
    public int scrollY;
    public int scrollPosition;
    /**
     * Book info dialog from showBookInfoDialog; the download callbacks dismiss it and clear it
     * together with currentBook.
     */
    public AlertDialog dialog;
    public BookItem currentBook;
    public boolean refreshing = false;
    /**
     * State of the shelf's BookInfo captured in handleAction before the edit screen opens;
     * onActivityResult compares it to decide whether the header row must be redrawn.
     */
    public int bookState;
    public int maxScrollDistance;
    public boolean isDetailShown;
    public boolean isDetailLoaded;
    public boolean isDetailOpen;
    /**
     * Shelf ids in pager order; the pager adapter is given this same list, and rebuildViewPager
     * refills it in place rather than replacing it.
     */
    public final ArrayList bookIds;
    /**
     * Adapter position that closeSeriesDetail scrolls back to, with scrollY as its offset.
     */
    public int currentIndex;
    public int maxPages;
    /**
     * Toolbar background alpha, 0 for transparent up to 255 for opaque, computed by updateToolbar
     * from the scroll offset.
     */
    public int overlayAlpha;
    /**
     * Receiver registered in onResume and unregistered in onPause; the two calls must stay paired.
     */
    public final StoreCommandReceiver gestureHandler;
    /**
     * One HashMap row per shelf other than the current one, rebuilt from scratch by
     * loadShelfEntries.
     */
    public final LinkedList pendingEntries;
    /**
     * Starts true from the constructor; onConfigurationChanged clears it and, when it was true,
     * redraws only if an orientation change is already recorded.
     */
    public boolean dirty = false;
    /**
     * Static; when true, refreshShelf(DisplayMode, ...) writes the edited order to the database on
     * leaving edit mode. The constructor and onStop reset it.
     */
    public static boolean isRefreshing;
    public final BookshelfItemClickListener2 backClickListener;


    /**
     * When null, showBookInfoDialog hides the cover area instead of loading a cover.
     */
    public CoverProvider coverProvider;

    /**
     * Measured once by updateToolbar the first time the header is on screen; with toolbarHeight it
     * gives the anchor's offset below the toolbar.
     */
    public int statusBarHeight;
    /**
     * Distance in pixels between the header top and the anchor top, the scroll span over which the
     * toolbar fades.
     */
    public int headerRange;
    public int headerOffset;
    public int toolbarHeight;
    /**
     * Reset to false in onCreate; while false, startLoadTask may start BookshelfAsyncTask.
     */
    public boolean initialized2;
    /**
     * Passed to syncWith by openBookItem and cleared right after, so it affects a single download.
     */
    public static boolean autoOpenAfterDownload;
    public boolean detailClosed;
    public static boolean updateStarted;
    public int footerHeight;

    /**
     * Static requests consumed by onWindowFocusChanged, which clears each one after acting on it;
     * onCreate also sets reloadPending when a data update runs.
     */
    public static boolean configurationPending;
    public static boolean reloadPending;
    /**
     * Unlike the static requests, this flag is not cleared after onWindowFocusChanged acts on it.
     */
    public boolean refreshOnFocus;
    /**
     * Guard set by onWindowFocusChanged while a focus-driven redraw is pending; onBookRemoved
     * refreshes only while it is set and then clears it.
     */
    public boolean handlingFocus = false;
    /**
     * Starts at 0, so the first updateOrientationState call reports a change whenever the
     * configuration gives an orientation.
     */
    public int lastOrientation;

    /**
     * Sets the view-state defaults. dirty starts true, so the first onConfigurationChanged takes
     * the orientation-only branch, and isDetailLoaded starts true, which keeps updatePagingState
     * from enabling paging for as long as it stays so.
     */
    public BookshelfViewPagerActivity() {
        bookState = 0;
        maxScrollDistance = Integer.MAX_VALUE;
        isDetailShown = true;
        isDetailLoaded = true;
        isDetailOpen = false;
        bookIds = new ArrayList<>();
        currentIndex = 0;
        maxPages = 1;
        overlayAlpha = 255;
        gestureHandler = new StoreCommandReceiver(this);
        pendingEntries = new LinkedList<>();
        dirty = true;
        // Resetting the static isRefreshing here means a new instance never inherits a pending
        // order save from an earlier one.
        isRefreshing = false;
        backClickListener = new BookshelfItemClickListener2(this, (byte) 0);
    }

    /**
     * Points the intent at this activity and starts it, either at once or behind a blocking
     * progress dialog when the deferred extra is set. With no class, isLoading is cleared and a
     * boolean extra records whether the intent lacked another extra; with a class, isLoading is
     * set so onStart skips its startup work, and the class travels as an extra.
     */
    public static void launch(Class cls, Context ctx, Intent intent) {
        intent.setClass(ctx, BookshelfViewPagerActivity.class);
        if (cls == null) {
            isLoading = false;
            boolean lacksExtra = !intent.hasExtra(ClientStreamTracer$1.equals("", 3));
            intent.putExtra(ClientStreamTracer$1.equals("", 171), lacksExtra);
        } else {
            isLoading = true;
            intent.putExtra(ClientStreamTracer$1.equals("", 20), cls);
        }
        // A false or missing deferred extra starts the activity straight away and returns.
        boolean deferred = intent.getBooleanExtra(ClientStreamTracer$1.equals("", 5), false);
        if (!deferred) {
            ctx.startActivity(intent);
            return;
        }
        // The progress dialog is only shown when started from an activity.
        ProgressDialog2 requestReaderDialog = null;
        if (ctx instanceof Activity) {
            requestReaderDialog = new ProgressDialog2(ctx);
            requestReaderDialog.setCancelable(false);
            requestReaderDialog.show();
        }
        // new Handler() binds to the calling thread's looper, so the runnable receives the dialog
        // (null when ctx is not an Activity), the context and the intent only after the current
        // message has finished.
        new Handler().post(new DialogDismissRunnable(requestReaderDialog, ctx, intent, (byte) 1));

    }

    /**
     * Launches the shelf screen with a fixed flag set and one boolean extra, through launch with
     * no class, so isLoading ends up false.
     */
    public static void startShelf(Context ctx) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(-21, ""), true);
        intent.setFlags(872480768);
        launch(null, ctx, intent);
    }

    /**
     * Opens MyBookListActivity directly rather than through launch, after clearing the book list
     * preferences, so isLoading keeps whatever value it had.
     */
    public static void openMyBookList(BaseReaderActivity activity) {
        Intent intent = new Intent();
        BookListActivity.clearPreferences(activity);
        intent.putExtra(StringDecoder.decode(3, ""), MyBookListActivity.class);
        intent.putExtra(StringDecoder.decode(-26, BA.keySeed), true);
        intent.putExtra(StringDecoder.decode(-86, ""), true);
        intent.putExtra(StringDecoder.decode(3, ""), true);
        intent.setFlags(872480768);
        intent.setClass(activity, MyBookListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Sets the static fullscreenPending and isLoading before starting MyBookListActivity, so the
     * next onStart of this screen reads them; each argument then travels as its own extra, with
     * flags that differ from startShelf's.
     */
    public static void openMyBookListWithFlags(BaseReaderActivity activity, boolean launchSortedList, String sortKey, boolean reverseSort, boolean openInMyCard, boolean clearQueue) {
        fullscreenPending = openInMyCard;
        isLoading = true;
        Intent intent = new Intent();
        intent.setClass(activity, MyBookListActivity.class);
        intent.putExtra(ClientStreamTracer$1.equals("", -53), MyBookListActivity.class);
        ViewHelpers.putBooleanExtra("", 931, intent, true);
        ViewHelpers.putBooleanExtra("", 4, intent, launchSortedList);
        ViewHelpers.putStringExtra("", 5, intent, sortKey);
        intent.putExtra(ClientStreamTracer$1.equals("", 5), reverseSort);
        intent.setFlags(603979776);
        intent.putExtra(PageViewActivity.keyEcho, openInMyCard);
        intent.putExtra(ClientStreamTracer$1.equals("", 663), clearQueue);
        activity.startActivity(intent);
    }

    // Inserts a placeholder for the group right after the row that holds the given child
    // position, or at the end when that row lies past the list.
    public static int insertGroupEntry(BookGroup item, int childCount, ArrayList list, int groupSize) {
        // Rounds childCount up to a whole row of groupSize and steps one past it: childCount 5 and
        // groupSize 3 give ((4 / 3) + 1) * 3 + 1 = 7, and childCount 0 gives (0 + 1) * 3 + 1 = 4
        // because -1 / 3 is 0 in Java.
        int index = ((childCount - 1) / groupSize + 1) * groupSize + 1;
        int count = list.size();
        if (index < count) {
            list.add(index, new NullCallback(item));
            item.collapsed = false;
            // The returned index is clamped to the last position, which matters when appending:
            // with 5 entries and index 7 the placeholder lands at 5 and 5 is returned.
            return Math.min(index, list.size() - 1);
        }
        list.add(new NullCallback(item));
        item.collapsed = false;
        return Math.min(index, list.size() - 1);
    }

    /**
     * Draws the view's current content into a new ARGB_8888 bitmap of its current size; the view
     * must already be laid out, since Bitmap.createBitmap rejects a zero width or height.
     */
    public static Bitmap captureView(View view) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(pageWidth, pageHeight, bitmapConfig);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    // Groups count their members; articles, placeholders and profiles are not counted.
    public static int countPagesOfItems(ArrayList entries) {
        int total = 0;
        int entryIndex = 0;
        int entryCount = entries.size();
        if (0 < entryCount) {
            do {
                BookItem entry = (BookItem) entries.get(entryIndex);
                // For [book, group of 3, article, profile] the total is 1 + 3 = 4; updateToolbar
                // shows this figure as the book count.
                if (entry instanceof ArticleItem || entry instanceof NullCallback || entry instanceof ProfileRecord) {
                    // not counted
                } else if (entry instanceof BookGroup) {
                    BookGroup group = (BookGroup) entry;
                    total += group.items.size();
                } else {
                    total += 1;
                }
                entryIndex++;
            } while (entryIndex < entryCount);
        }
        return total;
    }

    // Groups count their members; articles and placeholders are not counted.
    public static int countPagesTotal(ArrayList entries) {
        int total = 0;
        int entryIndex = 0;
        int entryCount = entries.size();
        if (0 < entryCount) {
            do {
                BookItem entry = (BookItem) entries.get(entryIndex);
                // Unlike countPagesOfItems, a ProfileRecord counts as one, so [book, group of 3,
                // article, profile] gives 5; saveItemsToShelf relies on this to number exactly the
                // rows it writes, and the drag view shows it in edit mode.
                boolean isArticle = entry instanceof ArticleItem;
                if (isArticle || (entry instanceof NullCallback)) {
                    // not counted
                } else if (entry instanceof BookGroup) {
                    BookGroup group = (BookGroup) entry;
                    total += group.items.size();
                } else {
                    total += 1;
                }
                entryIndex++;
            } while (entryIndex < entryCount);
        }
        return total;
    }

    // Collects the selected books, looking into groups; articles, NullCallback and profile items are never collected.
    public static ArrayList collectSelectedItems(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BookItem bookItem = (BookItem) arrayList.get(i);
            if (bookItem instanceof ArticleItem) {
                // not selectable
            } else if (bookItem instanceof NullCallback) {
                // not selectable
            } else if (bookItem instanceof ProfileRecord) {
                // not selectable
            } else if (bookItem instanceof BookGroup) {
                // Group members are cast to DownloadableBook, so a group must hold only that kind;
                // results keep list order, with members in group order.
                Iterator it = ((BookGroup) bookItem).items.iterator();
                while (it.hasNext()) {
                    BookItem bookItem2 = (BookItem) it.next();
                    if (((DownloadableBook) bookItem2).selected) {
                        arrayList2.add(bookItem2);
                    }
                }
            } else if (bookItem instanceof HistoryItem) {
                HistoryItem historyItem = (HistoryItem) bookItem;
                if (historyItem.selected) {
                    arrayList2.add(historyItem);
                }
            } else {
                DownloadableBook downloadableBook = (DownloadableBook) bookItem;
                if (downloadableBook.selected) {
                    arrayList2.add(bookItem);
                }
            }
        }
        return arrayList2;
    }

    public static int mapSizeLimit(int i) {
        // On normal screens the value passes through unchanged. On large screens selected values
        // are swapped before they reach GridLayoutManager.setSpanCount in applyColumnCount; from
        // columnCountFor the argument there is 2, 4, 6, 8 or 10, so 2 and 4 fall to the default
        // and stay as they are.
        if (!BaseReaderActivity.isLargeScreen) {
            return i;
        }
        switch (i) {
            case 6:
                return 500;
            case 8:
                return 8000;
            case 10:
                return 10000;
            case 12:
                return 2000;
            case 14:
                return 996;
            default:
                return i;
        }
    }

    /**
     * True when the list already holds a NullCallback, the expansion entry that insertGroupEntry
     * and groupBooksBySeries add.
     */
    public static boolean containsGroup(ArrayList arrayList) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((BookItem) arrayList.get(i)) instanceof NullCallback) {
                return true;
            }
        }
        return false;
    }

    // Appends the second bitmap below the first into a composite bitmap.
    public static Bitmap concatBitmapsVertically(Bitmap bitmap, Bitmap bitmap2) {
        // The result is as wide as the wider input and as tall as both together: 100 x 50 over 80
        // x 30 gives 100 x 80, with the second drawn from y 50 and a transparent strip beside it,
        // since a new ARGB_8888 bitmap starts transparent.
        int width = bitmap.getWidth();
        int width2 = bitmap2.getWidth();
        if (width2 > width) {
            width = width2;
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, bitmap.getHeight() + bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(bitmap2, 0.0f, (float) bitmap.getHeight(), null);
        return createBitmap;
    }

    public static void openItem(BookRepository2 repository, BookItem bookItem, Activity activity, String str) {
        // Any shared dialog is dismissed first so the expiry alert or the opened book does not sit
        // under an older dialog.
        dismissDialog();
        // a book whose end date has passed stays closed, with the expired message of ShelfActionHandler.launchReader
        if (bookItem.isExpired()) {
            new AlertDialog.Builder(activity).setMessage(2131886353).setPositiveButton(2131887352, new DialogClickListener6((byte) 20)).setOnKeyListener(new KeyDismissListener((byte) 18)).show();
            return;
        }
        try {
            bookItem.open(activity);
        } catch (SyncException e) {
            // the book stays closed
        }
    }

    /**
     * Logs, then hands a BookshelfLoadTask for the book to SwitchRunnable2 on a newly created
     * single-thread executor, so the work leaves the calling thread; each call creates its own
     * executor.
     */
    public static void runInBackground(BookRepository2 repository, BookItem bookItem, Activity activity) {
        int seed = StringDecoder.seed();
        int i = (seed * 5) % seed;
        String str;
        if (i != 0) {
            str = ClientStreamTracer$1.equals("", 67);
        } else {
            str = "";
        }
        StringDecoder.log(435, str);
        BookshelfLoadTask task = new BookshelfLoadTask(repository, bookItem, activity);
        Executors.newSingleThreadExecutor().execute(new SwitchRunnable2(activity, task, bookItem, (byte) 6));
    }

    /**
     * Applies one checked state to every selectable entry, skipping the same three kinds that
     * collectSelectedItems skips, so a later collectSelectedItems returns all selectable books or
     * none.
     */
    public static void setAllChecked(boolean checked, ArrayList arrayList, BookshelfAdapter adapter) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BookItem bookItem = (BookItem) arrayList.get(i);
            if (bookItem instanceof ArticleItem) {
                // not selectable
            } else if (bookItem instanceof NullCallback) {
                // not selectable
            } else if (bookItem instanceof ProfileRecord) {
                // not selectable
            } else if (bookItem instanceof BookGroup) {
                BookGroup group = (BookGroup) bookItem;
                List<BookItem> list = group.items;
                for (BookItem bookItem2 : list) {
                    ((DownloadableBook) bookItem2).selected = checked;
                }
                // The group's own selection list is replaced to match its members: the whole
                // member list when checking, a new empty list when clearing.
                if (checked) {
                    group.replaceSelection(list);
                } else {
                    group.replaceSelection(new ArrayList<BookItem>());
                }
            } else if (bookItem instanceof HistoryItem) {
                HistoryItem historyItem = (HistoryItem) bookItem;
                historyItem.selected = checked;
            } else {
                DownloadableBook downloadableBook = (DownloadableBook) bookItem;
                downloadableBook.selected = checked;
            }
        }
        // A full refresh is used because any position, group cells included, may have changed.
        adapter.notifyDataSetChanged();
    }

    // Refreshes the header views for the currently shown shelf page.
    public final void refreshCurrentShelf() {
        View view = currentShelfView();
        if (view == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.shelf);
        BookshelfAdapter adapter = (BookshelfAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        // The views go in as titleView, subtitleText, countView, which updateToolbar takes as
        // title, count and selection views, so subtitleText shows the book count and countView the
        // selection count.
        updateToolbar(this.bookId, adapter, this.titleView, this.subtitleText, this.countView, this.toolbar, this.placeholderDrawable, this.nextButton, this.coverView, recyclerView, adapter.items, view);
    }

    @Override
    public final void onAfterSetup() {
    }

    /**
     * Sets the toolbar's texts, icons and background for a shelf from its scroll position and
     * mode. It first computes overlayAlpha from where the header and anchor views sit on screen,
     * then picks a look: opaque when the shelf's BookInfo state is 0 or in selection mode,
     * transparent at the top of the list or while the header is visible, faded by overlayAlpha
     * otherwise. Calls for a shelf other than the current one change nothing.
     */
    public final void updateToolbar(long bookId, BookshelfAdapter viewState, TextView titleView, TextView countView, TextView selectionView, Toolbar toolbar, Drawable drawable, ImageView startIcon, ImageView endIcon, RecyclerView recyclerView, ArrayList items, View headerView) {
        if (this.bookId == bookId) {
            // Shown again here because onPageScrollStateChanged hides it while the pager is
            // dragged.
            this.shelfLayout.setVisibility(0);
            if (recyclerView.findViewById(2131298301) == null) {
                // Without the header view in the list, because it has been recycled away, the
                // toolbar goes fully opaque.
                this.overlayAlpha = 255;
            } else if (DensityUtils.isVisibleOnScreen(this, recyclerView.findViewById(2131298301))) {
                // Header is on screen: measure it once and show the toolbar transparent.
                if (this.statusBarHeight <= 0) {
                    this.statusBarHeight = DensityUtils.getStatusBarHeight(getApplicationContext());
                    int[] headerLocation = new int[2];
                    int[] anchorLocation = new int[2];
                    recyclerView.findViewById(2131298301).getLocationInWindow(headerLocation);
                    recyclerView.findViewById(2131296793).getLocationInWindow(anchorLocation);
                    // Measured only while statusBarHeight is still 0: a header top at 200 and an
                    // anchor top at 560 give headerRange 360, kept for later frames.
                    this.headerRange = anchorLocation[1] - headerLocation[1];
                }
                this.toolbar.removeAllViews();
                this.toolbar.setBackground(null);
                this.nextButton.setImageResource(2131230992);
                this.coverView.setImageResource(2131231038);
            } else {
                // Header scrolled off: derive the toolbar alpha from how far the anchor has moved.
                int[] anchorLocation = new int[2];
                recyclerView.findViewById(2131296793).getLocationInWindow(anchorLocation);
                // Offset of the anchor below the status bar and toolbar; zero or negative means
                // the anchor has passed under the toolbar, and the offset is then clamped to
                // headerRange.
                int offset = anchorLocation[1] - this.toolbarHeight - this.statusBarHeight;
                if (offset <= 0) {
                    offset = this.headerRange;
                }
                this.headerOffset = offset;
                BookInfo setting = this.bookDataStore.findByKey(String.valueOf(bookId));
                if (setting == null || setting.state != 0) {
                    // Rounds offset over range half-up to two places: 90 over 360 is 0.25, giving
                    // alpha (int) (255 * 0.75) = 191. An offset past the range makes alpha
                    // negative, which the next check turns into 0.
                    int alpha = (int) (255.0 * (1.0 - new BigDecimal((float) this.headerOffset / this.headerRange).setScale(2, 4).doubleValue()));
                    this.overlayAlpha = alpha;
                    if (this.headerRange == 1 || alpha < 0) {
                        this.overlayAlpha = 0;
                    } else if (this.headerOffset >= this.headerRange) {
                        if (recyclerView.findViewById(2131296842) == null) {
                            this.overlayAlpha = 255;
                        } else if (!DensityUtils.isVisibleOnScreen(this, recyclerView.findViewById(2131296842))) {
                            this.overlayAlpha = 255;
                        } else {
                            this.overlayAlpha = 0;
                        }
                    }
                }
            }
            // A BookInfo state of 0 keeps the toolbar opaque whatever the scroll position.
            BookInfo shelfSetting = this.bookDataStore.findByKey(String.valueOf(bookId));
            int size = collectSelectedItems(items).size();
            int bookCount = countPagesOfItems(items);
            if (shelfSetting != null && shelfSetting.state == 0) {
                if (DisplayMode.NORMAL != viewState.displayMode) {
                    toolbar.removeAllViews();
                    // A count of exactly 1 takes the singular string; 0 and larger counts take the
                    // other one.
                    if (size != 1) {
                        selectionView.setText(getString(2131887753, String.valueOf(size)));
                    } else {
                        selectionView.setText(getString(2131887752, String.valueOf(size)));
                    }
                    titleView.setVisibility(8);
                    countView.setVisibility(8);
                    selectionView.setVisibility(0);
                } else {
                    titleView.setText(this.bookshelfRepository.getStringByKey(bookId));
                    if (bookCount != 1) {
                        countView.setText(getString(2131886290, String.valueOf(bookCount)));
                    } else {
                        countView.setText(getString(2131886289, String.valueOf(bookCount)));
                    }
                    titleView.setVisibility(0);
                    countView.setVisibility(0);
                    selectionView.setVisibility(8);
                }
                setTextsAlpha(1.0F);
                drawable.setAlpha(255);
                toolbar.setBackground(drawable);
                Context applicationContext = getApplicationContext();
                Resources resources = applicationContext.getResources();
                // A copy is changed so the resources' own configuration stays untouched.
                Configuration configuration = new Configuration(resources.getConfiguration());
                // Resolve the toolbar color for the app's own day/night setting.
                int nightMode = AppCompatDelegate.getDefaultNightMode();
                // MODE_NIGHT_NO (1) and MODE_NIGHT_YES (2) replace the UI_MODE_NIGHT_MASK bits
                // (0x30) with UI_MODE_NIGHT_NO (0x10) or UI_MODE_NIGHT_YES (0x20); other modes
                // keep the system bits, and createConfigurationContext then resolves the color
                // under that mode.
                if (nightMode == 1) {
                    configuration.uiMode = resources.getConfiguration().uiMode & ~0x30 | 0x10;
                } else if (nightMode == 2) {
                    configuration.uiMode = resources.getConfiguration().uiMode & ~0x30 | 0x20;
                } else {
                    configuration.uiMode = resources.getConfiguration().uiMode;
                }
                toolbar.setBackgroundColor(applicationContext.createConfigurationContext(configuration).getColor(2131099718));
                if (DisplayMode.NORMAL != viewState.displayMode) {
                    startIcon.setImageResource(2131230857);
                } else {
                    startIcon.setImageResource(2131230991);
                }
                endIcon.setImageResource(2131231037);
                return;
            }
            // For any other state, selection mode still forces an opaque toolbar showing the
            // selection count.
            if (DisplayMode.NORMAL != viewState.displayMode) {
                toolbar.removeAllViews();
                if (size != 1) {
                    selectionView.setText(getString(2131887753, String.valueOf(size)));
                } else {
                    selectionView.setText(getString(2131887752, String.valueOf(size)));
                }
                titleView.setVisibility(8);
                countView.setVisibility(8);
                selectionView.setVisibility(0);
                setTextsAlpha(1.0F);
                drawable.setAlpha(255);
                toolbar.setBackground(drawable);
                startIcon.setImageResource(2131230857);
                endIcon.setImageResource(2131231037);
                return;
            }
            // At the very top of the list the toolbar is fully transparent and its texts hidden
            // through alpha 0.
            if (recyclerView.computeVerticalScrollOffset() == 0) {
                toolbar.removeAllViews();
                setTextsAlpha(0.0F);
                toolbar.setBackground(null);
                startIcon.setImageResource(2131230992);
                endIcon.setImageResource(2131231038);
                return;
            } else if (headerView.findViewById(2131298301) == null || !DensityUtils.isVisibleOnScreen(this, headerView.findViewById(2131298301))) {
                titleView.setText(this.bookshelfRepository.getStringByKey(bookId));
                if (bookCount != 1) {
                    countView.setText(getString(2131886290, String.valueOf(bookCount)));
                } else {
                    countView.setText(getString(2131886289, String.valueOf(bookCount)));
                }
                titleView.setVisibility(0);
                countView.setVisibility(0);
                selectionView.setVisibility(8);
                drawable.setAlpha(this.overlayAlpha);
                toolbar.setBackground(drawable);
                // An alpha of 0 takes the transparent look and returns before any icon alpha is
                // set.
                if (drawable.getAlpha() == 0) {
                    toolbar.removeAllViews();
                    setTextsAlpha(0.0F);
                    startIcon.setImageResource(2131230992);
                    endIcon.setImageResource(2131231038);
                    return;
                }
                // The start icon shows its selection variant while at least one book is selected.
                startIcon.setImageResource(size > 0 ? 2131230857 : 2131230991);
                endIcon.setImageResource(2131231037);
                int startAlpha = this.overlayAlpha;
                Drawable startDrawable = startIcon.getDrawable();
                // mutate() gives each ImageView's drawable its own state, so the alpha does not
                // spread to other users of the same resource.
                startDrawable.mutate().setAlpha(startAlpha);
                startIcon.setImageDrawable(startDrawable);
                int endAlpha = this.overlayAlpha;
                Drawable endDrawable = endIcon.getDrawable();
                endDrawable.mutate().setAlpha(endAlpha);
                endIcon.setImageDrawable(endDrawable);
                // Text alpha follows the background: 191 / 255 = 0.749 rounds half-up to 0.75.
                float floatValue = BigDecimal.valueOf(this.overlayAlpha / 255.0F).setScale(2, 4).floatValue();
                setTextsAlpha(floatValue);
            } else {
                // Header still visible: transparent toolbar with all three texts removed from the
                // layout.
                toolbar.removeAllViews();
                setTextsAlpha(0.0F);
                toolbar.setBackground(null);
                startIcon.setImageResource(2131230992);
                endIcon.setImageResource(2131231038);
                titleView.setVisibility(8);
                countView.setVisibility(8);
                selectionView.setVisibility(8);
            }
        }
    }

    @Override
    public final void onPostResume() {
        // Each resume reloads the current page, so changes made on other screens show up here.
        super.onPostResume();
        refreshShelf();
    }

    /**
     * Sends the user on according to credentials and the pending uri. Nothing happens when the
     * handler already holds credentials; a logged-out user goes to the login screen when no uri is
     * pending or its host matches the decoded value, and otherwise stays; a logged-in user gets
     * DialogHelper's dialog.
     */
    public final void handleIntentUri() {
        if (new BookActionHandler(getApplicationContext(), (byte) 24).hasCredentials()) {
            return;
        }
        if (!SessionHelper.isLoggedIn(this)) {
            Uri uri = this.pendingUri;
            if (uri == null) {
                AppDataResetter.openLoginScreen(this);
                return;
            }
            String host = uri.getHost();
            int seed = ClientStreamTracer$1.equals();
            String encoded = (seed << 2) % seed != 0 ? StringDecoder.decode(91, "") : "";
            if (host.equals(ClientStreamTracer$1.equals(encoded, 5))) {
                AppDataResetter.openLoginScreen(this);
                return;
            }
            return;
        }
        DialogHelper.showDialog(this, null, null);
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    /**
     * Shows the info dialog for a book, replacing any earlier one. currentBook is kept so
     * onDownloadComplete and onDownloadProgress can close this dialog once that book's download
     * moves on.
     */
    public final void showBookInfoDialog(BookItem book) {
        this.currentBook = book;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131952994);
        int seed = ClientStreamTracer$1.equals();
        String encoded = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(12, "");
        View inflate = ((LayoutInflater) getSystemService(ClientStreamTracer$1.equals(encoded, 77))).inflate(2131493043, null, false);
        TextView textView = (TextView) inflate.findViewById(2131297215);
        try {
            book.refresh(this);
        } catch (ApiException2 e) {
            // the stored values are shown
        }
        // An active download gets a progress bar filling its container, a queued one gets its own
        // text, and otherwise the layout's text stays.
        if (TaskManager.isActive(book.getBookId())) {
            textView.setText(2131886662);
            ((LinearLayout) inflate.findViewById(2131297197)).addView(TaskManager.getProgressBar(this, book.getBookId()), new ViewGroup.LayoutParams(-1, -1));
        } else if (TaskManager.isQueued(book.getBookId())) {
            textView.setText(2131886664);
        }
        CoverProvider provider = this.coverProvider;
        if (provider == null) {
            inflate.findViewById(2131297209).setVisibility(8);
        } else {
            ImageView imageView = (ImageView) inflate.findViewById(2131297208);
            imageView.setAdjustViewBounds(true);
            Rect rect = new Rect(0, 0, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
            CoverLoader.load(book.getBookId(), book.getCoverUrl(), imageView, this, rect);
            inflate.findViewById(2131297209).setVisibility(0);
        }
        builder.setView(inflate);
        builder.setNegativeButton(getString(2131886659), new DialogClickHandler2(this, book, (byte) 13));

        builder.setNeutralButton(getString(2131886663), null);
        builder.setOnDismissListener(new DismissAction(this, (byte) 0));
        builder.setCancelable(true);
        this.dialog = builder.create();
        this.dialog.show();
        // AlertDialog buttons exist only after show(), so their colors are set afterwards; -3 and
        // -2 are the neutral and negative buttons.
        this.dialog.getButton(-3).setTextColor(getResources().getColor(2131100767));
        this.dialog.getButton(-2).setTextColor(getResources().getColor(2131100767));
    }

    /**
     * One non-cancellable dialog is created lazily and reused; show() is skipped while it is
     * showing, so repeated calls do not stack dialogs.
     */
    public final void showProgressDialog() {
        if (this.progressDialog == null) {
            ProgressDialog2 dialog = new ProgressDialog2(this);
            this.progressDialog = dialog;
            dialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    /**
     * Shows a short centered message dialog that can be dismissed by touch or back, then hands it
     * to a DialogDismissThread.
     */
    public final void showLoadingDialog() {
        LoadingDialog loadingDialog = new LoadingDialog(this, 2131951616);
        int seed = StringDecoder.nextSeed();
        String encoded = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 17) : "";
        View inflate = ((LayoutInflater) getSystemService(StringDecoder.decode(9, encoded))).inflate(2131493262, (ViewGroup) null, false);
        loadingDialog.addContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
        ((TextView) inflate.findViewById(2131298197)).setText(2131886600);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        loadingDialog.setContentView(inflate);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.show();
        new DialogDismissThread(loadingDialog, (byte) 2).start();
    }

    /**
     * Starts one of three background loads for the action. A reader-pro user who is not premium
     * gets an AsyncLoader2, a premium reader-pro user gets a ContentSyncTask seeded with the first
     * stored string and summary from PageDao, and everyone else, including anyone while
     * isDownloading is set, gets a DatabaseInitTask. Each task's callback carries the action.
     */
    public final void loadShelf(ShelfAction action) {
        boolean readerPro = PrefKeys.isReaderPro(getApplicationContext());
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
            String string = pageDao.getFirstString();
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
            syncTask.execute(voidArray);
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
        initTask.execute(voidArray);
    }

    /**
     * Sorts the chosen items and starts opening the rest. Downloaded items are removed from the
     * repository by id; archived items are removed and their queued download finished; previews
     * are kept; items whose access mode is blocked by the limited or restricted setting are
     * dropped; everything else is kept.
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
                this.bookRepository.remove(getApplicationContext(), completion.getId());
                continue;
            }
            // A removed book's download is also cancelled, but only if the queue holds its id.
            n3 = completion.isArchived();
            if (n3) {
                this.bookRepository.removeBook(completion, this);
                String bookId = completion.getBookId();
                DefaultValues defaults = DefaultValues.INSTANCE;
                if (TaskManager.contains(bookId)) {
                    TaskManager.finishItem(this, completion.getBookId(), true);
                }
                continue;
            }
            n3 = completion.isPreview();
            if (n3) {
                acceptedBooks.add(completion);
                continue;
            }
            if (ParcelWriter.isLimited(this) && Integer.valueOf(2).equals(completion.getAccessMode())) {
                continue;
            }
            if (ParcelWriter.isRestricted(this) && Integer.valueOf(1).equals(completion.getAccessMode())) {
                continue;
            }
            acceptedBooks.add(completion);
        }
        // The progress dialog is shown before either background step starts.
        this.showProgressDialog();
        ArrayList ebookIds = new ArrayList();
        n = acceptedBooks.size();
        n2 = 0;
        while (n2 < n) {
            Object object = acceptedBooks.get(n2);
            ++n2;
            BookItem book = (BookItem) object;
            // Kept items that are not available yet, history entries aside, need their files;
            // their ids go to BookTask.
            boolean n6 = book.isAvailable(this);
            if (!n6) {
                n6 = book instanceof HistoryItem;
                if (n6) {
                    continue;
                }
                ebookIds.add(book.getBookId());
            }
        }
        // When nothing needs copying, loader 1 is restarted with the kept items' mapped ids and
        // forced to load; otherwise BookTask runs over the missing ids with a CopyTask callback
        // holding both lists.
        if (ebookIds.isEmpty()) {
            ArrayList failedItems = this.bookIdMapper.queryIdsByNames(acceptedBooks);
            LoaderManager.getInstance(this).restartLoader(1, null, new BookTaskHandler(
                    this,
                    bookItems,
                    failedItems,
                    (byte) 5
            )).forceLoad();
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

    // Rewrites the stored order of the shelf's items and reports the change.
    public final void saveItemsToShelf(ArrayList items, long bookId) {
        String idText = String.valueOf(bookId);
        SQLiteDatabase entryDb = this.bookIdMapper.database;
        int tableKey = ClientStreamTracer$1.equals();
        String tableSeed = (tableKey << 1) % tableKey == 0 ? "" : ClientStreamTracer$1.equals("", 66);
        String table = ClientStreamTracer$1.equals(tableSeed, 295);
        int whereKey = ClientStreamTracer$1.equals();
        String whereSeed = whereKey * 3 % whereKey != 0 ? ClientStreamTracer$1.equals("", 45) : "";
        // Old rows for this shelf are deleted first, so the profile rows below are inserted fresh
        // rather than updated.
        entryDb.delete(table, ClientStreamTracer$1.equals(whereSeed, 78), new String[]{idText, ""});
        this.bookshelfRepository.touchTimestamp(bookId);
        // pages starts at the number of rows to write and is decremented before each write, so
        // positions run from total - 1 down to 0: for [A, group(B, C), D] the total is 4 and A, B,
        // C, D get 3, 2, 1, 0.
        int pages = countPagesTotal(items);
        // All position writes and the joined-id string commit together; an exception ends the
        // transaction without setTransactionSuccessful, so none of them persist.
        this.database.beginTransaction();
        try {
            StringBuilder builder = new StringBuilder("");
            int insertKey = StringDecoder.key();
            String insertSeed = insertKey * 5 % insertKey == 0 ? "" : ClientStreamTracer$1.equals("", 5);
            try (SQLiteStatement insertStmt = this.database.compileStatement(StringDecoder.decode(1323, insertSeed))) {
                int updateKey = StringDecoder.key();
                String updateSeed = updateKey * 3 % updateKey != 0 ? StringDecoder.decode(109, "") : "";
                try (SQLiteStatement updateStmt = this.database.compileStatement(StringDecoder.decode(5, updateSeed))) {
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        BookItem item = (BookItem) items.get(i);
                        // These kinds are neither counted by countPagesTotal nor written, which
                        // keeps the numbering ending at 0.
                        if (item instanceof ArticleItem || item instanceof NullCallback) {
                            continue;
                        }
                        int index = items.indexOf(item);
                        // Profile rows are inserted with the shelf id, a type name, the current
                        // time and their position.
                        if (item instanceof ProfileRecord) {
                            insertStmt.bindLong(1, bookId);
                            int typeKey = StringDecoder.key();
                            String typeSeed = (typeKey << 2) % typeKey == 0 ? "" : StringDecoder.decode(32, "");
                            insertStmt.bindString(2, StringDecoder.decode(35, typeSeed));
                            insertStmt.bindString(3, EntryStore.resolveType(item).name());
                            insertStmt.bindString(4, "");
                            insertStmt.bindLong(5, System.currentTimeMillis());
                            pages--;
                            insertStmt.bindLong(6, pages);
                            insertStmt.executeInsert();
                            if (index != 0) {
                                builder.append("");
                                int nameKey = StringDecoder.key();
                                String nameSeed = nameKey * 3 % nameKey == 0 ? "" : ClientStreamTracer$1.equals("", 79);
                                builder.append(StringDecoder.decode(-112, nameSeed));
                            } else {
                                int nameKey = StringDecoder.key();
                                String nameSeed = (nameKey << 2) % nameKey == 0 ? "" : StringDecoder.decode(55, "");
                                builder.append(StringDecoder.decode(227, nameSeed));
                            }
                        } else if (item instanceof BookGroup) {
                            // Each group member gets its own position update and its id appended,
                            // in group order.
                            for (Iterator git = ((BookGroup) item).items.iterator(); git.hasNext(); ) {
                                BookItem child = (BookItem) git.next();
                                pages--;
                                updateStmt.bindLong(1, pages);
                                updateStmt.bindLong(2, bookId);
                                updateStmt.bindString(3, child.getBookId());
                                updateStmt.executeUpdateDelete();
                                if (index != 0) {
                                    builder.append("");
                                }
                                builder.append(child.getBookId());
                            }
                        } else {
                            pages--;
                            updateStmt.bindLong(1, pages);
                            updateStmt.bindLong(2, bookId);
                            updateStmt.bindString(3, item.getBookId());
                            updateStmt.executeUpdateDelete();
                            if (index != 0) {
                                builder.append("");
                            }
                            builder.append(item.getBookId());
                        }
                    }
                }
            }
            // The ids collected above become the shelf's order string inside the same transaction.
            this.bookshelfRepository.updateString(String.valueOf(bookId), builder.toString());
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        bookRepository.notifyShelfChanged(this, bookId);
        // Cleared so onStop does not save the same order again.
        BookshelfViewPagerActivity.dialogShown = false;
        long downloadTime = this.bookshelfRepository.getParsedLong(bookId);
        BookMeta statePair = this.bookshelfRepository.getStatePair(bookId);

        // Reports the change through BookCache2 with the shelf id, the sort and view type ids and
        // the formatted update time.
        EventParams builder2 = new EventParams();
        HashMap epubParts = builder2.values;
        epubParts.put(ExtraKey.SHELF_ID, String.valueOf(bookId));
        epubParts.put(ExtraKey.SORT_TYPE, String.valueOf(statePair.sortType.id));
        epubParts.put(ExtraKey.VIEW_TYPE, String.valueOf(statePair.viewType.id));
        int dateKey = StringDecoder.key();
        String dateSeed = dateKey * 3 % dateKey != 0 ? StringDecoder.decode(36, "") : "";
        epubParts.put(ExtraKey.UPDATED_AT, FormatUtils.formatDateMillis(downloadTime, StringDecoder.decode(125, dateSeed)));
        new BookCache2(this, ApiTarget.BOOKSHELF, EventCategory.SHELF_UPDATE, null, builder2).syncNow(true);
    }

    /**
     * Records the delete event for analytics, then runs ChangeRegistry over the given items.
     */
    public final void startDeleteTask(ArrayList itemsToDelete) {
        DialogUtil.trackEvent(this, getText(2131886983), getClass().getName(), getText(2131887004));
        new ChangeRegistry(this, itemsToDelete).executeTask(new Void[0]);
    }

    /**
     * Stores the ids of the shelf's items, loaded in the shelf's sort order, joined into one
     * string; refreshShelf(DisplayMode, ...) calls it inside its transaction.
     */
    public final void saveItemNames(Long value) {
        BookMeta statePair = this.bookshelfRepository.getStatePair(value);
        List list = this.bookRepository.loadItems(value, statePair.sortType, false);
        ArrayList list1 = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            list1.add(((BookItem) it.next()).getBookId());
        }
        String joinName = StringUtils2.joinWith("", (String[]) list1.toArray(new String[0]));
        this.bookshelfRepository.updateString(String.valueOf(value), joinName);
    }

    /**
     * Runs a MultiDownloadTask for the item; onStart uses it for the pending grid book.
     */
    public final void startItemTask(BookItem item) {
        new MultiDownloadTask(this, new RequestBuilder(this, item, (byte) 10), (byte) 9).executeTask(new Void[0]);
    }

    /**
     * The DragView gets the raw column count while the grid gets the mapSizeLimit value, so on
     * large screens the two can differ. Item 0, the header row, is notified apart from the rest so
     * both are rebound under the new sizeMode.
     */
    public final void applyColumnCount(BookshelfItemDecoration decoration, int columnCount, DragView dragView, GridLayoutManager layoutManager, BookshelfAdapter adapter) {
        dragView.setColumn(columnCount);
        layoutManager.setSpanCount(mapSizeLimit(columnCount));
        loadCoverInto(decoration, columnCount, bookshelfRepository.getStringValue(bookId));
        adapter.sizeMode = columnCount;
        adapter.notifyItemChanged(0);
        adapter.notifyItemRangeChanged(1, adapter.items.size());

    }

    /**
     * Builds the confirmation with a one-item or many-item message format, binds covers and title
     * from the map, shows it and hands it to a DialogDismissThread.
     */
    public final void showConfirmDialog(ArrayList items, Map serviceUtil, ArrayList eventCategory) {
        LoadingDialog dialog;
        if (items.size() == 1) {
            BookCache2 builder = new BookCache2(this);
            String msg = String.format(getResources().getString(2131886550), Integer.valueOf(items.size()));
            ((TextView) builder.cipher).setText(msg);
            builder.bindBookCover(eventCategory, serviceUtil);
            int nameKey = ClientStreamTracer$1.equals();
            String nameSeed = nameKey * 5 % nameKey == 0 ? "" : StringDecoder.decode(3, "");
            builder.setTitle((String) serviceUtil.get(ClientStreamTracer$1.equals(nameSeed, 88)));
            dialog = builder.createDialog();
        } else {
            BookCache2 builder = new BookCache2(this);
            String msg = String.format(getResources().getString(2131886551), Integer.valueOf(items.size()));
            ((TextView) builder.cipher).setText(msg);
            builder.bindBookCover(eventCategory, serviceUtil);
            int nameKey = ClientStreamTracer$1.equals();
            String nameSeed = (nameKey << 1) % nameKey == 0 ? "" : StringDecoder.decode(44, "");
            builder.setTitle((String) serviceUtil.get(ClientStreamTracer$1.equals(nameSeed, 225)));
            dialog = builder.createDialog();
        }
        dialog.show();
        new DialogDismissThread(dialog, (byte) 0).start();
    }

    /**
     * Applies the current shelf's column count to the page's decoration and grid; without a
     * decoration or a layout manager nothing changes.
     */
    public final void setupItemDecoration(BookshelfViewGroup bvg, RecyclerView listView, BookshelfAdapter adapter) {
        int columnCount = columnCountFor(bookId);
        DragView dragView = (DragView) bvg.findViewById(2131296350);
        GridLayoutManager layoutManager = (GridLayoutManager) listView.getLayoutManager();
        BookshelfItemDecoration decoration = bvg.getBookshelfItemDecoration();

        if (decoration == null) {
            return;
        }
        if (layoutManager != null) {
            decoration.configure(this, columnCount);
            applyColumnCount(decoration, columnCount, dragView, layoutManager, adapter);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
        // State 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE: the header block hides
        // during a drag and returns when paging stops, while state 2, settling, leaves it as it
        // is.
        if (position == 1) {
            this.shelfLayout.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            this.shelfLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Folds books of one series into BookGroup entries when grouping is enabled for the list;
     * otherwise, or for an empty list, the input comes back unchanged. Each pass takes the first
     * remaining item, gathers every item with its series id and removes them, so the input ends up
     * empty and the result keeps first-appearance order: [A(s1), B(s2), C(s1)] becomes [group(A,
     * C), B].
     */
    public final List<?> groupBooksBySeries(AbstractList<BookItem> items, long listId, BookshelfViewGroup shelf) {
        FlagState status = this.bookshelfRepository.getStatus(listId);
        FlagState expected = FlagState.ENABLED;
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
                // Items with the reference's key, history items, items without a series name and
                // items with series id -1 never join, so a reference whose id is -1 stays alone.
                if (!item.getKey().equals(reference.getKey())
                        && !(item instanceof HistoryItem)
                        && !KanaTextUtils.isNullOrEmpty(item.getSeries())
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
                // The group whose series the page is showing is remembered so its expansion entry
                // can be put back.
                int showingSeriesId = shelf.getShowingSeriesId();
                if (showingSeriesId != -1 && Integer.valueOf(showingSeriesId).equals(group.seriesId)) {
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
        NullCallback expansion = new NullCallback(matchedGroup);
        // Insert the expansion entry at the start of the row after the matched group.
        int placement = (result.indexOf(matchedGroup) / columns + 1) * columns;
        // A group at index 4 with 3 columns gives (4 / 3 + 1) * 3 = 6; a placement at or past the
        // end appends instead.
        if (placement < result.size()) {
            result.add(placement, expansion);
        } else {
            result.add(expansion);
        }

        // Marked expanded to agree with the expansion entry just added.
        matchedGroup.collapsed = false;
        return result;
    }

    /**
     * For every id from bookIdMapper, stores the first and last order of the leading run of books
     * whose key equals the decoded constant; orders 3, 4 and 7 before a non-matching book give 3
     * and 7, and a shelf whose first book does not match stores -1 for both.
     */
    public final void saveSeriesRanges() {
        ArrayList<Long> listIds = this.bookIdMapper.loadAllIds();

        for (Long listId : listIds) {
            ArrayList<BookItem> books = this.bookRepository.getBooksInShelf(listId);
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

    /**
     * Posts the refresh 500 ms later on this thread's looper rather than running it at once.
     */
    @Override
    public final void onBookDeleted(String fileName) {
        (new Handler()).postDelayed(new BookshelfRefreshTask(this, (byte) 2), 500L);
    }

    /**
     * Starts BookshelfAsyncTask only when the repository holds more books than ImageLoader has
     * entries, for example 120 against 100, and initialized2 is still false.
     */
    public final void startLoadTask() {
        int cachedEntries = this.bookRepository.count();
        int availableEntries = ImageLoader.getInstance(this).getEntries().length;
        if (cachedEntries > availableEntries && !this.initialized2) {
            (new BookshelfAsyncTask(this, (byte) 4)).execute(new Void[0]);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        BookTaskHandler.getInstance().clear();
        // Positions come from a huge range, so the index is taken modulo the id count: with 3
        // shelves, position 1073741824 gives 1073741824 % 3 = 1, the second shelf.
        this.bookId = (Long) this.bookIds.get(position % this.bookIds.size());
        ((ApplicationStatus) this.getApplication()).lastEventTime = this.bookId;
        PrefKeys.save(this.bookId, this);
        this.refreshCurrentShelf();
        this.loadShelfEntries();
        this.refreshShelf();
    }

    // Makes the given shelf the current one, as a page change does (onPageSelected): the shelf header's dialog
    // buttons (BookshelfClickListener3 kinds 0 and 1) make their own shelf current before its dialog opens.
    public final void updateSelection(long shelfId) {
        // Unlike onPageSelected, it reloads no views and no entries.
        this.bookId = shelfId;
        ((ApplicationStatus) this.getApplication()).lastEventTime = shelfId;
        PrefKeys.save(shelfId, this);
    }

    /**
     * Goes straight to handleIntentUri when all files are present or ParcelWriter reports enabled.
     * Otherwise a message dialog is shown unless the first stored flag is set and the second is
     * clear, and two flags are written with commit, synchronously, whichever way the check went.
     */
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

    /**
     * Rebuilds pendingEntries with one row per shelf other than the current one, in the order
     * chosen by the stored reading mode; a mode outside 0 to 3 uses an empty order string.
     */
    public final void loadShelfEntries() {
        pendingEntries.clear();
        // Each key string is derived from a runtime seed before decoding.
        int seed = ClientStreamTracer$1.equals();
        String prefsSeed = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 125) : "";
        SharedPreferences prefs = this.getSharedPreferences(ClientStreamTracer$1.equals(prefsSeed, 387), 0);
        seed = ClientStreamTracer$1.equals();
        String modeSeed = (seed << 2) % seed != 0 ? StringDecoder.decode(58, "") : "";
        int mode = prefs.getInt(ClientStreamTracer$1.equals(modeSeed, 96), ReadingSettings.DEFAULT.value);
        String sortOrder;
        String part;
        switch (mode) {
            case 0:
                seed = ClientStreamTracer$1.equals();
                part = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 124) : "";
                sortOrder = ClientStreamTracer$1.equals(part, 2);
                break;
            case 1:
                seed = ClientStreamTracer$1.equals();
                part = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 113) : "";
                sortOrder = ClientStreamTracer$1.equals(part, 21);
                break;
            case 2:
                seed = ClientStreamTracer$1.equals();
                part = seed * 5 % seed != 0 ? StringDecoder.decode(107, BA.cA) : "";
                sortOrder = ClientStreamTracer$1.equals(part, 3);
                break;
            case 3:
                seed = ClientStreamTracer$1.equals();
                part = seed * 3 % seed != 0 ? StringDecoder.decode(87, "") : BA.WA;
                sortOrder = ClientStreamTracer$1.equals(part, -3);
                break;
            default:
                sortOrder = "";
                break;
        }
        BookRecord[] books = this.bookshelfRepository.getItemsFor(sortOrder);
        for (BookRecord book : books) {
            if (book.id == this.bookId) {
                continue;
            }

            // Pending count for the shelf, shown with the singular string when it is exactly 1.
            int pendingCount = this.bookshelfRepository.countPendingItems(
                    this, this.bookRepository, book.id);
            String hash = this.bookshelfRepository.getStringByKey(book.id);
            BookInfo bookInfo = this.bookDataStore.findByKey(String.valueOf(book.id));

            HashMap row = new HashMap();
            String key;
            seed = ClientStreamTracer$1.equals();
            key = seed * 5 % seed != 0 ? StringDecoder.decode(21, "") : "";
            row.put(ClientStreamTracer$1.equals(key, 27), book.name);
            seed = ClientStreamTracer$1.equals();
            key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 92) : "";
            row.put(ClientStreamTracer$1.equals(key, 6), String.valueOf(book.id));

            // Shelves with a stored hash also get the hash and the version refreshed through
            // metadataLoader.
            if (hash != null) {
                seed = ClientStreamTracer$1.equals();
                key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 73) : "";
                row.put(ClientStreamTracer$1.equals(key, -41), hash);
                BookEntry4 entry = new BookEntry4();
                entry.key = hash;
                this.metadataLoader.loadDetails(entry);
                BookEntry4 meta = new BookEntry4();
                meta.key = hash;
                this.metadataLoader.refresh(meta);
                String version = meta.version;
                seed = ClientStreamTracer$1.equals();
                key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 106) : "";
                row.put(ClientStreamTracer$1.equals(key, -81), version);
            }

            if (pendingCount == 1) {
                seed = ClientStreamTracer$1.equals();
                key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 40) : "";
                row.put(ClientStreamTracer$1.equals(key, 91), this.getString(2131886552, pendingCount));
            } else {
                seed = ClientStreamTracer$1.equals();
                key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 24) : "";
                row.put(ClientStreamTracer$1.equals(key, 60), this.getString(2131886553, pendingCount));
            }
            // A design key is added when present, and the design's name only when its record
            // exists.
            String cacheKey = this.bookshelfRepository.getStringValue(book.id);
            if (cacheKey != null) {
                PageInfo2 info = this.bookCatalog.findRecord(cacheKey);
                seed = ClientStreamTracer$1.equals();
                key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 93) : "";
                row.put(ClientStreamTracer$1.equals(key, 122), cacheKey);
                if (info != null) {
                    seed = ClientStreamTracer$1.equals();
                    key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals(BA.gA, 73) : "";
                    row.put(ClientStreamTracer$1.equals(key, 217), info.name);
                }
            }
            // Page, label and total come from the shelf's BookInfo when one is stored.
            if (bookInfo != null) {
                seed = ClientStreamTracer$1.equals();
                key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 25) : "";
                row.put(ClientStreamTracer$1.equals(key, 28), String.valueOf(bookInfo.page));
                seed = ClientStreamTracer$1.equals();
                key = seed * 3 % seed != 0 ? StringDecoder.decode(1, "") : "";
                row.put(ClientStreamTracer$1.equals(key, 94), bookInfo.label);
                seed = ClientStreamTracer$1.equals();
                key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 114) : "";
                row.put(ClientStreamTracer$1.equals(key, -24), String.valueOf(bookInfo.total));
            }
            pendingEntries.add(row);
        }
    }

    /**
     * The stored value is a zero-based index: stored 2 gives 3 columns, and anything above 4 is
     * capped at 5. Large screens double the result, so 3 becomes 6 and the cap becomes 10.
     */
    public final int columnCountFor(long bookshelfId) {
        int stored = this.bookshelfRepository.getIntValue(bookshelfId);
        int cols = stored + 1;
        if (cols > 5) {
            cols = 5;
        }
        if (BaseReaderActivity.isLargeScreen) {
            cols <<= 1;
        }
        return cols;
    }

    /**
     * Starts from the selected books and keeps each one unless a permission dialog can be built
     * for it and it is not owned; a null builder keeps the book.
     */
    public final ArrayList filterVisibleItems(ArrayList shelfItems) {
        ArrayList visible = new ArrayList();
        ArrayList selectable = collectSelectedItems(shelfItems);
        for (int i = 0, n = selectable.size(); i < n; ++i) {
            BookItem item = (BookItem) selectable.get(i);
            AlertDialog.Builder builder = StringDecoder.buildPermissionDialog(item, this);
            if (builder != null) {
                boolean required = item.isOwned();
                if (!required) {
                    continue;
                }
            }
            visible.add(item);
        }
        return visible;
    }

    @Override
    public final void onCollectionChanged(BookItem book) {
        book.getKey();
        // The current page is refreshed before the base class handles the change.
        this.refreshShelf();
        super.onCollectionChanged(book);
    }

    public final BookshelfViewGroup currentShelfView() {
        if (this.bookPager == null) {
            return null;
        }
        // Pages are found by a tag equal to their adapter position, boxed as an Integer here; the
        // result is null before the pager exists or while no page carries that tag.
        return (BookshelfViewGroup) this.bookPager.findViewWithTag(this.bookPager.getCurrentItem());
    }

    @Override
    public final void onDownloadComplete(String bookKey, BookInfo2 eventPayload) {
        super.onDownloadComplete(bookKey, eventPayload);
        // The info dialog is closed only when it is showing and belongs to the finished book.
        if (this.currentBook != null && this.currentBook.getKey() == bookKey && this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
            this.currentBook = null;
        }
        super.onDownloadComplete(bookKey, eventPayload);
        this.refreshShelf();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public final void dismissProgressDialog() {
        if (this.progressDialog == null) {
            return;
        }
        if (!this.progressDialog.isShowing()) {
            return;
        }
        this.progressDialog.dismiss();
    }

    @Override
    public final void onBookRemoved(String bookKey) {
        // Only removals that arrive while a focus-driven redraw is pending cause a refresh, and
        // clearing the guard afterwards limits it to one.
        if (!this.handlingFocus) {
            return;
        }
        this.refreshShelf();
        this.handlingFocus = false;
    }

    /**
     * Collapses the open series on the current page: expanded groups are marked collapsed and
     * rebound, the NullCallback expansion row is removed, and the page forgets which series and
     * detail position it showed, so later regrouping does not reinsert the row. synchronized keeps
     * two callers on this instance from collapsing at once.
     */
    public final synchronized void closeSeriesDetail() {
        BookshelfViewGroup group = currentShelfView();
        if (group == null) {
            return;
        }
        RecyclerView view = (RecyclerView) group.findViewById(2131296782);
        BookshelfAdapter adapter = (BookshelfAdapter) view.getAdapter();
        if (adapter == null) {
            return;
        }
        ArrayList items = adapter.items;
        ImageView imageView = (ImageView) group.findViewById(2131296700);
        if (imageView != null) {
            imageView.setVisibility(4);
        }
        ArrayList<Integer> positions = new ArrayList<>();
        int size = items.size();
        BookItem detailItem = null;
        boolean foundDetail = false;
        boolean foundGroup = false;
        for (int i = 0; i < size; i++) {
            BookItem item = (BookItem) items.get(i);
            if (item instanceof NullCallback) {
                foundDetail = true;
                detailItem = item;
            }
            if (item instanceof BookGroup && !((BookGroup) item).collapsed) {
                positions.add(Integer.valueOf(items.indexOf(item)));
                ((BookGroup) item).collapsed = true;
                foundGroup = true;
            }
            // Stop once both the detail row and an expanded group have been handled
            if (foundDetail && foundGroup) {
                break;
            }
        }
        int positionCount = positions.size();
        for (int i = 0; i < positionCount; i++) {
            // Each collapsed group is rebound at the index it had before the expansion row is
            // removed.
            adapter.notifyItemChanged(positions.get(i));
        }
        if (detailItem != null) {
            LinearLayoutManager layoutManager = (GridLayoutManager) view.getLayoutManager();
            int index = items.indexOf(detailItem);
            int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
            // If no row is wholly shown (-1) or the detail row is at or above the first wholly shown row,
            // removing it would shift the view, so the saved currentIndex and scrollY offset are
            // restored first.
            if (firstVisible == -1 || firstVisible >= index) {
                layoutManager.scrollToPositionWithOffset(currentIndex, scrollY);
            }
            // The row leaves the shared list first, then the adapter is told about exactly that
            // one position.
            items.remove(detailItem);
            adapter.notifyItemRangeRemoved(index, 1);
        }
        group.findViewById(2131296436).setVisibility(8);
        detailClosed = true;
        group.setDetailBookPosition(-1);
        group.setShowingSeriesId(-1);
    }

    @Override
    public final void finish() {
        super.finish();
        // The custom animation pair replaces the default transition on every finish of this
        // screen.
        this.overridePendingTransition(2130772014, 2130772018);
    }

    /**
     * Runs a shelf action for the current shelf, finishing the screen when the shelf recorded in
     * the application state is no longer flagged. Ordinals 4 and 5 open refreshBookshelf's column
     * and sort dialogs, 8 opens EditBookshelfActivity, and any other runs an AsyncLoader2 with the
     * action; when b is true a refresh task follows.
     */
    public final void handleAction(final ShelfAction shelfAction, final boolean b) {
        if (!this.bookshelfRepository.isFlagSet(((ApplicationStatus) this.getApplication()).getLastEventTime())) {
            this.finish();
            return;
        }
        int ordinal = shelfAction.ordinal();
        if (ordinal == 4 || ordinal == 5) {
            this.refreshBookshelf(shelfAction);
        } else if (ordinal == 8) {
            this.bookshelfRepository.touchTimestamp(this.bookId);
            BookInfo bookInfo = this.bookDataStore.findByKey(String.valueOf(this.bookId));
            if (bookInfo != null) {
                // The shelf's state is kept so onActivityResult can tell whether the edit changed
                // it.
                this.bookState = bookInfo.state;
            }
            if (this.bookshelfRepository.isFlagSet(((ApplicationStatus) this.getApplication()).getLastEventTime())) {
                final Intent intent = new Intent();
                intent.setClass(this.getApplicationContext(), EditBookshelfActivity.class);
                int seed = StringDecoder.seed();
                String key = seed * 3 % seed != 0 ? StringDecoder.decode(11, "\ud836\ude84") : ">2143)'/\"\f\"";
                intent.putExtra(StringDecoder.decode(92, key), String.valueOf(this.bookId));
                // Request code 10001 is handled in onActivityResult.
                this.startActivityForResult(intent, 10001);
            } else {
                this.finish();
            }
        } else {
            new AsyncLoader2(this, new BookActionHandler(this, shelfAction, (byte) 10)).execute(new Void[0]);
        }
        if (b) {
            this.startRefreshTask();
        }
    }

    /**
     * Opens or fetches a book after recording it as opened. A book not downloaded is fetched in
     * the background when it is neither preview nor free and the network is mobile, synced when
     * downloadable, and otherwise met with an alert. A downloaded book opens through openItem
     * unless it is restricted and its signed bundle file exists, in which case AppController
     * starts a loader. Each path closes the progress dialog first.
     */
    public final void openBookItem(final BookItem currentBook) {
        this.bookRepository.recordOpened(currentBook);
        if (!currentBook.isDownloaded()) {
            if (!currentBook.isPreview() && !currentBook.isFree() && !currentBook.isPreview()
                    && CommonUtils.isMobileNetwork(this.getApplicationContext())) {
                this.dismissProgressDialog();
                runInBackground(this.bookRepository, currentBook, this);
                return;
            }
            if (currentBook.isDownloadable()) {
                this.dismissProgressDialog();
                try {
                    DialogUtil.trackEvent(this, this.getText(2131886988), this.getClass().getName(), this.getText(2131886969));
                    currentBook.syncWith(this.bookRepository, this, BookshelfViewPagerActivity.autoOpenAfterDownload);
                    // autoOpenAfterDownload is used by this one sync and then reset.
                    BookshelfViewPagerActivity.autoOpenAfterDownload = false;
                } catch (ApiException2 ex) {}
                return;
            }
            this.dismissProgressDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(2131886270)
                    .setMessage(2131886269).setPositiveButton(2131887352, null);
            // The shared dialog is dismissed before a new one is stored in its place.
            BaseReaderActivity.dismissDialog();
            (BaseReaderActivity.sharedDialog = builder.create()).show();
            return;
        }
        this.dismissProgressDialog();
        String caption = this.getString(2131886484);
        if (!currentBook.isRestricted()) {
            openItem(this.bookRepository, currentBook, this, caption);
            return;
        }
        if (!SignedBundleReader.fileExists(currentBook, this)) {
            openItem(this.bookRepository, currentBook, this, caption);
            return;
        }
        AppController.startLoader(ViewModelUtil.createViewModelProvider(this), this, this.bookRepository, currentBook, caption);
    }

    @Override
    public final void onDownloadProgress(final String downloadId, final BookInfo2 bookInfo2) {
        // While downloads are queued, only react to the one the dialog was opened for
        if (TaskManager.getQueuedItems().size() != 0) {
            BookItem currentBook = this.currentBook;
            if (currentBook == null || !currentBook.getBookId().equals(downloadId)) {
                return;
            }
        }
        // With nothing queued, any progress event closes the dialog.
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
            this.currentBook = null;
        }
        this.refreshShelf();
    }

    /**
     * Rebuilds the page's items from the repository, in normal mode only. The header at index 0
     * and article rows stay, everything else is removed from the end backward so indices stay
     * valid, and the regrouped books go in at index 1: [header, A, article, B] becomes [header,
     * new books, article]. Padding, empty view and paging are updated in every mode.
     */
    public final void reloadShelfItems(final long l, final BookshelfAdapter adapter, final BookshelfViewGroup group) {
        DisplayMode defaultMode = DisplayMode.NORMAL;
        if (defaultMode == adapter.displayMode) {
            ArrayList items = adapter.items;
            AbstractList list = (AbstractList) this.bookRepository.loadItems(l, this.bookshelfRepository.getStatePair(l).sortType, true);
            // Keep the first row and the article rows, drop everything else before reinserting
            for (int i = items.size() - 1; i > 0; i--) {
                if (!(items.get(i) instanceof ArticleItem)) {
                    items.remove(i);
                }
            }
            items.addAll(1, groupBooksBySeries(list, l, group));
            adapter.notifyDataSetChanged();
        }
        ((DragView) group.findViewById(2131296350)).setRecyclerViewPadding(defaultMode);
        updateEmptyView(group, adapter);
        updatePagingState(adapter.displayMode);
    }

    /**
     * Reloads the current page; without a page or its two adapters only the paging state is reset
     * for normal mode.
     */
    public final void refreshShelf() {
        BookshelfViewGroup group = currentShelfView();
        if (group == null) {
            updatePagingState(DisplayMode.NORMAL);
            return;
        }
        RecyclerView view = (RecyclerView) group.findViewById(2131296782);
        BookshelfAdapter seriesAdapter = (BookshelfAdapter) ((RecyclerView) group.findViewById(2131296783)).getAdapter();
        BookshelfAdapter adapter = (BookshelfAdapter) view.getAdapter();
        if (adapter == null || seriesAdapter == null) {
            updatePagingState(DisplayMode.NORMAL);
            return;
        }
        SwipeRefreshLayout layout = (SwipeRefreshLayout) group.findViewById(2131298217);
        // Pull-to-refresh is enabled only while the task list is empty
        layout.setEnabled(TaskManager.getActiveItems().isEmpty());
        long l = bookId;
        reloadItems(seriesAdapter, l, adapter, bookshelfRepository.getStringByKey(l), group);
        setupItemDecoration(group, view, adapter);
    }

    /**
     * Reloads the current page for an action and, for ordinals 4 and 5, opens the column-size or
     * sort dialog over it. The column count is reapplied only in grid mode and not while
     * downloading, and rebuildViewPager runs first so a changed shelf list is picked up.
     */
    public final void refreshBookshelf(ShelfAction action) {
        BookshelfViewGroup curView = currentShelfView();

        if (curView == null) {
            return;
        }

        RecyclerView shelf = (RecyclerView) curView.findViewById(2131296782);
        BookshelfAdapter adapter2 = (BookshelfAdapter) ((RecyclerView) curView.findViewById(2131296783)).getAdapter();

        BookshelfAdapter adapter = (BookshelfAdapter) shelf.getAdapter();
        if (adapter == null) {
            return;
        }

        ArrayList items = adapter.items;

        if (adapter2 == null) {
            return;
        }

        int columnCount = columnCountFor(this.bookId);
        GridLayoutManager gridManager = (GridLayoutManager) shelf.getLayoutManager();

        BookshelfItemDecoration shelfDecoration = curView.getBookshelfItemDecoration();
        DragView dragView = (DragView) curView.findViewById(2131296350);

        if (gridManager != null) {
            boolean gridMode = PrefKeys.isGridMode(getApplicationContext());
            if (gridMode && !isDownloading) {
                applyColumnCount(shelfDecoration, columnCount, dragView, gridManager, adapter);
            }
        }
        rebuildViewPager();

        switch (action.ordinal()) {
            case 4: {
                FragmentManager ref = getSupportFragmentManager();
                boolean largeScreen = BaseReaderActivity.isLargeScreen;
                PageSeekBarControl dialogMgr = new PageSeekBarControl(this, ref, 2131492969);

                Context context = dialogMgr.context;
                String title2 = context.getResources().getString(2131886271);

                View title = dialogMgr.rootView;
                ((TextView) title.findViewById(com.google.firebase.abt.R.id.title)).setText(title2);
                ImageView button1 = (ImageView) title.findViewById(2131298046);
                ImageView button2 = (ImageView) title.findViewById(2131297639);
                ImageView button3 = (ImageView) title.findViewById(2131297490);
                button1.setBackgroundResource(2131231080);
                button2.setBackgroundResource(2131231077);
                button3.setBackgroundResource(2131231074);
                CustomSeekBar seekBar = dialogMgr.seekBar;
                if (largeScreen) {
                    seekBar.setDotCount(5);
                } else {
                    seekBar.setDotCount(5);
                }

                int seekColor = context.getResources().getColor(2131099648);
                dialogMgr.seekBar.setDotColor(seekColor);

                if (BaseReaderActivity.isLargeScreen) {
                    // The dialog works in base columns, so the doubled large-screen count is
                    // halved back: 6 becomes 3.
                    columnCount /= 2;
                }

                ColumnMode2 mode;
                // Counts without their own mode, 3 and 0 among them, fall to THREE.
                switch (columnCount) {
                    case 1:
                        mode = ColumnMode2.ONE;
                        break;
                    case 2:
                        mode = ColumnMode2.TWO;
                        break;
                    case 4:
                        mode = ColumnMode2.FOUR;
                        break;
                    case 5:
                        mode = ColumnMode2.FIVE;
                        break;
                    case 6:
                        mode = ColumnMode2.SIX;
                        break;
                    case 7:
                        mode = ColumnMode2.SEVEN;
                        break;
                    default:
                        mode = ColumnMode2.THREE;
                        break;
                }
                CustomSeekBar progressBar = dialogMgr.seekBar;
                if (largeScreen) {
                    int shelfMode = 4 - mode.level;
                    // Seek-bar progress moves in steps of 30 from the mode's level; both screen
                    // sizes use the same formula.
                    progressBar.setCurrentProgress(shelfMode * 30);
                } else {
                    int shelfMode2 = 4 - mode.level;
                    progressBar.setCurrentProgress(shelfMode2 * 30);
                }
                dialogMgr.confirmListener = new BroadcastManagerCompat(this, shelfDecoration, dragView, gridManager, adapter);
                dialogMgr.callback = new MultiCallback(this, adapter, (byte) 9);
                dialogMgr.show();
                long bookId = this.bookId;
                // The page is reloaded behind the open dialog.
                reloadItems(adapter2, bookId, adapter, bookshelfRepository.getStringByKey(bookId), curView);
                return;
            }
            case 5: {
                long syncTime = bookshelfRepository.getParsedLong(bookId);

                Date oldDate2;
                // A zero sync time means no date is stored: the alert shows and the purchase-order
                // option and its labels are hidden.
                if (syncTime == 0L) {
                    oldDate2 = null;
                } else {
                    oldDate2 = new Date(syncTime);
                }

                DownloadState download = bookshelfRepository.getState(bookId);
                ShelfFragmentPagerAdapter dialogMgr2 = new ShelfFragmentPagerAdapter(this, getSupportFragmentManager(), 2131492972, (byte) 1);

                View view = dialogMgr2.rootView;
                RadioGroup radioGroup = (RadioGroup) view.findViewById(2131297845);
                TextView cancelBtn = (TextView) view.findViewById(2131296832);
                radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(dialogMgr2, (byte) 3));
                cancelBtn.setOnClickListener(v -> dialogMgr2.dismiss());
                View order1View = view.findViewById(2131296817);
                TextView order2View = (TextView) view.findViewById(2131297359);
                View descView = view.findViewById(2131297360);
                LinearLayout syncAlert = (LinearLayout) view.findViewById(2131297102);

                int checkingId;
                // The checked button follows the stored state's ordinal; ordinal 0 and any
                // unlisted ordinal select the default button.
                switch (download.ordinal()) {
                    case 1:
                        checkingId = 2131296722;
                        break;
                    case 2:
                        checkingId = 2131296784;
                        break;
                    case 3:
                        checkingId = 2131296787;
                        break;
                    case 4:
                        checkingId = 2131296726;
                        break;
                    case 5:
                        checkingId = 2131296819;
                        break;
                    default:
                        checkingId = 2131296719;
                        break;
                }
                radioGroup.check(checkingId);
                RadioButton sortBuyView = (RadioButton) view.findViewById(2131296819);
                if (oldDate2 == null) {
                    syncAlert.setVisibility(0);
                    sortBuyView.setVisibility(8);
                    order1View.setVisibility(8);
                    order2View.setVisibility(8);
                    descView.setVisibility(8);
                } else {
                    syncAlert.setVisibility(8);
                    sortBuyView.setVisibility(0);
                    order1View.setVisibility(0);
                    order2View.setVisibility(0);
                    descView.setVisibility(0);
                    String buyText = sortBuyView.getText().toString();
                    Context mcontext = dialogMgr2.context;
                    int sortTextColor = mcontext.getResources().getColor(2131099750);
                    float descSize = mcontext.getResources().getDimension(2131165396);
                    // The styled range runs from the first newline of the button text to the end,
                    // so the appended date and anything after that newline take the secondary
                    // color and size.
                    int newLineIndex = buyText.indexOf(10);
                    Calendar calendar = Calendar.getInstance();
                    int seed;
                    DateFormat format = new SimpleDateFormat(StringDecoder.decode(-58,
                            ((seed = StringDecoder.key()) << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 69)
                            : ""), Locale.US);
                    // The date is formatted in the device's current time zone with the US locale.
                    format.setTimeZone(TimeZone.getTimeZone(calendar.getTimeZone().getID()));
                    String newText = StringFormatter.concat(buyText, " ", format.format(oldDate2));
                    int textLength = newText.length();
                    SpannableString spannable = new SpannableString(newText);
                    spannable.setSpan(new ForegroundColorSpan(sortTextColor), newLineIndex, textLength, 33);
                    spannable.setSpan(new AbsoluteSizeSpan((int) descSize), newLineIndex, textLength, 33);
                    sortBuyView.setText(spannable);
                }
                dialogMgr2.payload = new LoaderHolder(this, download, adapter, curView, (byte) 7);
                dialogMgr2.cancelListener = new BookshelfFinishListener(this);
                dialogMgr2.show();
                long bookId = this.bookId;
                reloadItems(adapter2, bookId, adapter, bookshelfRepository.getStringByKey(bookId), curView);
                return;
            }
            default: {
                // Clearing isDetailOpen lets updatePagingState enable paging again.
                this.isDetailOpen = false;
                if (shelfDecoration != null) {
                    shelfDecoration.configure(this, columnCount);
                }

                long bookId = this.bookId;
                reloadItems(adapter2, bookId, adapter, bookshelfRepository.getStringByKey(bookId), curView);
                if (DisplayMode.SELECTION == adapter.displayMode) {
                    if (adapter.cachedItems != null) {
                        if (adapter.cachedItems.size() > 0) {
                            if (DisplayMode.SELECTION == adapter.displayMode) {
                                // Carry the state of the extra items over to the matching shelf items.
                                ArrayList extraItems = adapter.cachedItems;
                                int len = extraItems.size();
                                for (int i = 0; i < len; i++) {
                                    BookItem extraItem = (BookItem) extraItems.get(i);
                                    int itemsSize = items.size();
                                    for (int j = 0; j < itemsSize; j++) {
                                        BookItem item2 = (BookItem) items.get(j);
                                        if (item2 instanceof ArticleItem) {
                                            continue;
                                        }
                                        if (item2 instanceof NullCallback) {
                                            continue;
                                        }
                                        if (item2 instanceof ProfileRecord) {
                                            continue;
                                        }
                                        // A group match stops only the scan of that group's
                                        // members and the outer scan goes on, while a history or
                                        // plain match ends the scan for this cached item.
                                        if (item2 instanceof BookGroup) {
                                            Iterator iterator = ((BookGroup) item2).items.iterator();
                                            while (iterator.hasNext()) {
                                                BookItem groupItem = (BookItem) iterator.next();
                                                if (extraItem.getId() == groupItem.getId()) {
                                                    ((DownloadableBook) groupItem).state = ((DownloadableBook) extraItem).state;
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        if (item2 instanceof HistoryItem) {
                                            long extraId = extraItem.getId();
                                            HistoryItem historyItem = (HistoryItem) item2;
                                            if (extraId == historyItem.itemId) {
                                                ((BookItem) historyItem).setState(extraItem.getState());
                                                break;
                                            }
                                            continue;
                                        }
                                        if (extraItem.getId() == item2.getId()) {
                                            ((DownloadableBook) item2).state = ((DownloadableBook) extraItem).state;
                                            break;
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                bookId = this.bookId;
                updateToolbar(bookId, adapter, this.titleView, this.subtitleText, this.countView, this.toolbar, this.placeholderDrawable, this.nextButton, this.coverView, shelf, items, curView);

                this.titleView.setText(this.bookshelfRepository.getStringByKey(this.bookId));
                ((SwipeRefreshLayout) curView.findViewById(2131298217)).setRefreshing(false);
                break;
            }
        }
    }

    /**
     * Theme first, then the series adapter's key, then the items, so the rebuilt cells see the
     * current style.
     */
    public final void reloadItems(BookshelfAdapter seriesAdapter, long bookId, BookshelfAdapter adapter, String shelfKey, BookshelfViewGroup group) {
        updateBookItemStyle(bookId, group);
        seriesAdapter.setShelfKey(shelfKey);
        reloadShelfItems(bookId, adapter, group);
    }

    @Override
    public final void onDownloadFailed(String bookId, BookInfo2 error) {
        // Any showing info dialog is closed, whichever book failed.
        Dialog errDialog = this.dialog;
        if (errDialog != null && errDialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        refreshShelf();
    }

    /**
     * Switches a page into or out of edit mode. Any mode other than EDIT clears every check,
     * restores the toolbar and click layers and, when isRefreshing is set, writes the edited order
     * back before reloading; EDIT disables pull-to-refresh and shows the drag view.
     */
    public final void refreshShelf(DisplayMode mode, BookshelfViewGroup shelfGroup, final long groupId, final BookshelfAdapter bookshelfAdapter, RecyclerView oddEvenRecyclerView) {
        final ArrayList items = bookshelfAdapter.items;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) shelfGroup.findViewById(R.id.swipe_refresh);
        if (mode != DisplayMode.EDIT) {
            swipeRefreshLayout.setEnabled(true);
            setAllChecked(false, items, bookshelfAdapter);
            updateToolbar(groupId, bookshelfAdapter, this.titleView, this.subtitleText, this.countView, this.toolbar, this.placeholderDrawable, this.nextButton, this.coverView, oddEvenRecyclerView, items, shelfGroup);
            shelfGroup.findViewById(R.id.shelf_item_click_handler_view).setVisibility(0);
            shelfGroup.findViewById(R.id.drag_view).setVisibility(8);
            FooterView footerView = this.footerView;
            footerView.findViewById(R.id.shelf_item_click_handler_view_2).setVisibility(0);
            if (!isRefreshing) {
                FlagState status = this.bookshelfRepository.getStatus(groupId);
                // Without a pending save, items are reloaded only when a series is open and
                // grouping is enabled, which puts the expansion row back in place.
                if (shelfGroup.getShowingSeriesId() != -1 && status == FlagState.ENABLED) {
                    reloadShelfItems(groupId, bookshelfAdapter, shelfGroup);
                }
            } else if (!PrefKeys.isShelfSyncEnabled(this)) {
                // Without shelf sync the order, the series ranges and the items are saved and
                // reloaded in that order.
                saveItemsToShelf(items, groupId);
                saveSeriesRanges();
                reloadShelfItems(groupId, bookshelfAdapter, shelfGroup);
            } else {
                ArrayList<BookItem> arrayList = this.bookRepository.getBooksInShelf(groupId);
                // With shelf sync, series rows are first updated or added inside one transaction,
                // then the same save and reload follow.
                try {
                    this.database.beginTransaction();
                    ArrayList<BookItem> arrayList2 = new ArrayList<BookItem>();
                    for (BookItem item : arrayList) {
                        // Only books with a non-default, non-null series take part.
                        if (PageCacheUtils.isNotDefault(item.getSeries()) && item.getSeries() != null) {
                            arrayList2.add(item);
                        }
                    }
                    int i;
                    try (Cursor rawQuery = this.database.rawQuery(BookRepository2.ORDER_QUERY, null)) {
                        rawQuery.moveToFirst();
                        // The first column of the query's first row seeds the order counter; each
                        // added series row takes the next value.
                        i = rawQuery.getInt(0);
                    }
                    ArrayList<String> arrayList3 = new ArrayList<String>();
                    for (BookItem item : arrayList2) {
                        arrayList3.add(item.getKey());
                    }
                    // Maps each series key to its existing id for this shelf.
                    HashMap<String, Long> hashMap = this.bookIdMapper.loadNameMap(groupId, KanaTextUtils.concatAll((String[]) arrayList3.toArray(new String[0])));
                    // statement texts are decoded at runtime
                    int seed = StringDecoder.seed();
                    String linkPrefix = seed * 5 % seed != 0 ? StringDecoder.decode(9, "") : "";
                    try (SQLiteStatement compileStatement = this.database.compileStatement(StringDecoder.decode(85, linkPrefix))) {
                        int insertSeed = StringDecoder.seed();
                        String insertPrefix = (insertSeed << 2) % insertSeed != 0 ? ClientStreamTracer$1.equals("", 22) : "";
                        try (SQLiteStatement insertStatement = this.database.compileStatement(StringDecoder.decode(65, insertPrefix))) {
                            int updateSeed = StringDecoder.seed();
                            String updatePrefix = (updateSeed << 1) % updateSeed != 0 ? StringDecoder.decode(18, "") : "";
                            try (SQLiteStatement sQLiteStatement = this.database.compileStatement(StringDecoder.decode(5, updatePrefix))) {
                                for (BookItem item : arrayList2) {
                                    String bookKey = item.getKey();
                                    boolean containsKey = hashMap.containsKey(bookKey);
                                    long longValue = containsKey ? hashMap.get(bookKey) : -1;
                                    // A known key gets an update and an unknown key an insert at
                                    // the next order number; every key is then linked to the
                                    // shelf.
                                    if (-1 != longValue) {
                                        sQLiteStatement.bindLong(1, longValue);
                                        sQLiteStatement.bindString(2, bookKey);
                                        sQLiteStatement.executeUpdateDelete();
                                    } else {
                                        i++;
                                        insertStatement.bindLong(1, longValue);
                                        insertStatement.bindLong(2, i);
                                        insertStatement.bindString(3, bookKey);
                                        insertStatement.executeUpdateDelete();
                                    }
                                    compileStatement.bindString(1, bookKey);
                                    compileStatement.bindLong(2, groupId);
                                    compileStatement.executeUpdateDelete();
                                }
                            }
                        }
                    }
                    // The order string is saved inside the same transaction as the series rows.
                    saveItemNames(groupId);
                    this.database.setTransactionSuccessful();
                } finally {
                    this.database.endTransaction();
                }
                // saveItemsToShelf begins its own transaction after this one has ended.
                saveItemsToShelf(items, groupId);
                saveSeriesRanges();
                reloadShelfItems(groupId, bookshelfAdapter, shelfGroup);
            }
        } else {
            // In EDIT mode the drag view's count comes from countPagesTotal, so profile rows are
            // counted too.
            swipeRefreshLayout.setEnabled(false);
            shelfGroup.findViewById(R.id.shelf_item_click_handler_view).setVisibility(8);
            shelfGroup.findViewById(R.id.drag_view).setVisibility(0);
            FooterView footerView2 = this.footerView;
            footerView2.findViewById(R.id.shelf_item_click_handler_view_2).setVisibility(8);
            ((DragView) shelfGroup.findViewById(R.id.drag_view)).setShelfBookCount(countPagesTotal(items));
        }
        ((DragView) shelfGroup.findViewById(R.id.drag_view)).setRecyclerViewPadding(mode);
    }

    public final void notifyNonGroupItems(ShelfDataSource list, ArrayList<BookItem> location, BookshelfAdapter bookshelfAdapter, long locationDirection) {
        int location_end = list.findLastVisibleItemPosition();
        for (int num_items = list.findFirstVisibleItemPosition(); num_items < columnCountFor(locationDirection) + location_end && num_items < location.size(); num_items++) {
            if (location.get(num_items) instanceof ProfileRecord) {
                bookshelfAdapter.notifyItemChanged(num_items);
            }
        }
    }

    /**
     * 本棚の画面切り替え処理
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 状態確認に失敗した場合はフラグを立ててこの画面を抜ける
        if (!bookshelfRepository.isFlagSet(((ApplicationStatus) getApplication()).getLastEventTime())) {
            PrefKeys.setFlag(this, true);
            finish();
            return;
        }
        // 12 refreshes the series title and reports the change; 30000 refreshes on success and
        // shows a notice, then updates the title for any result; 20000 and 10000 copy a shelf id
        // from the result into the application state; 10001 returns from the shelf editor.
        switch (requestCode) {
            case 12:
                String seriesName = bookshelfRepository.getStringValue(bookId);
                updateGroupTitle(seriesName);
                EventParams extras = new EventParams();
                extras.values.put(ExtraKey.BOOK_ID, String.valueOf(bookId));
                new BookCache2(this, ApiTarget.BOOKSHELF, EventCategory.SHELF_CHANGED, null, extras).syncNow(true);
                break;
            case 30000:
                if (RESULT_OK == resultCode) {
                    refreshShelf();
                    clearSessionKey();
                    LoadingDialog dialog = new LoadingDialog(this, 2131951616);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decode(9, ""));
                    View layout = inflater.inflate(2131493262, null, false);
                    dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView bodyText = (TextView) layout.findViewById(R.id.tv_body);
                    bodyText.setText(2131887751);
                    Window w = dialog.getWindow();
                    if (w != null) {
                        w.setGravity(Gravity.CENTER);
                    }
                    dialog.setContentView(layout);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    DialogDismissThread timer = new DialogDismissThread(dialog, (byte) 1);
                    timer.start();
                }
                String seriesName2 = bookshelfRepository.getStringValue(bookId);
                updateGroupTitle(seriesName2);
                break;
            case 20000:
            case 10000:
                if (data == null) {
                    break;
                }
                if (data.hasExtra(ClientStreamTracer$1.equals("", 5))) {
                    ApplicationStatus app = (ApplicationStatus) getApplication();
                    // The string extra is parsed with Long.valueOf, so it has to hold a decimal
                    // id.
                    app.lastEventTime = Long.valueOf(data.getStringExtra(ClientStreamTracer$1.equals("", 33)));
                }
                break;
            case 10001:
                // A result flag passes the data on to this screen's caller and closes it.
                if (data != null && data.getBooleanExtra(ClientStreamTracer$1.equals("", 5), false)) {
                    setResult(RESULT_OK, data);
                    finish();
                    break;
                }
                // Result code 9999 leaves the page as it is.
                if (9999 == resultCode) {
                    break;
                }
                titleView.setText(bookshelfRepository.getFirstString(bookId));
                BookshelfViewGroup shelfView = currentShelfView();
                if (shelfView == null) {
                    break;
                }
                final RecyclerView card = (RecyclerView) shelfView.findViewById(R.id.shelf);
                final RecyclerView list = (RecyclerView) shelfView.findViewById(R.id.bookshelf_view_pager_recycler_view);

                BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) card.getAdapter();
                BookshelfAdapter seriesAdapter = (BookshelfAdapter) list.getAdapter();
                if (bookshelfAdapter == null) {
                    return;
                }
                if (seriesAdapter == null) {
                    return;
                }

                BookshelfItemDecoration itemDecoration = shelfView.getBookshelfItemDecoration();
                int columnCount = columnCountFor(bookId);
                String groupId = bookshelfRepository.getStringValue(bookId);
                // The design record is read again from the stored key before the decoration and
                // covers are redrawn.
                bookshelfAdapter.fileInfo = bookCatalog.findRecord(groupId);
                setupItemDecoration(shelfView, card, bookshelfAdapter);
                loadCoverInto(itemDecoration, columnCount, groupId);
                bookshelfAdapter.notifyDataSetChanged();

                // カードをスクロールさせずに位置変更描画だけ行わせる
                card.scrollBy(0, 1);
                card.scrollBy(0, -1);
                updateBookItemStyle(bookId, shelfView);
                // With grouping disabled the open series is forgotten, so reloadItems adds no
                // expansion row.
                FlagState flagState = FlagState.DISABLED;
                if (flagState == bookshelfRepository.getStatus(bookId)) {
                    shelfView.setShowingSeriesId(-1);
                }
                reloadItems(seriesAdapter, bookId, bookshelfAdapter, groupId, shelfView);

                // bookIdに対しnullが返ってくることもあり得る点に注意
                BookInfo item = bookDataStore.findByKey(String.valueOf(bookId));
                // bookState was captured by handleAction before the editor opened; a changed state
                // rebinds the header row at position 0.
                if (item != null && bookState != item.state) {
                    RecyclerView recyclerView = (RecyclerView) shelfView.findViewById(R.id.shelf);
                    RecyclerAdapter cardAdapter = (BookshelfAdapter) recyclerView.getAdapter();
                    if (cardAdapter != null) {
                        cardAdapter.notifyItemChanged(0);
                    }
                }
                updateToolbar(bookId, bookshelfAdapter, titleView, subtitleText, countView, toolbar, placeholderDrawable, nextButton, coverView, card, bookshelfAdapter.items, shelfView);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 画面構成の変更時、必要な場合のみ本棚を再描画する。
     *
     * @param newConfig 変更後の設定値
     */
    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // deleteConfirmed is set by onPause, so this block runs only for a change after a pause: a
        // multi-window change (hasSelection) or an earlier configuration change (initialized)
        // makes it count as clean, otherwise dirty is set.
        if (deleteConfirmed) {
            if (hasSelection) {
                dirty = false;
                hasSelection = false;
            } else if (initialized) {
                dirty = false;
                hasSelection = false;
            } else {
                dirty = true;
            }
            deleteConfirmed = false;
        }
        initialized = true;

        // A clean call redraws on an orientation change or a new screen size in dp: 411 x 731
        // followed by 731 x 411 counts as changed, the same pair twice does not.
        if (!dirty) {
            updateOrientationState();

            if (isOrientationChanged) {
                isOrientationChanged = false;
            } else {
                // 画面サイズが変わっていなければ再描画しない
                int oldScreenWidthDp = lastScreenWidthDp;
                int oldScreenHeightDp = lastScreenHeightDp;
                Configuration config = getResources().getConfiguration();
                lastScreenWidthDp = config.screenWidthDp;
                lastScreenHeightDp = config.screenHeightDp;
                if (oldScreenWidthDp == lastScreenWidthDp && oldScreenHeightDp == lastScreenHeightDp) {
                    return;
                }
            }
        } else {
            // A dirty call only clears the mark and redraws when an orientation change is already
            // recorded; isOrientationChanged is not recomputed on this path.
            dirty = false;
            if (!isOrientationChanged) {
                return;
            }
            isOrientationChanged = false;
        }

        Handler handler = new Handler();
        BookshelfRefreshTask task = new BookshelfRefreshTask(this, (byte) 1);
        // The redraw is posted 10 ms later, so it runs after this callback has returned.
        handler.postDelayed(task, 10);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The stores below all wrap the same writable database and must exist before any other
        // method of this screen runs.
        super.onCreate(savedInstanceState);
        this.bookshelfState = new AppActionHandler(((ApplicationStatus) getApplication()).analyticsWrapper);

        initialized2 = false;
        this.database = DatabaseUpgradeHelper.getInstance(getApplicationContext()).getWritableDatabase();
        this.bookshelfRepository = new AppDatabase(database);
        this.bookRepository = new BookRepository2(this, this.database);
        this.metadataLoader = new PageStore(this.database);
        this.bookCatalog = new CacheStore2(this.database);
        this.callback = new BookActionHandler((byte) 8);
        // The callback loads its state from stores created just above, so it must come after them.
        this.callback.load(getApplicationContext(), bookshelfRepository, metadataLoader);

        this.bookDataStore = new PageDao(this.database);
        this.bookIdMapper = new EntryStore(this.database);
        this.folderTable = new ContentCacheDao(this.database);
        boolean launchWelcome = getApplicationContext()
                .getSharedPreferences(ClientStreamTracer$1.equals(BA.prefsFileName, 627), Context.MODE_PRIVATE)
                .getBoolean(ClientStreamTracer$1.equals("", -67), false);
        String deepLinkUrl = getIntent().getStringExtra(ClientStreamTracer$1.equals("", 132));
        // When opened from an action with a link value, the store is told to refresh and finish,
        // and, when no welcome screen or pending tag waits, one of two link values opens the book
        // list or the last book.
        if (!KanaTextUtils.isNullOrEmpty(deepLinkUrl) && BaseReaderActivity.openFromAction) {
            PrefKeys.openNextScreen(this);
            sendBroadcast(new Intent(StoreCommandReceiver.ACTION_REFRESH));
            sendBroadcast(new Intent(StoreCommandReceiver.ACTION_FINISH_STORE));
            if (!launchWelcome && !DialogHelper.isValidValue(sPendingTag)) {
                if (deepLinkUrl.equals(ClientStreamTracer$1.equals("", 4))) {
                    openMyBookList(this);
                } else if (deepLinkUrl.equals(ClientStreamTracer$1.equals("", 135))) {
                    // The store hands back to the book that was read last.
                    BookItem lastBook = this.bookRepository.findBook(PrefKeys.getLastBookId(this));
                    if (lastBook != null) {
                        openBookItem(lastBook);
                    }
                }
            }
        }
        // The flag is consumed by this launch.
        BaseReaderActivity.openFromAction = false;

        bookId2 = getIntent().getStringExtra(ClientStreamTracer$1.equals("", 5));
        PrefKeys.applyLaunchSettings(this);
        ClientStreamTracer$1.equals("", 95);
        ClientStreamTracer$1.equals("", 5);
        ClientStreamTracer$1.equals("", 4);
        ClientStreamTracer$1.equals("", 177);
        ClientStreamTracer$1.equals("", -18);
        // The saved screen is restored only when no welcome screen, pending tag, book id or link
        // is waiting.
        if (!launchWelcome && !DialogHelper.isValidValue(sPendingTag) && KanaTextUtils.isNullOrEmpty(bookId2)
                && !BaseReaderActivity.openFromLink) {
            launchStartScreen();
        } else {
            PrefKeys.openNextScreen(this);
        }
        setContentView(2131492937);
        bookId = ((ApplicationStatus) getApplication()).getLastEventTime();
        // Long.MIN_VALUE marks that no shelf is stored in the application state
        if (bookId == Long.MIN_VALUE) {
            bookId = bookshelfRepository.getFirstLong();
        }
        toolbar = (Toolbar) findViewById(2131296833);
        titleView = (TextView) findViewById(2131296791);
        countView = (TextView) findViewById(2131296794);
        subtitleText = (TextView) findViewById(2131296795);
        // The toolbar has not been laid out yet in onCreate, so its minimum height stands in for
        // the real one.
        toolbarHeight = toolbar.getMinimumHeight();

        nextButton = (ImageView) findViewById(2131298307);
        coverView = (ImageView) findViewById(2131298308);
        shelfLayout = (RelativeLayout) findViewById(2131297947);
        footerView = (FooterView) findViewById(2131297317);
        Button button = (Button) footerView.findViewById(2131296425);
        button.setSelected(true);
        button.setTextColor(getResources().getColor(2131100817));
        button.setOnClickListener(new BookshelfItemClickListener2(this, (byte) 1));
        // measure(0, 0) uses UNSPECIFIED specs, so the footer's height is known before the first
        // layout.
        footerView.measure(0, 0);
        footerHeight = footerView.getMeasuredHeight();
        placeholderDrawable = getDrawable(2131231724);
        getApplicationContext().getColor(2131100828);
        int backgroundColor;
        if (PrefKeys.isDarkTheme(this)) {
            backgroundColor = Color.parseColor(ClientStreamTracer$1.equals("2\"#$%&'", 17));
        } else {
            backgroundColor = Color.parseColor(ClientStreamTracer$1.equals("", 27));
        }
        // SRC_IN tints the placeholder with the theme color; alpha 0 and a null background make
        // the toolbar start transparent until updateToolbar runs.
        placeholderDrawable.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
        placeholderDrawable.setAlpha(0);
        toolbar.setBackground(null);
        coverView.setOnClickListener(backClickListener);
        nextButton.setOnClickListener(new BookshelfItemClickListener2(this, (byte) 2));
        SharedPreferences updatePrefs = getApplicationContext()
                .getSharedPreferences(ClientStreamTracer$1.equals("", 3), Context.MODE_PRIVATE);
        // A pending data update clears the stored values and starts the update task
        if (updatePrefs.getBoolean(ClientStreamTracer$1.equals("", 123), false)) {
            PrefKeys.setMigrationFlag(this, Boolean.FALSE);
            ApplicationStatus applicationStatus = (ApplicationStatus) getApplicationContext();
            applicationStatus.isUpdatingData = true;
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(StringDecoder.decode(6, ""), 0).edit();
            editor.putString(ClientStreamTracer$1.equals("", 166), "");
            editor.commit();
            SharedPreferences.Editor updateEditor = updatePrefs.edit();
            updateEditor.putBoolean(ClientStreamTracer$1.equals("", 6), false);
            updateEditor.apply();
            // reloadPending makes the next window focus refresh the shelf and redraw it.
            reloadPending = true;
            new BookActionTask(this, database, new BookshelfFinishListener(this)).execute(new Void[0]);
            applicationStatus.isUpdatingData = false;
        }
        updateOrientationState();
        ActivityAction2 backPressedHandler = new ActivityAction2(this, (byte) 6);
        // The back-press callback is tied to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backPressedHandler);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // hasSelection makes the next onConfigurationChanged after a pause count as clean.
        this.hasSelection = true;
        try {
            // The exception jumps to the catch when the device's orientation is fixed, leaving the
            // request unchanged.
            if (DeviceUtil.isOrientationFixed()) {
                throw new IllegalStateException();
            }
            // Auto-rotate unlocks the orientation; otherwise the reader's saved orientation is
            // requested.
            if (getReaderSettings().autoRotate) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(getReaderSettings().orientation);
            }
        } catch (IllegalStateException e) {
            // The requested orientation is left unchanged
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Extra keys are decoded at runtime
        if (intent.getBooleanExtra(ClientStreamTracer$1.equals("", 255), false)) {
            return;
        }

        // Only the first matching extra is handled, in the order below.
        if (intent.hasExtra(ClientStreamTracer$1.equals("", 759)))
        {
            // Forward the intent to the activity class carried in its extras
            Class serializableExtra = (Class) intent.getSerializableExtra(StringDecoder.decode(76, ""));
            intent.removeExtra(StringDecoder.decode(167, ""));
            intent.setClass(this, serializableExtra);
            startActivity(intent);
            // Records that the intent was forwarded.
            isFirstLaunch = true;
        }
        else if (intent.hasExtra(ClientStreamTracer$1.equals("", 57)))
        {
            // The uri waits for handleIntentUri until onPause clears it.
            pendingUri = (Uri) intent.getParcelableExtra(ClientStreamTracer$1.equals("", 6));
        }
        else if (intent.hasExtra(ClientStreamTracer$1.equals("", 3)))
        {
            // With the store flag set the screen finishes, first opening a page built from a
            // decoded prefix and the package name when asked.
            boolean fromStore = intent.getBooleanExtra(ClientStreamTracer$1.equals("", 7), false);
            if (fromStore)
            {
                boolean openStorePage = intent.getBooleanExtra(ClientStreamTracer$1.equals("", 21), false);
                if (openStorePage)
                {
                    Uri uri = Uri.parse(new StringBuilder().append(ClientStreamTracer$1.equals("", 1677)).append(getPackageName()).toString());
                    String action = ClientStreamTracer$1.equals("", -74);
                    startActivity(new Intent(action, uri));
                }
                finish();
            }
        }
        else if (!intent.getBooleanExtra(ClientStreamTracer$1.equals("", 693), false))
        {
            // An empty string extra restores the saved screen unless a first-run flag is already
            // set; a non-empty one becomes bookId2 and the next screen opens.
            boolean passwordRestatement = KanaTextUtils.isNullOrEmpty(intent.getStringExtra(ClientStreamTracer$1.equals("", 27)));
            if (passwordRestatement)
            {
                Context applicationContext = getApplicationContext();
                SharedPreferences prefs = applicationContext.getSharedPreferences(ClientStreamTracer$1.equals("", 3), 0);
                boolean firstRunComplete = prefs.getBoolean(ClientStreamTracer$1.equals("", -26), false);
                if (!firstRunComplete)
                {
                    launchStartScreen();
                }
            }
            else
            {
                bookId2 = intent.getStringExtra(ClientStreamTracer$1.equals("", 1075));
                PrefKeys.openNextScreen(this);
            }
        }
        else
        {
            String strBranchOpen = intent.getStringExtra(ClientStreamTracer$1.equals("", 69));
            if (!KanaTextUtils.isNullOrEmpty(strBranchOpen))
            {
                AppState.handleLink(this, strBranchOpen, AppConstants2.LINK_SOURCE);
                PrefKeys.openNextScreen(this);
            }
            // Link extras are removed from the activity's current intent so they are not handled
            // again, and openFromLink is cleared.
            getIntent().removeExtra(ClientStreamTracer$1.equals("", 4));
            getIntent().removeExtra(ClientStreamTracer$1.equals("", 109));
            BaseReaderActivity.openFromLink = false;
        }

        super.onNewIntent(intent);
    }

    @Override
    public final void onPause() {
        // skipRefresh is cleared so the next onResume does the full initial check when
        // ParcelWriter is ready.
        this.skipRefresh = false;
        this.pendingUri = null;
        Dialog dialog = this.warningDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.warningDialog = null;
        }
        // Marks that a pause happened; onConfigurationChanged reads it and onResume clears it.
        this.deleteConfirmed = true;
        fullscreenPending = false;
        // Pairs with the registration in onResume; Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(this.gestureHandler);
        updateOrientationState();
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // A shelf that is still flagged is refreshed; otherwise a restart is requested and the
        // screen closes.
        boolean isFlagSet = this.bookshelfRepository.isFlagSet(this.bookId);
        if (isFlagSet) {
            refreshShelf();
            return;
        }
        PrefKeys.setRestartRequired(this, true);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.deleteConfirmed = false;
        IntentFilter intentFilter = new IntentFilter(StoreCommandReceiver.ACTION_COMMAND);
        // The receiver stays registered from here until onPause.
        AndroidUtils.registerReceiver(this, this.gestureHandler, intentFilter, 4);
        ((ApplicationStatus) getApplicationContext()).optedIn = false;
        updateOrientationState();
        // When ParcelWriter is ready and refresh is not skipped, the initial dialog check runs;
        // otherwise BookAsyncTask starts with a refresh scheduler. Both paths rebuild the entries
        // and the pager, which returns early for an unchanged id list.
        if (ParcelWriter.isReady(this)) {
            boolean z = this.skipRefresh;
            if (!z) {
                showInitialDialog();
                loadShelfEntries();
                rebuildViewPager();
                return;
            }
        }
        BookAsyncTask.launchWithCallback(this, new BookshelfRefreshScheduler(this), true);
        loadShelfEntries();
        rebuildViewPager();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The pending id is taken and cleared in one step, so a book is handed to ChangeRegistry
        // at most once per stored id.
        String str2 = (String) PendingIntents.latest.getAndSet(null);
        boolean z = true;
        if (str2 != null) {
            BookItem e = this.bookRepository.findBook(str2);
            if (e != null) {
                Object[] items = {e};
                ArrayList list = new ArrayList(1);
                Object item = items[0];
                Objects.requireNonNull(item);
                list.add(item);
                new ChangeRegistry(this, Collections.unmodifiableList(list)).runTask(new Void[0]);
            }
        }
        AppActionHandler appActionHandler = this.bookshelfState;
        int z1 = StringDecoder.seed();
        String s = (z1 * 5) % z1 != 0 ? StringDecoder.decode(40, "") : "";
        String s1 = StringDecoder.decode(2703, s);
        int z2 = StringDecoder.seed();
        String s2 = (z2 * 5) % z2 != 0 ? StringDecoder.decode(18, "") : "";
        appActionHandler.logThreeParamEvent(s1, StringDecoder.decode(6, s2), "");
        PrefKeys.saveCurrentShelf(this.bookId, this);
        // A visible screen in normal mode reloads through loadShelf; a page without an adapter
        // returns here and skips the rest of onStart.
        if (ActivityTracker.isAppVisible) {
            View currentShelfView = currentShelfView();
            if (currentShelfView != null) {
                BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) ((RecyclerView) currentShelfView.findViewById(R.id.shelf)).getAdapter();
                if (bookshelfAdapter == null) {
                    return;
                }
                if (DisplayMode.NORMAL == bookshelfAdapter.displayMode) {
                    loadShelf(ShelfAction.REFRESH);
                }
            }
        }
        // isLoading set before launch skips the startup work below once.
        if (isLoading) {
            isLoading = false;
        } else {
            Context applicationContext = getApplicationContext();
            int z4 = StringDecoder.seed();
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(StringDecoder.decode(483, (z4 << 2) % z4 == 0 ? "" : StringDecoder.decode(43, "")), 0);
            int z5 = StringDecoder.seed();
            boolean z6 = sharedPreferences.getBoolean(StringDecoder.decode(2597, (z5 << 1) % z5 == 0 ? "" : StringDecoder.decode(77, "")), false);
            if (!z6) {
                startLoadTask();
            }
            if (isDownloading) {
                isDownloading = false;
            }
            BookItem e2 = this.bookRepository.findBook(pendingBookId);
            // Pending book in grid mode that is not available for direct opening
            boolean blocked = isGridMode && e2 != null && !e2.isAvailable(this);
            if (!fullscreenPending && !blocked) {
                z = false;
            }
            // z stays true unless neither fullscreenPending nor blocked holds; OR keeps isSortMode
            // true once it has been set.
            isSortMode = isSortMode | z;
            // Outside sort mode a BookshelfRefreshTask is posted; in sort mode the WorkerThread is
            // started with this handler.
            Handler handler = new Handler();
            Thread thread = new WorkerThread(this, handler);
            if (blocked && e2.isDownloaded()) {
                try {
                    thread.join();
                } catch (InterruptedException e3) {
                    e3.printStackTrace();
                }
            } else if (!isSortMode) {
                new Handler().post(new BookshelfRefreshTask(this, (byte) 0));
            } else {
                thread.start();
            }
            // The pending grid book gets a download task once, and the request is cleared.
            if (isGridMode) {
                startItemTask(this.bookRepository.findBook(pendingBookId));
                isGridMode = false;
                pendingBookId = "";
            }
            // A broadcast with a decoded action ends the startup path.
            Intent intent = new Intent();
            int z8 = StringDecoder.seed();
            String str = (z8 * 5) % z8 == 0 ? "" : StringDecoder.decode(96, "");
            intent.setAction(StringDecoder.decode(5, str));
            sendBroadcast(intent);
        }
    }

    @Override
    public final void onStop() {
        // Clearing these lets onConfigurationChanged start over after the next start.
        this.initialized = false;
        this.dirty = false;
        super.onStop();
        ((ApplicationStatus) getApplication()).getClass();
        SyncStore syncStore = new SyncStore(this, (byte) 0);
        // Stored sync records are scheduled each time the screen stops, before any early return.
        BookshelfSyncManager.getHelper(this).scheduleSync(syncStore.loadRecords());
        AppSettings appSettings = AppSettings.INSTANCE;
        View currentShelfView = currentShelfView();
        // Without a page the static flags are reset; without an adapter onStop returns with them
        // unchanged.
        if (currentShelfView == null) {
            isRefreshing = false;
            darkModeEnabled = false;
            return;
        }
        BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) ((RecyclerView) currentShelfView.findViewById(R.id.shelf)).getAdapter();
        if (bookshelfAdapter == null) {
            return;
        }
        ArrayList arrayList = bookshelfAdapter.items;
        DisplayMode viewMode = DisplayMode.SELECTION;
        // Outside selection mode nothing is cached.
        if (viewMode != bookshelfAdapter.displayMode) {
            isRefreshing = false;
            darkModeEnabled = false;
            return;
        }
        // A pending order save is written before the selection is cached.
        if (dialogShown) {
            saveItemsToShelf(arrayList, this.bookId);
        }
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BookItem bookItem = (BookItem) arrayList.get(i);
            // These item kinds are never kept in the selection
            if (bookItem instanceof ArticleItem || bookItem instanceof NullCallback || bookItem instanceof ProfileRecord) {
                continue;
            }
            if (!(bookItem instanceof BookGroup)) {
                if (bookItem instanceof HistoryItem) {
                    HistoryItem historyItem = (HistoryItem) bookItem;
                    if (historyItem.selected) {
                        arrayList2.add(historyItem);
                    }
                } else {
                    DownloadableBook downloadableBook = (DownloadableBook) bookItem;
                    if (downloadableBook.selected) {
                        arrayList2.add(downloadableBook);
                    }
                }
            } else {
                Iterator it = ((BookGroup) bookItem).items.iterator();
                while (it.hasNext()) {
                    DownloadableBook downloadableBook2 = (DownloadableBook) ((BookItem) it.next());
                    if (downloadableBook2.selected) {
                        arrayList2.add(downloadableBook2);
                    }
                }
            }
        }
        // The selected books are kept in cachedItems, from which refreshBookshelf later copies
        // their state back; an empty selection stores a new empty list.
        int size2 = arrayList2.size();
        if (size2 > 0) {
            bookshelfAdapter.cachedItems = arrayList2;
        } else {
            bookshelfAdapter.cachedItems = new ArrayList();
        }
        isRefreshing = false;
        darkModeEnabled = false;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus changes nothing.
        if (!hasFocus) {
            return;
        }
        if (!this.handlingFocus) {
            this.handlingFocus = true;
            // Only one focus-driven redraw starts at a time; refreshOnFocus is checked first and
            // left set, while the static requests are cleared once used, and with no request the
            // guard is released at once.
            if (this.refreshOnFocus) {
                onConfigurationChanged(getResources().getConfiguration());
            } else if (configurationPending) {
                onConfigurationChanged(getResources().getConfiguration());
                configurationPending = false;
            } else if (reloadPending) {
                refreshShelf();
                onConfigurationChanged(getResources().getConfiguration());
                reloadPending = false;
            } else {
                this.handlingFocus = false;
            }
        }

        // Remember the status bar height once it is known
        Context applicationContext = getApplicationContext();
        String prefsName = PrefKeys.PREFS_NAME;
        SharedPreferences prefs = applicationContext.getSharedPreferences(prefsName, 0);
        String heightKey = PrefKeys.STATUS_BAR_HEIGHT_KEY;
        int savedHeight = prefs.getInt(heightKey, 0);
        // A stored height of 0 means not measured yet; once a value is stored this block no longer
        // runs.
        if (savedHeight == 0) {
            Context appContext = getApplicationContext();
            Window window = getWindow();
            int statusBarHeight;
            // Up to API 30 the height comes from a system dimension resource; newer versions use
            // the top of the visible display frame.
            if (Build.VERSION.SDK_INT <= 30) {
                Resources resources = window.getContext().getResources();
                int identifier = resources.getIdentifier(
                        StringDecoder.decode(75, ""),
                        StringDecoder.decode(105, ""),
                        StringDecoder.decode(1927, ""));
                if (identifier > 0) {
                    statusBarHeight = window.getContext().getResources().getDimensionPixelSize(identifier);
                } else {
                    statusBarHeight = 0;
                }
                StringDecoder.decode(26, "");
            } else {
                Rect rect = new Rect();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                statusBarHeight = rect.top;
            }
            SharedPreferences.Editor edit = appContext.getSharedPreferences(prefsName, 0).edit();
            edit.putInt(heightKey, statusBarHeight);
            edit.commit();
        }

        // While tasks remain the info dialog stays; with none it is closed.
        if (TaskManager.hasItems()) {
            return;
        }
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Rebuilds the pager only when the ordered shelf ids changed. The order comes from the stored
     * reading mode, as in loadShelfEntries; an equal list returns early and keeps the current
     * pager and position. Otherwise the old pager view is removed and a new one, with an adapter
     * over bookIds, is added beneath the root's other children.
     */
    public final void rebuildViewPager() {
        ArrayList arrayList = new ArrayList<>();
        SharedPreferences prefs = getSharedPreferences(ClientStreamTracer$1.equals("", 181), 0);
        int readingMode = prefs.getInt(ClientStreamTracer$1.equals("", 21), ReadingSettings.DEFAULT.value);
        String order;
        if (readingMode == 0) {
            order = ClientStreamTracer$1.equals("", 6);
        } else if (readingMode == 1) {
            order = ClientStreamTracer$1.equals("", 4);
        } else if (readingMode == 2) {
            order = ClientStreamTracer$1.equals(BA.NB, 83);
        } else if (readingMode == 3) {
            order = ClientStreamTracer$1.equals("", -62);
        } else {
            order = "";
        }

        BookRecord[] books = this.bookshelfRepository.getItemsFor(order);
        for (BookRecord book : books) {
            arrayList.add(Long.valueOf(book.id));
        }

        ArrayList ids = this.bookIds;
        int size = ids.size();
        if (size == arrayList.size()) {
            boolean same = true;
            for (int i = 0; i < size; i++) {
                if (!((Long) ids.get(i)).equals(arrayList.get(i))) {
                    same = false;
                    break;
                }
            }
            if (same) {
                return;
            }
        }

        ids.clear();
        ids.addAll(arrayList);
        int startIndex = ids.indexOf(this.bookId);
        int count = ids.size();
        ViewGroup root = (RelativeLayout) findViewById(R.id.status_complete);
        if (this.bookPager != null) {
            root.removeView(this.bookPager);
        }
        BookshelfViewPager pager = new BookshelfViewPager(this);
        pager.setPagingEnabled(true);
        try {
            // Replace the pager's scroller to get a decelerating page animation
            Field scrollerField = ViewPager.class.getDeclaredField(ClientStreamTracer$1.equals("", -74));
            scrollerField.setAccessible(true);
            scrollerField.set(pager, new FixedDurationScroller(pager.getContext(), new DecelerateInterpolator()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.bookPager = pager;

        BookshelfItem bookItem = new BookshelfItem();
        bookItem.activity = this;
        bookItem.items = ids;
        this.bookPager.setAdapter(bookItem);

        // Start in the middle of a very large range so paging can wrap in both directions
        int rounds = 1073741823 / count;
        // rounds * count is a multiple of count, so the position maps back to startIndex: count 4
        // gives 268435455 * 4 + 2 = 1073741822, and 1073741822 % 4 = 2. A bookId not in the list
        // makes startIndex -1, which lands on the last shelf.
        this.bookPager.setCurrentItem(rounds * count + startIndex);

        ViewPager basePager = this.bookPager;
        // The listener is added after setCurrentItem, so the initial position does not trigger
        // onPageSelected.
        basePager.addOnPageChangeListener(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        // Index 0 draws the pager first, under the layout's other children.
        root.addView(this.bookPager, 0, params);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a file under the app's files directory,
     * creating the directory when needed; the stream is closed even when writing fails, and the
     * IOException is passed on.
     */
    public final FileWrapper saveBitmapToFile(Bitmap bitmap) throws IOException {
        int mode = ShareUtils.DEFAULT_MODE;
        Object shared = FileWrapper.shared;
        StringBuilder dirPath = new StringBuilder().append(getFilesDir()).append("");
        FileWrapper directory = new FileWrapper(ViewHelpers.appendDecodedToString(6, "", dirPath));
        if (!directory.exists() || !directory.isDirectory()) {
            directory.mkdirs();
        }

        StringBuilder filePath = new StringBuilder();
        filePath.append(getFilesDir());
        filePath.append("");
        StringFormatter.appendAndHash(1887, "", filePath, "");
        FileWrapper imageFile = new FileWrapper(ViewHelpers.appendDecodedToString(-3, "", filePath));
        try (OutputStream os = Files.newOutputStream(((File) imageFile.file).toPath())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        }
        return imageFile;
    }

    /**
     * Restores the screen saved from the last session.
     */
    public final void launchStartScreen() {
        String savedBookId = PrefKeys.getSavedBookId(this);
        String savedActivityName = PrefKeys.getSavedActivityName(this);
        ClientStreamTracer$1.equals("", 95);
        ClientStreamTracer$1.equals("", 1);
        // Without a saved book, only a saved book list screen is reopened, with isLoading and
        // isDownloading set so onStart skips its startup work; each branch clears the saved book.
        if (KanaTextUtils.isNullOrEmpty(savedBookId)) {
            if (KanaTextUtils.isNullOrEmpty(savedActivityName)) {
                PrefKeys.resetSavedBook(this);
            } else if (savedActivityName.equals(MyBookListActivity.class.getName())) {
                PrefKeys.resetSavedBook(this);
                PrefKeys.setRestoreFlag(this, Boolean.FALSE);
                isLoading = true;
                isDownloading = true;
                openMyBookList(this);
            } else {
                PrefKeys.resetSavedBook(this);
            }
        } else {
            PrefKeys.setRestoreFlag(this, Boolean.FALSE);
            BookItem book = this.bookRepository.findBook(savedBookId);
            // A saved id without a book, or ParcelWriter reporting unavailable, ends the restore.
            if (book == null) {
                return;
            }

            if (ParcelWriter.isAvailable(this)) {
                if (KanaTextUtils.isNullOrEmpty(savedActivityName)) {
                    return;
                }
                if (savedActivityName.equals(BookshelfViewPagerActivity.class.getName()) || savedActivityName.equals(BookshelfListActivity.class.getName())) {

                    boolean needsDownload = true;
                    Book defaultBook = Book.INTERNAL;
                    Book savedBook = PrefKeys.getSavedBook(this.getApplicationContext());
                    if (defaultBook == savedBook) {
                        String savedVolumeUuid = PrefKeys.getSavedVolumeUuid(this.getApplicationContext());
                        String currentVolumeUuid = StorageUtils2.getStoredVolumeUuid(this.getApplicationContext());
                        // needsDownload is false only for an internal book whose recorded volume
                        // is non-empty and differs from the current one.
                        needsDownload = KanaTextUtils.isNullOrEmpty(savedVolumeUuid) || savedVolumeUuid.equalsIgnoreCase(currentVolumeUuid);
                    }

                    ClientStreamTracer$1.equals("", 57);
                    if (needsDownload) {
                        this.showProgressDialog();
                        isLoading = false;
                        isDownloading = true;
                        PrefKeys.resetSavedBook(this);
                        TaggedHolder dispatcher = new TaggedHolder(this, book, (byte) 10);
                        AsyncTaskWrapper loader = new AsyncLoader2(this, dispatcher);
                        // A pending book is fetched before its loader runs; otherwise the loader
                        // starts on the thread pool.
                        if (book.isPending()) {
                            String bookId = book.getBookId();
                            Handler handler = new Handler();
                            SyncHelper.startFetch(new ActivityState(this, loader, (byte) 9), this, handler, bookId, true);
                        } else {
                            loader.executeOnThreadPool(new Void[0]);
                        }

                        // The progress dialog closes right after the work is started, not when it
                        // ends.
                        this.dismissProgressDialog();
                    } else if (book.isDownloaded()) {
                        PrefKeys.resetLaunchState(this);
                        this.dismissProgressDialog();
                        this.refreshShelf();
                    } else {
                        Book lastBook = PrefKeys.getSavedBook(this);
                        if (lastBook == null) {
                            PrefKeys.resetLaunchState(this);
                            this.dismissProgressDialog();
                            this.refreshShelf();
                        } else {
                            // With a saved book record present, the book's task item is finished
                            // before the same reset.
                            String bookId = book.getBookId();
                            DefaultValues defaults = DefaultValues.INSTANCE;
                            TaskManager.finishItem(this, bookId, true);
                            PrefKeys.resetLaunchState(this);
                            this.dismissProgressDialog();
                            this.refreshShelf();
                        }
                    }
                } else if (savedActivityName.equals(MyBookListActivity.class.getName())) {
                    // A saved book list screen is reached by relaunching this activity with the
                    // book list class and the saved id as extras.
                    isLoading = true;
                    Intent intent = new Intent();
                    BookListActivity.clearPreferences(this);
                    intent.setClass(this, BookshelfViewPagerActivity.class);
                    intent.putExtra(ClientStreamTracer$1.equals("", 160), MyBookListActivity.class);
                    ViewHelpers.putBooleanExtra("", 14, intent, true);
                    ViewHelpers.putBooleanExtra("", 3, intent, true);
                    ViewHelpers.putStringExtra("", 1155, intent, savedBookId);
                    intent.putExtra(ClientStreamTracer$1.equals(BA.UUID, -45), true);
                    intent.setFlags(872415232);
                    this.startActivity(intent);
                }
            }
        }
    }

    public final void loadCoverInto(BookshelfItemDecoration decoration, int position, String title) {
        // Any failure, a missing record or an undecodable file included, is caught, leaving the
        // decoration as far as it got.
        try {
            decoration.configure(this, position);
            // The design's board image is drawn under each row of covers.
            PageInfo2 design = this.bookCatalog.findRecord(title);
            // A missing record, path or decodable image clears the divider.
            Bitmap board = design == null || design.value == null ? null : BitmapFactory.decodeFile(design.value);
            decoration.setDivider(board == null ? null : new BitmapDrawable(getResources(), board));

        } catch (Exception e) {
            StringDecoder.decode(10, "");
        }
    }

    public final void updateEmptyView(ViewGroup group, BookshelfAdapter adapter) {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) group.findViewById(R.id.swipe_refresh);
        // With no tasks listed the cover shows, and the add button and pull-to-refresh are
        // available in normal mode only; with tasks both are off and the cover hidden.
        if (TaskManager.getAllItems().isEmpty()) {
            this.coverView.setVisibility(0);
            if (DisplayMode.NORMAL == adapter.displayMode) {
                refreshLayout.setEnabled(true);
                group.findViewById(R.id.width_with_tablet).setVisibility(0);
            } else {
                refreshLayout.setEnabled(false);
                group.findViewById(R.id.width_with_tablet).setVisibility(8);
            }
        } else {
            refreshLayout.setEnabled(false);
            group.findViewById(R.id.width_with_tablet).setVisibility(8);
            this.coverView.setVisibility(8);
        }
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return this.bookRepository;
    }

    public final void updateBookItemStyle(long bookId, BookshelfViewGroup group) {
        // Theme types 1 and 2 each pick separators, plus icon and a button tint; any other type
        // keeps the separators and sets a tint of 0. A missing design record or an unparsable icon
        // color throws inside the try, and the catch skips the remaining styling.
        try {
            String key = this.bookshelfRepository.getStringValue(bookId);
            PageInfo2 info = this.bookCatalog.findRecord(key);
            if (1 == info.themeType) {
                group.findViewById(R.id.separator).setBackgroundResource(R.drawable.bg_separator_green);
                group.findViewById(R.id.separator_right).setBackgroundResource(R.drawable.bg_separator_green_right);
                ((ImageView) group.findViewById(R.id.plus_icon)).setImageResource(R.drawable.plus_icon_tablet_white);
            } else if (2 == info.themeType) {
                group.findViewById(R.id.separator).setBackgroundResource(R.drawable.bg_separator_orange);
                group.findViewById(R.id.separator_right).setBackgroundResource(R.drawable.bg_separator_orange_right);
                ((ImageView) group.findViewById(R.id.plus_icon)).setImageResource(R.drawable.plus_icon_mono_white);
            }

            BookshelfAddButton addButton = (BookshelfAddButton) group.findViewById(R.id.width_with_tablet);
            FloatingActionButton fab = addButton.addFab;

            Context context = addButton.context;
            int color;
            if (1 == info.themeType) {
                color = context.getColor(R.color.fab_add_button_green_default);
            } else if (2 == info.themeType) {
                color = context.getColor(R.color.fab_add_button_orange_default);
            } else {
                color = 0;
            }

            fab.setBackgroundTintList(ColorStateList.valueOf(color));
            fab.setColorFilter(Color.parseColor(info.iconColor), PorterDuff.Mode.SRC_IN);
            color = Color.parseColor(info.iconColor);
            ((ImageView) group.findViewById(2131296437)).setColorFilter(color);
        } catch (Exception e) {
            StringDecoder.decode(72, "");
        }
    }

    /**
     * Created on first use and reused afterwards.
     */
    public final ShelfController getShelfController() {
        if (shelfController == null) {
            shelfController = new ShelfController(this, bookRepository);
        }
        return shelfController;
    }

    public final void updateOrientationState() {
        // Records the orientation and whether it differs from the previous record: 1 followed by 2
        // sets isOrientationChanged, and so does the first call, while lastOrientation is still 0.
        int previous = this.lastOrientation;
        int current = this.getResources().getConfiguration().orientation;
        this.lastOrientation = current;
        this.isOrientationChanged = previous != current;
    }

    public final void updatePagingState(DisplayMode mode) {
        // Paging is allowed only when isDetailLoaded is false, the mode is not EDIT, no detail is
        // open and there is more than one shelf; every other case disables it.
        if (!this.isDetailLoaded) {
            DisplayMode editMode = DisplayMode.EDIT;
            if (editMode != mode && !this.isDetailOpen) {
                if (this.bookIds.size() > 1) {
                    this.bookPager.setPagingEnabled(true);
                } else {
                    this.bookPager.setPagingEnabled(false);
                }
            } else {
                this.bookPager.setPagingEnabled(false);
            }
        } else {
            this.bookPager.setPagingEnabled(false);
        }
    }

    @Override
    public final void onPostCreate() {
        // Each creation ends with a REFRESH action and no following refresh task.
        ShelfAction action = ShelfAction.REFRESH;
        this.handleAction(action, false);
    }

    public final void updateGroupTitle(String title) {
        // Returns without change when there is no page, the title is empty or the series adapter
        // is missing; otherwise restyles the page and applies the title.
        BookshelfViewGroup group = this.currentShelfView();
        if (group == null) {
            return;
        }

        if (KanaTextUtils.isNullOrEmpty(title)) {
            return;
        }

        BookshelfAdapter seriesAdapter =
                (BookshelfAdapter) ((RecyclerView) group.findViewById(R.id.bookshelf_view_pager_recycler_view)).getAdapter();
        if (seriesAdapter == null) {
            return;
        }

        this.updateBookItemStyle(this.bookId, group);
        seriesAdapter.applyGroupTitle(title);
    }

    @Override
    public final void onDownloadCancelled(String bookKey, BookInfo2 bookInfo) {
        super.onDownloadCancelled(bookKey, bookInfo);
        this.refreshShelf();
    }

    /**
     * Title, count and subtitle views fade together.
     */
    public final void setTextsAlpha(float alpha) {
        this.titleView.setAlpha(alpha);
        this.countView.setAlpha(alpha);
        this.subtitleText.setAlpha(alpha);
    }
}
