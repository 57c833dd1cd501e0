package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.BookshelfViewPager;
import unnamed.StringDecoder;
import unnamed.BookGroup;
import unnamed.BookItem;
import unnamed.ProgressListener2;
import unnamed.BookRepository2;
import unnamed.ContentCacheDao;
import unnamed.NullCallback;
import unnamed.SyncHelper;
import unnamed.EntryStore;
import unnamed.ProfileRecord;
import unnamed.AppActionHandler;
import unnamed.DialogDismissRunnable;
import unnamed.StoreCommandReceiver;
import unnamed.ArticleItem;
import unnamed.AppDatabase;
import unnamed.ShelfSettings;
import unnamed.BaseReaderActivity;
import unnamed.ProgressDialog2;
import unnamed.ViewHelpers;
import unnamed.CacheStore2;
import unnamed.BookshelfItemClickListener2;
import unnamed.BookActionHandler;
import unnamed.PageStore;
import unnamed.PageDao;

import util001.framework.init.BA;

// Bookshelf screen. The static helpers here build launch intents, capture a view as a
// bitmap and count the entries held by a shelf.
public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static boolean isFirstLaunch;
    public static boolean isReady;
    public static boolean isSortMode;
    public static boolean isGridMode;
    public static boolean fullscreenPending;
    public static boolean isLoading;
    public static String pendingBookId;
    public static boolean isDownloading;
    public static String sPendingTag;
    public static boolean darkModeEnabled;
    public static boolean dialogShown;
    public static boolean reloadRequested;
    public BookshelfViewPager bookPager;
    public boolean initialized;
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
    public Drawable placeholderDrawable;
    public long bookId;
    public AppActionHandler bookshelfState;
    public SQLiteDatabase database;
    public AppDatabase bookshelfRepository;
    public BookRepository2 bookRepository;
    public PageStore metadataLoader;
    public CacheStore2 bookCatalog;
    public ContentCacheDao folderTable;
    public BookActionHandler callback;
    public PageDao bookDataStore;
    public EntryStore bookIdMapper;
    public boolean hasSelection;
    public ProgressDialog2 progressDialog;
    public boolean selectionMode;
    public int lastScreenWidthDp;
    public int lastScreenHeightDp;
    public Uri pendingUri;
    public String bookId2;
    public boolean isOrientationChanged;
    public int scrollY;
    public int scrollPosition;
    public AlertDialog dialog;
    public BookItem currentBook;
    public boolean refreshing = false;
    public int bookState;
    public int maxScrollDistance;
    public boolean isDetailShown;
    public boolean isDetailLoaded;
    public boolean isDetailOpen;
    public final ArrayList bookIds;
    public int currentIndex;
    public int maxPages;
    public int overlayAlpha;
    public final StoreCommandReceiver gestureHandler;
    public final LinkedList pendingEntries;
    public boolean dirty;
    public boolean isRefreshing;
    public final BookshelfItemClickListener2 backClickListener;

    public BookshelfViewPagerActivity() {
        bookState = ShelfSettings.instance.enabled ? 1 : 0;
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
        isRefreshing = false;
        backClickListener = new BookshelfItemClickListener2(this, (byte) 0);
    }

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
        SyncHelper.runAfterSync(ctx, new Handler(), new DialogDismissRunnable(requestReaderDialog, ctx, intent, (byte) 1));
    }

    public static void startShelf(Context ctx) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(-21, ""), true);
        intent.setFlags(872480768);
        launch(null, ctx, intent);
    }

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

    public static void openMyBookListWithFlags(BaseReaderActivity activity, boolean launchSortedList, String sortKey, boolean reverseSort, boolean openInMyCard, boolean clearQueue) {
        fullscreenPending = openInMyCard;
        isLoading = true;
        Intent intent = new Intent();
        intent.setClass(activity, MyBookListActivity.class);
        intent.putExtra(ClientStreamTracer$1.equals("", -53), MyBookListActivity.class);
        ViewHelpers.putExtraBoolean("", 931, intent, true);
        ViewHelpers.putExtraBoolean("", 4, intent, launchSortedList);
        ViewHelpers.putExtraString("", 5, intent, sortKey);
        intent.putExtra(ClientStreamTracer$1.equals("", 5), reverseSort);
        intent.setFlags(603979776);
        intent.putExtra(PageViewActivity.keyEcho, openInMyCard);
        intent.putExtra(ClientStreamTracer$1.equals("", 663), clearQueue);
        activity.startActivity(intent);
    }

    // Inserts a placeholder for the group right after the row that holds the given child
    // position, or at the end when that row lies past the list.
    public static int insertGroupEntry(BookGroup item, int childCount, ArrayList list, int groupSize) {
        int index = ((childCount - 1) / groupSize + 1) * groupSize + 1;
        int count = list.size();
        if (index < count) {
            list.add(index, new NullCallback(item));
            item.pendingInsert = false;
            return Math.min(index, list.size() - 1);
        }
        list.add(new NullCallback(item));
        item.pendingInsert = false;
        return Math.min(index, list.size() - 1);
    }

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

}
