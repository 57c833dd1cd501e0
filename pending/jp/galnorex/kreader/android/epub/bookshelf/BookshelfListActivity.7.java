package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.LinkedList;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;
import unnamed.StringDecoder;
import unnamed.BookItem;
import unnamed.ActivityUtils;
import unnamed.BookshelfDragController;
import unnamed.BookshelfItemListener;
import unnamed.UiProvider;
import unnamed.BookshelfMenuListener;
import unnamed.BookshelfSyncListener;
import unnamed.DatabaseHelper;
import unnamed.DeferredTask3;
import unnamed.BookshelfLaunchHandler;
import unnamed.BookRef;
import unnamed.ApiException2;
import unnamed.PageFlipDialogFragment;
import unnamed.StoreCommandReceiver;
import unnamed.FileUtils2;
import unnamed.DeviceUtils;
import unnamed.BookTaskHandler;
import unnamed.BaseReaderActivity;
import unnamed.BookEntry3;
import unnamed.ViewHelpers;
import unnamed.BookActionHandler;
import unnamed.DensityUtils;
import unnamed.DialogHelper;

public class BookshelfListActivity
        extends BaseReaderActivity
        implements BookshelfMenuListener, UiProvider, BookshelfItemListener, BookshelfSyncListener {

    public ListView listView;
    public ArrayList bookshelfItems;
    public boolean inMultiWindowMode;
    public PageFlipDialogFragment bookshelfController;
    public Uri pendingUri;
    public TextView countText;
    public final LinkedList selectedItems = new LinkedList();
    public final LinkedList pendingItems = new LinkedList();

    public boolean isSyncing = false;

    public final StoreCommandReceiver commandReceiver = new StoreCommandReceiver(this);

    public BookshelfListActivity activeInstance = null;

    public final Handler uiHandler = new Handler();


    public final BookshelfDragController controller = new BookshelfDragController(this);

    public final void finishSyncing() {
        if (this.isSyncing) {
            this.isSyncing = false;
            this.listView.postDelayed(new DeferredTask3(this, (byte) 1), 500L);
            ((ApplicationStatus) this.getApplication()).getClass();
        }
    }

    @Override
    public void onCollectionChanged(BookItem book) {
        boolean verified;
        try {
            verified = BookTaskHandler.getInstance().accepts(this, book);
        } catch (ApiException2 e) {
            return;
        }
        if (verified) {
            try {
                book.launch(this);
            } catch (ApiException2 e) {
                // ignored
            }
        }
    }

    public void setControlsEnabled() {
        this.controller.setEnabled(true);
        this.findViewById(R.id.btn_book_add).setEnabled(true);
        this.findViewById(R.id.btn_sync).setEnabled(true);
        this.findViewById(R.id.layout_sync).setEnabled(true);
        this.findViewById(R.id.controlMain).setEnabled(true);
    }

    // Without credentials: shows the dialog on supported devices, otherwise opens the login screen
    // when there is no pending link or the link's host matches.
    public final void showLoginIfNeeded() {
        boolean hasCredentials = new BookActionHandler(this.getApplicationContext(), (byte) 24).hasCredentials();
        if (hasCredentials) return;

        boolean z = DeviceUtils.isSupported(this);
        if (z) {
            DialogHelper.showDialog(this, null, null);
            return;
        }

        Uri target = this.pendingUri;
        if (target == null) {
            ActivityUtils.openLoginScreen(this);
            return;
        }
        String host = target.getHost();
        if (host.equals(ClientStreamTracer$1.equals("", 4))) {
            ActivityUtils.openLoginScreen(this);
        }
    }

    public final void startLoading() {
        PageFlipDialogFragment controller = new PageFlipDialogFragment();
        this.bookshelfController = controller;
        BookshelfLaunchHandler loader = new BookshelfLaunchHandler(this);
        controller.pendingLoader = loader;
        Object ref = this.getBookRef();
        Object key = StringDecoder.decode(95, "");
        controller.show((BookRef) ref, (String) key);
    }

    @Override
    public void onDownloadComplete(String bookId, BookEntry3 entry) {
        MyBookListActivity.shouldReload = true;
        Toast.makeText(this, 2131886673, Toast.LENGTH_SHORT).show();
    }

    public final void handleBookshelfAction(int action) {
        if (action == 0) {
            this.loadBookshelf(StringDecoder.decode(22, ""));
        } else if (action != 1) {
            if (action != 2) {
                this.refreshBookshelf();
            } else {
                this.loadBookshelf(StringDecoder.decode(1, ""));
            }
        } else {
            this.loadBookshelf(StringDecoder.decode(228, ""));
        }
    }

    @Override
    public void onBookRemoved(String value1) {
        MyBookListActivity.shouldReload = true;
    }

    @Override
    public boolean isOnMainThread() {
        return Thread.currentThread().equals(this.listView.getContext().getMainLooper().getThread());
    }

    public final void startTargetActivity(Intent action) {
        String key = StringDecoder.decode(3717, "");

        Class cls = (Class) action.getSerializableExtra(key);
        key = StringDecoder.decode(2067, "");
        action.removeExtra(key);
        if (cls != null) {
            action.setClass(this, cls);
            this.startActivity(action);
        }
    }

    public final void openBookshelfById(long bookId) {
        boolean isForeground = ChooseThemeSettingsActivity.isForeground;
        if (!isForeground) {
            DatabaseHelper db = DatabaseHelper.createDatabaseDao(this);
            boolean exists = db.exists(bookId);
            if (exists) {
                ((ApplicationStatus) getApplication()).lastEventTime = bookId;
                Intent intent = new Intent(this, BookshelfViewPagerActivity.class);
                startActivityForResult(intent, 10);
                overridePendingTransition(R.animator.v8_push_in, R.animator.v8_push_out);
            }
        }
    }

    @Override
    public BookshelfListActivity getBookshelfListActivity() {
        return this.activeInstance;
    }

    @Override
    public Context getContextUi() {
        return this.listView.getContext();
    }

    @Override
    public int getFirstVisiblePositionUi() {
        return this.listView.getFirstVisiblePosition();
    }

    @Override
    public int getHeaderTabsHeightUi() {
        View layout = (FrameLayout) this.findViewById(R.id.layoutSnapped);
        if (layout != null) {
            return layout.getHeight();
        }
        return (int) DensityUtils.dpToPx(56f, this.getContextUi());
    }

    @Override
    public int getLastVisiblePositionUi() {
        return this.listView.getLastVisiblePosition();
    }

    @Override
    public int getListViewHeight() {
        return this.listView.getHeight();
    }

    @Override
    public int getListViewTop() {
        return this.listView.getTop();
    }

    @Override
    public int getStatusBarHeightUi() {
        if (this.inMultiWindowMode) {
            return 0;
        }

        Rect rect = new Rect();
        Window window = ((Activity) this.getContextUi()).getWindow();
        if (window == null) return 0;

        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    @Override
    public Handler getUiHandleUi() {
        return this.uiHandler;
    }

    @Override
    public WindowManager getWindowManagerUi() {
        ListView lv = this.listView;
        Context value = lv.getContext();
        String windowStr = ClientStreamTracer$1.equals("", 4);

        return (WindowManager) value
                .getSystemService(windowStr);
    }

    @Override
    public void onDownloadFailed(String bookId, BookEntry3 entry) {
        MyBookListActivity.shouldReload = true;
    }

    public final void openPreferenceWithUri(Uri uri) {
        BookActionHandler h = new BookActionHandler(this.getApplicationContext(), (byte) 24);
        boolean credentials = h.hasCredentials();
        if (!credentials) {
            DialogHelper.showDialog(this, null, null);
            return;
        }

        Intent intent = new Intent(this.getApplicationContext(), ApplicationPreferenceActivity.class);
        ViewHelpers.putExtraBoolean("", 4, intent, true);

        String key = ClientStreamTracer$1.equals("", 6);
        String path = FileUtils2.resolvePath(uri, this.getApplicationContext());
        intent.putExtra(key, path);
        this.startActivity(intent);
    }

    public final void updateFooterVisibility() {
        boolean isVisable = this.shouldHideFooter();
        if (!isVisable) {
            FooterView footer = (FooterView) this.findViewById(R.id.footer);
            footer.setEnabled(true);
            footer.setVisibility(View.VISIBLE);
            this.listView.invalidateViews();
        } else {
            this.findViewById(R.id.footer).setEnabled(false);
            this.findViewById(R.id.footer).setVisibility(View.GONE);
            this.listView.invalidateViews();
        }
    }

    @Override
    public void onDownloadProgress(String bookId, BookEntry3 entry) {
        MyBookListActivity.shouldReload = true;
    }

    public final void updateCountText() {
        int count = this.selectedItems.size();
        if (count == 1) {
            String format = String.format(this.getString(R.string.count_item), this.selectedItems.size());
            this.countText.setText(format);
        } else {
            String format2 = String.format(this.getString(R.string.count_items), this.selectedItems.size());
            this.countText.setText(format2);
        }
    }

}
