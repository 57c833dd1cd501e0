package unnamed;

import androidx.core.view.WindowInsetsCompat;

import androidx.appcompat.view.menu.MenuBuilder;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONException;

public class ViewHolderAdapter implements ViewStateListener, ItemSelectionListener, FinishListener, ResultObserver, ResultCallback8, MessageListener, ChangeListener, PositionListener, Callback2, ErrorCallback3, ToastCallback, ReaderCallback, FinishCallback, CompletionListener, DownstreamObserver, WindowInsetsListener {
    public final byte type;

    public static ViewHolderAdapter instance;
    public Object target;
    public static final MessageInfoProvider defaultFactory = new MessageInfoProvider((byte) 1);

    public ViewHolderAdapter(byte type) {
        this.type = type;
        switch (type) {
            case 1: {
                ProtoRegistry registry = ProtoRegistry.instance;
                MessageInfoSource descriptorSource;
                // Falls back to the default factory when the descriptor-based one cannot be loaded.
                try {
                    descriptorSource = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    descriptorSource = defaultFactory;
                }
                MessageInfoSource[] sources = {MessageInfoProvider.defaultInstance, descriptorSource};
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = sources;
                Charset charset = ProtoCharsets.defaultCharset;
                target = composite;
                return;
            }
            case 2: {
                Context context = AppContextHolder.get();
                int seed = StringDecoder.seed();
                String prefix = seed * 3 % seed == 0 ? "" : StringDecoder.decode(49, "");
                SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(517, prefix), 0);
                int seed2 = StringDecoder.seed();
                String text2 = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 34);
                StringDecoder.decode(2773, text2);
                int seed3 = ClientStreamTracer$1.equals();
                String text3 = (seed3 << 1) % seed3 != 0 ? ClientStreamTracer$1.equals("", 93) : "";
                ClientStreamTracer$1.equals(text3, 4);
                int seed4 = ClientStreamTracer$1.equals();
                String text4 = seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 36);
                ClientStreamTracer$1.equals(text4, 3);
                target = sharedPreferences;
                return;
            }
            default:
                return;
        }
    }

    public ViewHolderAdapter(ProtoOutput output) {
        type = 26;
        CharsetHolder.requireNonNull(output, "output");
        this.target = output;
        output.writer = this;
    }

    @Override
    public final void onProceed() {
        switch (type) {
            case 15: {
                ActivityState state = (ActivityState) target;
                ((BookListActivity) state.secondary).showLoadingDialog();
                ((LoginTask) state.primary).execute(new Void[0]);
                return;
            }
            default: {
                // the book list's callbacks (BookListCallbacks2, as kind 16): the list is read again under the
                // loading dialog, as kind 15 runs its task
                BookListActivity activity = ((BookListCallbacks2) target).activity;
                activity.showLoadingDialog();
                AsyncTaskWrapper wrapper = activity.initTask;
                if (wrapper == null) return;
                wrapper.execute(new Void[0]);
                return;
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder item) {
        MenuHost menuHost = (MenuHost) target;
        if (item != item.getRootMenu()) return true;
        if (!menuHost.actionBarEnabled) return true;
        Window.Callback callback = menuHost.window.getCallback();
        if (callback == null) return true;
        if (menuHost.destroyed) return true;
        callback.onMenuOpened(108, item);
        return true;
    }

    @Override
    public final void onSubscribe(ResultObserver2 disposable) {
        ((DownstreamObserver) target).onSubscribe(disposable);
    }

    public ViewHolderAdapter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    public ViewHolderAdapter(String name, Bundle response) {
        type = 29;
        int seed = ClientStreamTracer$1.equals();
        String tag = seed * 3 % seed == 0 ? "efrngg" : ClientStreamTracer$1.equals("", 99);
        ClientStreamTracer$1.equals(tag, 4);
        if (response != null) this.target = AndroidUtils.create(name, response);
        else {
            response = new Bundle();
            this.target = AndroidUtils.create(name, response);
        }
    }

    public ViewHolderAdapter(ObserverSource source, DownstreamObserver downstream) {
        type = 27;
        this.target = downstream;
    }

    @Override
    public final void updateState(LoadState state) {
        BaseBookshelfActivity activity = (BaseBookshelfActivity) target;
        activity.listener = state;
        switch (state.ordinal()) {
            case 0:
                activity.statusText.setText(2131888075);
                activity.refreshIcon.clearAnimation();
                break;
            case 1:
                activity.refreshIcon.setVisibility(0);
                activity.progressBar.setVisibility(8);
                activity.statusText.setVisibility(0);
                activity.statusText.setText(2131888075);
                if (activity.rotateForward == activity.refreshIcon.getAnimation()) activity.refreshIcon.startAnimation(activity.rotateBack);
                break;
            case 2:
                activity.refreshIcon.setVisibility(0);
                activity.progressBar.setVisibility(8);
                activity.statusText.setVisibility(0);
                activity.statusText.setText(2131888077);
                activity.refreshIcon.startAnimation(activity.rotateForward);
                break;
            case 3:
            case 4:
                activity.refreshIcon.setVisibility(4);
                activity.progressBar.setVisibility(0);
                activity.statusText.setVisibility(0);
                activity.statusText.setText(2131888076);
                activity.refreshIcon.clearAnimation();
                break;
            case 5:
                activity.refreshIcon.setVisibility(0);
                activity.progressBar.setVisibility(8);
                activity.statusText.setVisibility(0);
                break;
        }
    }

    @Override
    public final void onNext(ResultCode resultCode) {
        switch (type) {
            case 6:
                AsyncLoader2 loader = (AsyncLoader2) ((AppActionHandler) ((BookRepository) ((TaskRunnable) target).holder).value).loader;
                loader.result = resultCode;
                ((CountDownLatch) loader.latch).countDown();
                break;
            default:
                ResultCode failure = ResultCode.FAILED;
                TaggedHolder taggedHolder = (TaggedHolder) target;
                BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) taggedHolder.second;
                if (resultCode == failure) {
                    AsyncJob.showConfirmDialog(activity);
                } else {
                    ShelfAction action = (ShelfAction) taggedHolder.first;
                    boolean ignoreCache = BookshelfViewPagerActivity.isFirstLaunch;
                    activity.handleAction(action, true);
                }
        }
    }

    public static ViewHolderAdapter getInstance(Context context) {
        synchronized(ViewHolderAdapter.class) {
            Context applicationContext = context.getApplicationContext();
            ViewHolderAdapter current;
            synchronized(ViewHolderAdapter.class) {
                current = ViewHolderAdapter.instance;
                if (current == null) {
                    current = new ViewHolderAdapter((byte) 0);
                    SignInStorage storage = SignInStorage.getInstance(applicationContext);
                    current.target = storage;
                    storage.refresh();
                    String account = storage.getValue("defaultGoogleSignInAccount");
                    if (!TextUtils.isEmpty(account)) {
                        String options = storage.getValue(SignInStorage.key("googleSignInOptions", account));
                        if (options != null) {
                            try {
                                GoogleSignInOptions.b(options);
                            } catch (JSONException ignored) {
                            }
                        }
                    }

                    ViewHolderAdapter.instance = current;
                }
            }
            return current;
        }
    }

    public final void clearPreferences() {
        synchronized(this) {
            SignInStorage storage = (SignInStorage) this.target;
            ReentrantLock lock = storage.lock;
            lock.lock();

            try {
                storage.preferences.edit().clear().apply();
            } finally {
                lock.unlock();
            }

        }
    }

    @Override
    public final void updateSelection(MenuBuilder item, boolean expand) {
        MenuHost menuHost = (MenuHost) target;
        MenuBuilder root = item.getRootMenu();
        boolean isSubMenu = root != item;
        if (isSubMenu) item = root;

        PanelState found = null;
        PanelState[] panels = menuHost.panels;
        int count = 0;
        if (panels != null) {
            count = panels.length;
        }
        for (int i = 0; i < count; ++i) {
            PanelState panel = panels[i];
            if (panel != null && panel.menu == item) {
                found = panel;
                break;
            }
        }
        if (found == null) return;

        if (isSubMenu) {
            menuHost.notifyPanelClosed(found.featureId, found, root);
            menuHost.closePanel(found, true);
        } else {
            menuHost.closePanel(found, expand);
        }
    }

    @Override
    public final void onSelected(int position) {
        ((PositionListener) target).onSelected(position);
        AsyncJob.started = false;
    }

    public final void applySort(ShelfMode sortType) {
        BookshelfViewPagerActivity activity = ((BookshelfItemClickListener2) target).activity;
        switch (sortType.ordinal()) {
            case 0: {
                boolean ignoreCache = BookshelfViewPagerActivity.isFirstLaunch;
                View view = activity.currentShelfView();
                if (view == null) break;
                RecyclerView firstRow = view.findViewById(R.id.shelf);
                if (firstRow == null) break;
                if (!(firstRow.getAdapter() instanceof BookshelfAdapter)) break;

                int itemCount = BookshelfViewPagerActivity.countPagesOfItems(((BookshelfAdapter) firstRow.getAdapter()).items);
                if (itemCount == 0) break;
                BookshelfRefreshScheduler animHelper = new BookshelfRefreshScheduler(activity);
                FlagState newStatus = activity.bookshelfRepository.getStatus(activity.bookId);
                if (FlagState.DEFAULT != newStatus) {
                    View view2 = activity.currentShelfView();
                    if (view2 == null) break;
                    RecyclerView firstRow2 = view2.findViewById(R.id.shelf);
                    RecyclerView secondRow2 = view2.findViewById(R.id.bookshelf_view_pager_recycler_view);
                    FrameLayout overlay2 = view2.findViewById(R.id.select_overlay);
                    if (firstRow2 == null || secondRow2 == null || overlay2 == null) break;
                    if (!(firstRow2.getAdapter() instanceof BookshelfAdapter)) break;
                    if (!(firstRow2.getLayoutManager() instanceof GridLayoutManager)) break;
                    GridLayoutManager bookshelfLayout = (GridLayoutManager) firstRow2.getLayoutManager();
                    BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) firstRow2.getAdapter();
                    if (!bookshelfAdapter.isSelectMode) {
                        bookshelfAdapter.isSelectMode = true;
                        bookshelfAdapter.notifyDataSetChanged();
                    }
                    overlay2.setVisibility(0);
                    int first = bookshelfLayout.findFirstCompletelyVisibleItemPosition();
                    if (first < 0) first = bookshelfLayout.findFirstVisibleItemPosition() + 1;
                    bookshelfLayout.scrollToPositionWithOffset(first, activity.toolbar.getHeight());
                    firstRow2.post(new ShareAndUpdateTask(activity, firstRow2, secondRow2, bookshelfLayout, overlay2, animHelper, bookshelfAdapter, (byte) 1));
                    break;
                } else {
                    View shelfView = activity.currentShelfView();
                    if (shelfView == null) break;
                    RecyclerView listView = shelfView.findViewById(R.id.shelf);
                    RecyclerView secondRow2 = shelfView.findViewById(R.id.bookshelf_view_pager_recycler_view);
                    FrameLayout overlay2 = shelfView.findViewById(R.id.select_overlay);
                    if (listView == null || secondRow2 == null || overlay2 == null) break;
                    if (!(listView.getAdapter() instanceof BookshelfAdapter)) break;
                    boolean isGrid = listView.getLayoutManager() instanceof GridLayoutManager;
                    if (!isGrid) break;
                    GridLayoutManager bookshelfLayout = (GridLayoutManager) listView.getLayoutManager();
                    BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) listView.getAdapter();
                    if (!bookshelfAdapter.isSelectMode) {
                        bookshelfAdapter.isSelectMode = true;
                        bookshelfAdapter.notifyDataSetChanged();
                    }
                    overlay2.setVisibility(0);

                    listView.post(new ShareAndUpdateTask(activity, listView, secondRow2, bookshelfLayout, overlay2, animHelper, bookshelfAdapter, (byte) 0));

                }
                break;
            }
            case 1: {
                ShelfAction action = ShelfAction.reload;
                boolean ignoreCache = BookshelfViewPagerActivity.isFirstLaunch;
                activity.loadShelf(action);
                break;
            }
        }
    }

    @Override
    public final void onMessage(String message) {
        ((MessageListener) target).onMessage(message);
        BookAsyncTask.running = false;
    }

    public final void hideView(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            view.setVisibility(8);
        }
        ((StatusReceiver) target).onStatus(0);
    }

    public final void writeMessage(int fieldNumber, Object message, MessageSchema2 schema) throws IOException {
        ProtoOutput output = (ProtoOutput) target;
        ProtoMessage value = (ProtoMessage) message;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(value, (ViewHolderAdapter) output.writer);
        output.writeTag(fieldNumber, 4);
    }

    @Override
    public final void onChanged(Object value) {
        ((ChangeListener) target).onChanged(value);
        ChangeRegistry.active = false;
    }

    @Override
    public final void setFlags(boolean first, boolean second) {
        BaseBookListView screen = (BaseBookListView) target;
        if (!first) return;
        screen.applySort(screen.filterState);
        screen.refreshView();
    }

    @Override
    public final void onEvent(BookEvent event) {
        ((BaseBookListView) this.target).applySearchState(event);
    }

    @Override
    public final void onToast(Toast toast) {
        switch (type) {
            case 17:
                if (toast != null) {
                    ((DialogHolder) ((BookRepository) target).target).host.activity.toast = toast;
                }
                return;
            default:
                if (toast == null) {
                    BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) ((ShelfActionHandler) target).target;
                    HashMap hashMap = BookshelfSetPreferenceActivity.bookTitleMap;
                    activity.setupAutoSyncSwitch();
                } else {
                    toast.show();
                    BookshelfSetPreferenceActivity activity = (BookshelfSetPreferenceActivity) ((ShelfActionHandler) target).target;
                    HashMap hashMap = BookshelfSetPreferenceActivity.bookTitleMap;
                    activity.setupAutoSyncSwitch();
                }
        }
    }

    @Override
    public final void onComplete() {
        switch (type) {
            case 6:
                ((CountDownLatch)((AsyncLoader2) ((AppActionHandler) ((BookRepository) ((TaskRunnable) target).holder).value).loader).latch).countDown();
                break;
            case 23:
                TaggedHolder taggedHolder = (TaggedHolder) target;
                BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) taggedHolder.second;
                ShelfAction action = (ShelfAction) taggedHolder.first;
                boolean ignoreCache = BookshelfViewPagerActivity.isFirstLaunch;
                activity.handleAction(action, true);
                break;
            default:
                ((DownstreamObserver) target).onComplete();
                break;
        }

    }

    @Override
    public final void onError(Throwable e) {
        ((DownstreamObserver) target).onComplete();
    }

    @Override
    public final void onFinish() {
        switch (type) {
            case 5: {
                Logger4 exporter = (Logger4) target;
                Activity activity = (Activity) exporter.host;
                Context context = (Context) exporter.registry;
                SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
                int seed = StringDecoder.seed();
                String str = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 95);

                String folder = prefs.getString(StringDecoder.decode(6, str), "");
                FileWrapper folderFile = new FileWrapper(folder);
                if (!folderFile.exists()) return;

                FileWrapper[] files = folderFile.listFiltered(new ContextBridge((byte) 4)::canHandleUri);
                if (files != null && files.length > 0) {
                    SyncStore syncStore = new SyncStore(activity, (byte) 4);
                    ClickDispatcher2 clickDispatcher = new ClickDispatcher2(exporter, (byte) 3);
                    syncStore.setSecondaryAction(2131886491, clickDispatcher);
                    Dialog dialog = syncStore.createDialog();
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    exporter.dialog = dialog;
                    exporter.progressView = (TextView) syncStore.secondaryView;
                    dialog.show();

                    Handler handler = new Handler();
                    Executors.newSingleThreadExecutor().execute(new UploadTask(exporter, files, handler, (byte) 0));
                    return;
                }
                // no file to convert: a notice, and the progress closes
                AlertDialog notice = new AlertDialog.Builder(activity).setMessage(2131887718)
                        .setPositiveButton(2131887352, new ButtonHandler((byte) 6)).setCancelable(false).create();
                notice.setCanceledOnTouchOutside(false);
                notice.show();
                ((ProgressDialog2) exporter.worker).dismiss();
                activity.getWindow().clearFlags(128);
                return;
            }
            default: {
                // the shelf list's stored data is up to date: the shelves are read again, as the list's own
                // FinishCallback does (BookshelfListActivity)
                ((BookshelfListActivity) target).refreshList();
                return;
            }
        }

    }

    // Kind 16: the book list's sync with the server ended; the list is read again from the database.
    @Override
    public final void onLoadFinished(ResultCode result) {
        AsyncTaskWrapper wrapper = ((BookListCallbacks2) target).activity.initTask;
        if (wrapper != null) {
            wrapper.executeOnSerialExecutor(new Void[0]);
        }
    }

    @Override
    public final void handleClose() {
        onLoadFinished(ResultCode.UNAUTHORIZED);
    }

    @Override
    public final void onSuccess() {
        ((AsyncLoader2) target).enqueue(new MultiActionHandler(this, (byte) 8));
    }

    @Override
    public final void onShow() {
        BookDetailViewActivity activity = (BookDetailViewActivity) target;
        TaskManager.finishItem(activity, activity.bookId, true);
    }

    @Override
    public final void onUpdate(ResultCode result) {
        switch (type) {
            case 15:
                ((LoginTask) ((ActivityState) target).primary).execute(new Void[0]);
                break;
            default:
                AsyncTaskWrapper wrapper = ((BookListCallbacks2) target).activity.initTask;
                if (wrapper == null) return;
                wrapper.execute(new Void[0]);
        }

    }

    @Override
    public final void onHide() {
        BookDetailViewActivity activity = (BookDetailViewActivity) target;
        boolean usingTitle = TaskManager.isActive(activity.bookId);
        if (!usingTitle) return;
        String bookId = activity.bookId;
        activity.openOrDownloadBook(activity.book, activity, bookId);
    }

    @Override
    public final void onFailure() {
        AsyncLoader2 loader = (AsyncLoader2) target;
        loader.result = ResultCode.FAILED;
        ((CountDownLatch) loader.latch).countDown();
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        WindowInsetsCompat systemWindowInsetTransformer = insets;
        CoordinatorLayout layout = (CoordinatorLayout) target;
        if (Objects.equals(layout.x, insets)) {
            return insets;
        }
        boolean hasInsets = true;
        layout.x = insets;
        int topInset = insets.getSystemWindowInsetTop();
        if (topInset <= 0) {
            hasInsets = false;
        }
        layout.y = hasInsets;
        layout.setWillNotDraw(!hasInsets && layout.getBackground() == null);

        if (systemWindowInsetTransformer.isConsumed()) {
            layout.requestLayout();
            return insets;
        }

        for (int i = 0, count = layout.getChildCount(); i < count; ++i) {
            View child = layout.getChildAt(i);
            WeakHashMap animators = ViewSupport.animators;
            if (child.getFitsSystemWindows()) {
                ChildBehavior childInsetTransformer = ((ChildLayoutParams) child.getLayoutParams()).behavior;
                if (childInsetTransformer != null) {
                    if (systemWindowInsetTransformer.isConsumed()) {
                        layout.requestLayout();
                        return insets;
                    }
                }
            }
        }

        layout.requestLayout();
        return insets;
    }
}
