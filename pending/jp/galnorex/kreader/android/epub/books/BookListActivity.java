package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.BookListAdapter4;
import unnamed.BookListAdapter6;
import unnamed.BookListCallback;
import unnamed.BookListComparator;
import unnamed.BookRecord;
import unnamed.BookRepository2;
import unnamed.BookshelfSyncManager;
import unnamed.DatabaseInitTask;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DownloadableBook;
import unnamed.EntryStore;
import unnamed.ItemClickDispatcher;
import unnamed.KanaTextUtils;
import unnamed.LifecycleCallbacks;
import unnamed.LoadState2;
import unnamed.LoginTask;
import unnamed.PageStore;
import unnamed.ParcelWriter;
import unnamed.PreferenceKeys;
import unnamed.ProgressDialog2;
import unnamed.ReadState;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.TitleComparator2;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public static ArrayList filterTypeCodes;
    public static LoadState2 currentFilter;
    public static boolean firstLaunch;
    public static boolean sortDisabled;
    public static boolean debugEnabled;
    public static final String[] mainMenuTitles;
    public static final int[] layoutIds;
    public static final Integer[] sectionIds;
    public static boolean offlineMode;
    public static boolean reloadRequested;
    public RadioGroup filterRadioGroup;
    public RadioGroup sortGroup;
    public EditText searchInput;
    public Toast toast;
    public int[] selectedPositions;
    public LinearLayout bookListLayout;
    public ProgressDialog2 progressDialog;
    public AppDatabase appDatabase;
    public int lastPosition;
    public int pageIndex;
    public View headerView;
    public View footerView;
    public BookListAdapter4 listAdapter;
    public BookListAdapter6 bookAdapter;
    public BookRepository2 bookStore;
    public boolean hasLoaded;
    public LoginTask loginTask;
    public SparseArray viewCache;
    public PageStore pageStore;
    public EntryStore entryStore;
    public View emptyView;
    public ItemClickDispatcher itemClickDispatcher;
    public View loadingView;
    public BookshelfSyncManager syncManager;
    public boolean pullRefreshing;
    public DatabaseInitTask initTask;
    public ImageView bottomArrow;
    public LinkedHashMap bookMap;
    public RotateAnimation rotateUp;
    public RotateAnimation rotateDown;
    public TextView statusText;
    public ProgressBar bottomProgress;
    public ImageView coverImage;
    public TextView countText;
    public ProgressBar progressBar;
    public ArrayList groupList;
    public ArrayList childItems;
    public DatabaseUpgradeHelper dbHelper;
    public SQLiteDatabase database;
    public PullToRefreshExpandableListView pullToRefreshList;
    public PullToRefreshListView bookListView;
    public ExpandableListView expandableList;
    public String currentQuery;
    public String savedQuery;
    public ReadState currentSelection;
    public final Comparator[] comparators = new Comparator[]{
            new TitleComparator2((byte) 4),
            new TitleComparator2((byte) 6),
            new BookListComparator(this, (byte) 0),
            new BookListComparator(this, (byte) 1),
            new BookListComparator(this, (byte) 3),
            new BookListComparator(this, (byte) 5),
            new BookListComparator(this, (byte) 2),
            new BookListComparator(this, (byte) 4),
    };
    public BookRecord[] bookRecords = new BookRecord[0];
    public BookItem[] downloadedBooks = new BookItem[0];
    public BookItem[] filteredItems = new BookItem[0];
    public BookItem[] cachedBooks = new BookItem[0];
    public BookItem[] availableBooks = new BookItem[0];
    public BookItem[] rearrangedBooks = new BookItem[0];
    public BookItem[] sampleBooks = new BookItem[0];
    public final boolean autoSync;
    public boolean isEditing;
    public int selectedTab;
    public int scrollState;
    public boolean columnLayoutEnabled;
    public final ArrayList buttonList;
    public boolean autoOpenBook;
    public boolean headerEnabled;
    public boolean isRefreshing;
    public final Handler uiHandler;
    public BookListAdapter4 searchAdapter;
    public AlertDialog alertDialog;
    public boolean dirty;
    public final StoreCommandReceiver broadcastReceiver;
    public boolean hasSelection;
    public Uri coverUri;
    public int displayMode;
    public boolean isSelectionMode;
    public boolean canRemoveLocal;
    public boolean isEditMode;
    public boolean canRemoveRemote;
    public boolean canRemoveAll;
    public boolean atTop;
    public boolean hasProtectedBooks;
    public boolean headerShown;
    public boolean isOffline;
    public boolean hasLoadedBooks;
    public boolean autoLoadEnabled;
    public int cachedCount;
    public boolean isDarkTheme;
    public final BookListCallback bookCallback;

    static {
        mainMenuTitles = new String[]{ClientStreamTracer$1.equals("", -97)};
        layoutIds = new int[]{2131296302};
        sectionIds = new Integer[]{
                ReadState.UNREAD.code,
                ReadState.READING.code,
                ReadState.FINISHED.code,
                ReadState.UNKNOWN.code
        };
        offlineMode = false;
        reloadRequested = false;
    }

    public BookListActivity() {
        autoSync = true;
        isEditing = false;
        selectedTab = 0;
        scrollState = 0;
        columnLayoutEnabled = true;
        buttonList = new ArrayList();
        autoOpenBook = false;
        headerEnabled = true;
        isRefreshing = true;
        uiHandler = new Handler();
        searchAdapter = null;
        alertDialog = null;
        dirty = false;
        broadcastReceiver = new StoreCommandReceiver(this);
        hasSelection = false;
        coverUri = null;
        displayMode = 1;
        isSelectionMode = false;
        canRemoveLocal = true;
        Collections.synchronizedList(new ArrayList());
        isEditMode = false;
        canRemoveRemote = true;
        canRemoveAll = true;
        atTop = true;
        hasProtectedBooks = false;
        headerShown = false;
        isOffline = false;
        hasLoadedBooks = false;
        autoLoadEnabled = true;
        cachedCount = 0;
        isDarkTheme = false;
        bookCallback = new BookListCallback(this, (byte) 1);
    }

    public static ArrayList filterBooksByGroup(BookItem[] items, BookRecord record) {
        ArrayList list = new ArrayList();

        int i;

        for (i = 0; i < items.length; ++i) {
            BookItem item = items[i];

            if (item.getId() == record.id) {
                list.add(item);
            }
        }

        return list;
    }

    public static void copyBookState(BookItem source, BookItem target) {
        target.setTitle(source.getTitle());
        target.setAuthor(source.getAuthor());
        target.setPath(source.getPath());
        target.setCoverUrl(source.getCoverUrl());
        target.setStatus(source.getStatus());
        target.setPublisher(source.getPublisher());
        target.setSample(source.isSample());
        target.setDateText(source.getDateText());
        // download details are only carried over when both sides are downloadable
        if(target instanceof DownloadableBook && source instanceof DownloadableBook) {
        	((DownloadableBook) target).downloadUrl = ((DownloadableBook) source).downloadUrl;
        	((DownloadableBook) target).downloadSize = ((DownloadableBook) source).downloadSize;
        	((DownloadableBook) target).downloadProgress = ((DownloadableBook) source).downloadProgress;
        }
    }

    public static void clearPreferences(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
        editor.remove(ClientStreamTracer$1.equals("", -85));
        editor.remove("");
        editor.remove(ClientStreamTracer$1.equals("", 1947));
        editor.remove(ClientStreamTracer$1.equals("", 175));
        editor.remove(ClientStreamTracer$1.equals("", 50));
        editor.remove(ClientStreamTracer$1.equals("", 297));
        editor.remove(ClientStreamTracer$1.equals("", 2183));

        if(ParcelWriter.isAvailable(context)) {
	        editor.remove(ClientStreamTracer$1.equals("", -54));
        }
        editor.commit();
    }

    public static void resetPreferences(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
        editor.remove(StringDecoder.decode(405, ""));
        editor.remove("");
        PreferenceKeys.removeDecoded(105, "", editor);
        PreferenceKeys.removeDecoded(2565, "", editor);
        PreferenceKeys.removeDecoded(175, "", editor);
        PreferenceKeys.removeDecoded(125, "", editor);
        PreferenceKeys.removeDecoded(6, "", editor);
        editor.remove(StringDecoder.decode(2013, ""));
        editor.commit();
    }

    public static HashMap buildRequestParams(String value) {
        HashMap map = new HashMap();
        map.put(StringDecoder.decode(189, ""), String.valueOf(Long.valueOf(-1L)));
        map.put(StringDecoder.decode(-18, ""), value);
        return map;
    }

    public static String getTitleText(View view) {
        ViewGroup row = (ViewGroup) ((View) view.getParent()).getParent();
        return (String) ((TextView) row.findViewById(2131296282)).getText();
    }

    public static String getStoredValue(SharedPreferences prefs) {
        try {
            return prefs.getString(StringDecoder.decode(2401, ""), LoadState2.DEFAULT.code);
        } catch (ClassCastException e) {
            return LoadState2.DEFAULT.code;
        }
    }

    public static Date getBookDate(BookItem book) {
        if ((!book.isSample()) && KanaTextUtils.isNullOrEmpty(book.getDateText())) {
            return null;
        }
        return (book.getDate().getTime() > 0 ? book.getDate() : new Date(book.getTimestamp()));
    }

    public static void invalidateAllChildren(ViewGroup parent) {
        int count = parent.getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = parent.getChildAt(i);

            if (child instanceof ViewGroup) {
                invalidateAllChildren((ViewGroup) child);
                continue;
            }

            child.invalidate();
        }
    }
}
