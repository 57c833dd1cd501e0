package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import unnamed.BaseReaderActivity;
import unnamed.BookCoverBinder;
import unnamed.BookshelfDragController;
import unnamed.BookshelfItemListener;
import unnamed.BookshelfListAdapter;
import unnamed.BookshelfMenuListener;
import unnamed.BookshelfSyncListener;
import unnamed.AppActionHandler;
import unnamed.DragMode;
import unnamed.GridSpacingItemDecoration;
import unnamed.IntentExtras;
import unnamed.OnViewFillListener;
import unnamed.PageFlipDialogFragment;
import unnamed.ProgressDialog2;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.SymbolNode;

public class BookshelfListActivity extends BaseReaderActivity implements BookshelfItemListener, OnViewFillListener, BookshelfMenuListener, BookshelfSyncListener {
    public static CopyOnWriteArrayList openedBookshelves;
    public static BookCoverBinder sharedBookshelfState;
    public static SymbolNode sharedCallbacks;
    public static final String[] STRING_TABLE;
    public final LinkedList allBooks;
    public final StoreCommandReceiver adapter;
    public final LinkedList selectedItems;
    public final LinkedList deletedBooks;
    public boolean isActive;
    public boolean isRefreshing;
    public boolean isSyncing;
    public boolean isEditing;
    public boolean awaitingReturn;
    public BookshelfListActivity activeInstance;
    public DragMode defaultMode;
    public Timer refreshTimer;
    public MotionEvent lastTouchEvent;
    public final Handler uiHandler;
    public final BookshelfDragController controller;
    public AlertDialog confirmDialog;
    public static final int[] INT_TABLE;
    public boolean isEditMode;
    public ListView listView;
    public SimpleAdapter listAdapter;
    public TextView countText;
    public FloatingActionButton addButton;
    public ArrayList bookIds;
    public Long bookId;
    public BookshelfListAdapter adapter2;
    public ProgressDialog2 bookshelfData;
    public PageFlipDialogFragment bookshelfController;
    public boolean inMultiWindowMode;
    public RecyclerView recyclerView;
    public ImageView coverImage;
    public ImageView addBookshelfIcon;
    public int layoutMode;
    public String extraValue;
    public int selectedPosition;
    public Uri pendingUri;
    public SharedPreferences prefs;
    public GridSpacingItemDecoration itemDecoration;
    public AppActionHandler bookshelfModel;

    static {
        STRING_TABLE = new String[]{
                ClientStreamTracer$1.equals("", 3),
                ClientStreamTracer$1.equals("", 47),
                ClientStreamTracer$1.equals("", 459),
                ClientStreamTracer$1.equals("", 575),
                ClientStreamTracer$1.equals("", 31),
                ClientStreamTracer$1.equals("", 4)};
        INT_TABLE = new int[]{};
    }

    public BookshelfListActivity() {
        this.allBooks = new LinkedList();
        this.selectedItems = new LinkedList();
        this.deletedBooks = new LinkedList();
        this.isActive = true;
        this.isRefreshing = false;
        this.isSyncing = false;
        this.adapter = new StoreCommandReceiver(this);
        this.isEditing = false;
        this.awaitingReturn = false;
        this.activeInstance = null;
        this.defaultMode = DragMode.NONE;
        this.refreshTimer = null;
        this.lastTouchEvent = null;
        this.uiHandler = new Handler();
        this.controller = new BookshelfDragController(this);
        this.confirmDialog = null;
    }

    public static void restartApplication(Activity context, boolean shouldRestart) {
        if (!shouldRestart) {
            context.moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            return;
        }
        Uri uri = Uri.parse(new StringBuilder().append(ClientStreamTracer$1.equals("", 6)).append(context.getPackageName()).toString());
        Intent restartIntent = new Intent(ClientStreamTracer$1.equals("", 2709), uri);
        context.moveTaskToBack(true);
        context.startActivity(restartIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        context.startActivity(restartIntent);
    }

    public static void openShelf(Context context, String s) {
        BaseReaderActivity.launchArgument = s;
        Intent intentNewBookshelf = new Intent();
        intentNewBookshelf.setFlags(872415232);
        launchShelfWithClass(null, context, intentNewBookshelf);
    }

    public static void launchShelfWithClass(Class c, Context context, Intent intent) {
        intent.setClass(context, BookshelfListActivity.class);
        if (c != null) {
            String s = ClientStreamTracer$1.equals("", 3);
            intent.putExtra(s, c);
        } else {
            boolean missingExtra = !intent.hasExtra(ClientStreamTracer$1.equals("", 4));
            String s2 = ClientStreamTracer$1.equals("", 122);
            intent.putExtra(s2, missingExtra);
        }
        context.startActivity(intent);
    }

    public static void openMyBookList(BookshelfListActivity context, String title) {
        Intent intent = new Intent();
        BookListActivity.clearPreferences(context);
        intent.setClass(context, MyBookListActivity.class);
        intent.putExtra(ClientStreamTracer$1.equals("", 2385), MyBookListActivity.class);
        IntentExtras.putBoolean("", 4, intent, true);
        IntentExtras.putBoolean("", 60, intent, true);
        IntentExtras.putString("", 855, intent, title);
        intent.putExtra(ClientStreamTracer$1.equals("", 3), true);
        intent.setFlags(872415232);
        context.startActivity(intent);
    }

    public static void openMyBookListWithOptions(Context context, boolean shouldClose, String path, boolean fromSearch, boolean echoEnabled, boolean zoomEnabled) {
        Intent intent = new Intent();
        intent.setClass(context, MyBookListActivity.class);
        intent.putExtra(StringDecoder.decode(-33, ""), MyBookListActivity.class);
        intent.putExtra(StringDecoder.decode(4, ""), true);
        intent.putExtra(StringDecoder.decode(6, ""), shouldClose);
        intent.putExtra(StringDecoder.decode(5, ""), path);
        intent.putExtra(StringDecoder.decode(70, ""), fromSearch);
        intent.setFlags(603979776);
        intent.putExtra(PageViewActivity.keyEcho, echoEnabled);
        intent.putExtra(StringDecoder.decode(118, ""), zoomEnabled);
        context.startActivity(intent);
    }
}
