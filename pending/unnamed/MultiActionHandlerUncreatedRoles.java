package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// Kinds of MultiActionHandler that nothing in the tree creates, moved here verbatim so that MultiActionHandler
// compiles: kind 29 (a model-loader factory over DialogCallback kind 10) and the default kind of the byte-only
// constructor, a copy of protobuf-lite's schema factory (library internals), and the kind over a Constructor that
// builds an object through it (a copy of Gson's default-constructor path), and the menu-presenter callback of a copy
// of appcompat's delegate (isSelected opens a sub-menu through the window callback, setSelected closes the menu;
// MenuHost is that delegate), the kind made over a BookSource (2) and the insets listener over PageMetrics, which
// nothing creates either, and the kinds over a ViewHolderAdapter and over the my-book list's BookActionHandler. This
// file stays in pending/. The toast callback over a ReaderHost (onToast): nothing hands a MultiActionHandler to a
// ToastCallback's user.
public final class MultiActionHandlerUncreatedRoles implements Comparable2, ItemSelectionListener, WindowInsetsListener, BaseStore, ToastCallback {
    public static final FlagHolder defaultHolder = new FlagHolder((byte) 1);
    public final byte kind;
    public final Object target;

    public MultiActionHandlerUncreatedRoles(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 29:
                target = new DialogCallback((byte) 10);
                return;
            default:
                {
                    TypeRegistry source;
                    try {
                        source = (TypeRegistry) Class.forName("")
                                .getDeclaredMethod("", null).invoke(null, null);
                    } catch (Exception e) {
                        source = defaultHolder;
                    }
                    TypeRegistry[] sources = {FlagHolder.base, source};
                    CompositeSource compositeSource = new CompositeSource();
                    compositeSource.sources = sources;
                    Charset charset = TextEncoding.charset;
                    target = compositeSource;
                    return;
                }
        }
    }

    @Override
    public final ImageModelLoader createAdapter(CopyTask task) {
        return new BookAdapter((DialogCallback) this.target, (byte) 1);
    }

    @Override
    public final Object instantiate() {
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e2) {
            throw new RuntimeException("" + ReflectionUtil.describe(constructor) + "", e2);
        } catch (InvocationTargetException e3) {
            ThrowingAdapter.throwRuntimeWrapped("" + ReflectionUtil.describe(constructor) + "", e3.getCause());
            return null;
        } catch (IllegalAccessException e4) {
            ReflectionAccessor accessor = ReflectionUtil.accessor;
            ThrowingAdapter.throwRuntimeWrapped("", e4);
            return null;
        }
    }

    @Override
    public final boolean isSelected(MenuBuilder menu) {
        Window.Callback callback = ((MenuHost) this.target).window.getCallback();
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public final void setSelected(MenuBuilder menu, boolean z) {
        ((MenuHost) this.target).closeMenu(menu);
    }

    public MultiActionHandlerUncreatedRoles(SdkHelper sdkHelper, BookSource bookSource) {
        kind = 2;
        target = bookSource;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat slotSource) {
        PageMetrics pageMetrics = (PageMetrics) this.target;
        pageMetrics.insetsA = slotSource.insetA();
        pageMetrics.insetsB = slotSource.insetB();
        pageMetrics.insetsC = slotSource.insetC();
        pageMetrics.applyInsets();
        return slotSource;
    }

    // Kinds over a ViewHolderAdapter (8, made only by ViewHolderAdapterUncreatedRoles) and over the my-book list's
    // BookActionHandler (nothing makes one): the load task's callback and the book list's refresh and load.
    public final void registerCallback() {
        BookLoadTask bookLoadTask = (BookLoadTask) ((ViewHolderAdapter) this.target).target;
        ShelfActionHandler shelfActionHandler = new ShelfActionHandler(this, (byte) 7);
        int i = BookLoadTask.pendingCount;
        bookLoadTask.addCallback(shelfActionHandler);
    }

    // The my-book list as the add-to-shelf dialog's list (BaseStore): the add at once.
    @Override
    public final void insertRows(long j, List list, Map map, ArrayList arrayList) {
        MyBookListActivity myBookListActivity = (MyBookListActivity) ((BookActionHandler) this.target).target;
        DialogUtil.trackEvent(myBookListActivity, myBookListActivity.getText(2131886986), MultiActionHandler.class.getName(), myBookListActivity.getText(2131887031));
        myBookListActivity.updateBookshelf(j, list);
        myBookListActivity.refreshAdapter();
        myBookListActivity.refreshList();
        myBookListActivity.applyBooks(list, map, arrayList);
    }

    // The list read again.
    @Override
    public final LinkedList loadItems() {
        MyBookListActivity myBookListActivity = (MyBookListActivity) ((BookActionHandler) this.target).target;
        myBookListActivity.refreshList();
        return myBookListActivity.bookList;
    }

    // The add in the background.
    @Override
    public final void updateRows(long j, List list, Map map, ArrayList arrayList) {
        MyBookListActivity myBookListActivity = (MyBookListActivity) ((BookActionHandler) this.target).target;
        DialogUtil.trackEvent(myBookListActivity, myBookListActivity.getText(2131886986), MultiActionHandler.class.getName(), myBookListActivity.getText(2131887039));
        new BookLoader2(myBookListActivity, j, list, map, arrayList).execute(new Void[0]);
    }

    @Override
    public final void onToast(Toast toast) {
        if (toast != null) {
            ((ReaderHost) this.target).reader.toast = toast;
        }
    }
}
