package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.R;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.widget.BookshelfAddButton;

import unnamed.ActionBarConfig;
import unnamed.AppDatabase;
import unnamed.AsyncLoader2;
import unnamed.Book;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.BookshelfAdapter;
import unnamed.BookshelfItemDecoration;
import unnamed.BookshelfViewPager;
import unnamed.BaseReaderActivity;
import unnamed.CacheStore2;
import unnamed.DefaultValues;
import unnamed.DensityUtils;
import unnamed.FileInfo;
import unnamed.KanaTextUtils;
import unnamed.ActivityState;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.ProgressListener2;
import unnamed.ShelfAction;
import unnamed.StorageUtils2;
import unnamed.StringDecoder;
import unnamed.SyncHelper;
import unnamed.TaggedDispatcher;
import unnamed.TaskManager;
import unnamed.ViewHelpers;
import unnamed.ViewMode;

import util001.framework.init.BA;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static boolean isFirstLaunch;
    public static boolean isReady;
    public static boolean isLoading;
    public static String pendingBookId;
    public static boolean isDownloading;
    public static String sPendingTag;
    public static boolean dialogShown;
    public AppDatabase bookshelfRepository;
    public BookRepository2 bookRepository;
    public CacheStore2 bookCatalog;
    public ImageView coverView;
    public BookshelfViewPager bookPager;
    public final ArrayList bookIds;
    public int currentIndex;
    public BookItem currentBook;
    public int lastOrientation;
    public boolean isDetailOpen;
    public boolean isDetailLoaded;
    public boolean isOrientationChanged;
    public boolean initialized2;
    public boolean dirty = false;

    public final void launchStartScreen() {
        String savedBookId = PrefKeys.getSavedBookId(this);
        String savedActivityName = PrefKeys.getSavedActivityName(this);
        ClientStreamTracer$1.equals("", 95);
        ClientStreamTracer$1.equals("", 1);
        if (KanaTextUtils.isNullOrEmpty(savedBookId)) {
            if (KanaTextUtils.isNullOrEmpty(savedActivityName)) {
                PrefKeys.resetSavedBook(this);
            } else if (savedActivityName.equals(MyBookListActivity.class.getName())) {
                PrefKeys.resetSavedBook(this);
                PrefKeys.setRestoreFlag(this, Boolean.FALSE);
                isLoading = true;
                isDownloading = true;
                openBookshelfScreen(this);
            } else {
                PrefKeys.resetSavedBook(this);
            }
        } else {
            PrefKeys.setRestoreFlag(this, Boolean.FALSE);
            BookItem book = this.bookRepository.findBook(savedBookId);
            if (book == null) {
                return;
            }

            if (ParcelWriter.isAvailable(this)) {
                if (KanaTextUtils.isNullOrEmpty(savedActivityName)) {
                    return;
                }
                if (savedActivityName.equals(BookshelfViewPagerActivity.class.getName()) || savedActivityName.equals(BookshelfListActivity.class.getName())) {
                    TaskManager.prepare();
                    boolean needsDownload = true;
                    Book defaultBook = Book.DEFAULT;
                    Book savedBook = PrefKeys.getSavedBook(this.getApplicationContext());
                    if (defaultBook == savedBook) {
                        String savedVolumeUuid = PrefKeys.getSavedVolumeUuid(this.getApplicationContext());
                        String currentVolumeUuid = StorageUtils2.getStoredVolumeUuid(this.getApplicationContext());
                        needsDownload = KanaTextUtils.isNullOrEmpty(savedVolumeUuid) || savedVolumeUuid.equalsIgnoreCase(currentVolumeUuid);
                    }

                    ClientStreamTracer$1.equals("", 57);
                    if (needsDownload) {
                        this.showProgress();
                        isLoading = false;
                        isDownloading = true;
                        PrefKeys.resetSavedBook(this);
                        TaggedDispatcher dispatcher = new TaggedDispatcher(this, book, (byte) 10);
                        AsyncTaskWrapper loader = new AsyncLoader2(this, dispatcher);
                        if (book.requiresFetch()) {
                            String bookId = book.getBookId();
                            Handler handler = new Handler();
                            SyncHelper.startFetch(new ActivityState(this, loader, (byte) 9), this, handler, bookId, true);
                        } else {
                            loader.executeOnThreadPool(new Void[0]);
                        }

                        this.dismissProgressDialog();
                    } else if (book.isDownloaded(this)) {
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
                            String bookId = book.getBookId();
                            DefaultValues defaults = DefaultValues.INSTANCE;
                            TaskManager.finishItem(this, bookId, true);
                            PrefKeys.resetLaunchState(this);
                            this.dismissProgressDialog();
                            this.refreshShelf();
                        }
                    }
                } else if (savedActivityName.equals(MyBookListActivity.class.getName())) {
                    isLoading = true;
                    Intent intent = new Intent();
                    BookListActivity.clearPreferences(this);
                    intent.setClass(this, BookshelfViewPagerActivity.class);
                    intent.putExtra(ClientStreamTracer$1.equals("", 160), MyBookListActivity.class);
                    ViewHelpers.putExtraBoolean("", 14, intent, true);
                    ViewHelpers.putExtraBoolean("", 3, intent, true);
                    ViewHelpers.putExtraString("", 1155, intent, savedBookId);
                    intent.putExtra(ClientStreamTracer$1.equals(BA.UUID, -45), true);
                    intent.setFlags(872415232);
                    this.startActivity(intent);
                }
            }
        }
    }

    public final void loadCoverInto(BookshelfItemDecoration decoration, int position, String title) {
        try {
            decoration.configure(this, position);
            decoration.setDivider(DensityUtils.createDivider(position, this.getApplicationContext(), title, BaseReaderActivity.sharedConfig));
        } catch (Exception e) {
            StringDecoder.decode(10, "");
        }
    }

    public final void updateEmptyView(ViewGroup group, BookshelfAdapter adapter) {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) group.findViewById(R.id.refresh_shelf);
        if (TaskManager.getAllItems().isEmpty()) {
            this.coverView.setVisibility(0);
            if (ViewMode.NORMAL == adapter.displayMode) {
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

    public final void updateBookItemStyle(long shelfId, BookshelfViewGroup group) {
        try {
            String key = this.bookshelfRepository.getStringValue(shelfId);
            FileInfo info = this.bookCatalog.findRecord(key);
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
            FloatingActionButton fab = addButton.fab;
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

    public final void updateOrientationState() {
        int previous = this.lastOrientation;
        int current = this.getResources().getConfiguration().orientation;
        this.lastOrientation = current;
        this.isOrientationChanged = previous != current;
    }

    public final void updatePagingState(ViewMode mode) {
        if (!this.isDetailLoaded) {
            ViewMode editMode = ViewMode.EDIT;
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
        ShelfAction action = ShelfAction.REFRESH;
        this.handleAction(action, false);
    }
}
