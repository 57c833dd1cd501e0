package jp.galnorex.kreader.android.epub.viewer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightEditPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;
import jp.galnorex.kreader.android.epub.widget.bottomsheet.HandleOnlyBottomSheetBehavior;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.SuspendProbes;
import unnamed.BookshelfMenuPopup;
import unnamed.StringDecoder;
import unnamed.ResultCodeMap;
import unnamed.BookBounds;
import unnamed.BookItem;
import unnamed.AnchorUriCallback;
import unnamed.RegisteredLauncher;
import unnamed.ActivityCoroutine;
import unnamed.ErrorThrower;
import unnamed.LazyValue;
import unnamed.ReaderActionHandler;
import unnamed.PrefKeys;
import unnamed.TextStyle;
import unnamed.CallbackHub;
import unnamed.ViewerComponentManager;
import unnamed.ViewerComponentHolder;
import unnamed.StringFormatter;
import unnamed.BaseReaderActivity;
import unnamed.CoroutineInterceptKt;
import unnamed.ConfigSource2;
import unnamed.CustomViewListener;
import unnamed.ViewerCustomViewListener;
import unnamed.CollectionJoiner;
import unnamed.PageRequest;
import unnamed.CallbackContinuation;
import unnamed.SuspendTask;
import unnamed.ReaderSession;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * ビューワActivity
 */
public final class EpubViewerActivity extends BaseReaderActivity implements ViewerComponentHolder {

    public final LazyValue lazyStateC;


    public HandleOnlyBottomSheetBehavior bottomSheetBehavior;

    public BookPageView pageView;

    public View overlayView;

    public View overlayViewSelectedItem;

    public ImageView selectedItemIcon;

    public ImageView bookmarkIcon;

    public ReaderSession readerSession;

    public final AtomicBoolean busyFlag;

    public boolean highlightSelected;

    public final ArrayList pendingActions;

    public ConfigSource2 highlightController;

    public BookshelfMenuPopup annotationController;

    public KeywordSearchPopupView keywordSearchPopup;

    public HighlightPopupView highlightPopup;

    public HighlightEditPopupView highlightEditPopup;


    public final HashMap highlightMap;

    public final RegisteredLauncher activityResultLauncher;

    public volatile ViewerComponentManager sharedComponent;

    public final Object lock = new Object();

    public final Object loadPagesSuspend(PageRequest[] pages, Continuation continuation) {
        CallbackContinuation callback = new CallbackContinuation(0x1, CoroutineInterceptKt.intercepted(continuation));
        callback.initCancellability();
        BookPageView pageView = this.pageView;
        if(pageView != null) {
            pageView.b(pages, new CallbackHub(callback, (byte)4), false);
            Object result = callback.getResult();
            if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                SuspendProbes.probeCoroutineSuspended(continuation);
            }

            return result;
        }

        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 21));
        throw null;
    }

    public final Object getCurrentAnchorUriSuspend(SuspendTask continuation) {
        CallbackContinuation callback = new CallbackContinuation(0x1, CoroutineInterceptKt.intercepted(continuation));
        callback.initCancellability();
        BookPageView pageView = this.pageView;
        if(pageView != null) {
            pageView.F(new AnchorUriCallback(callback));
            Object result = callback.getResult();
            if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                SuspendProbes.probeCoroutineSuspended(continuation);
            }

            return result;
        }

        ErrorThrower.throwUninitialized(StringDecoder.decode(675, ""));
        throw null;
    }

    public final ViewerComponentManager getSharedComponent() {
        ViewerComponentManager sharedComponent = this.sharedComponent;
        if(sharedComponent != null) {
            return this.sharedComponent;
        }

        synchronized (this.lock) {
            if(this.sharedComponent == null) {
                this.sharedComponent = new ViewerComponentManager(this);
            }
        }

        return this.sharedComponent;
    }

    public final Object navigateToLinkSuspend(Uri uri, Continuation continuation) {
        CallbackContinuation callback = new CallbackContinuation(0x1, CoroutineInterceptKt.intercepted(continuation));
        callback.initCancellability();
        BookPageView pageView = this.pageView;
        if(pageView != null) {
            pageView.H(uri, new ReaderActionHandler(callback, (byte)2));
            Object result = callback.getResult();
            if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                SuspendProbes.probeCoroutineSuspended(continuation);
            }

            return result;
        }

        ErrorThrower.throwUninitialized(StringDecoder.decode(3127, ""));
        throw null;
    }

    public final void dismissCustomView() {
        BookPageView pageView = this.pageView;
        if(pageView != null) {
            CustomViewListener listener = pageView.getCustomViewListener();
            ViewerCustomViewListener customView = listener instanceof ViewerCustomViewListener ? (ViewerCustomViewListener) listener : null;
            if(customView != null) {
                customView.dismiss();
            }
            return;
        }

        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 96));
        throw null;
    }

    public final Object loadBookIfNotBusy(Continuation jo) {
        ActivityCoroutine cont;
        if(jo instanceof ActivityCoroutine && (((ActivityCoroutine) jo).label & Integer.MIN_VALUE) != 0) {
            cont = (ActivityCoroutine) jo;
            cont.label -= Integer.MIN_VALUE;
        }
        else {
            cont = new ActivityCoroutine(this, jo);
        }
        Object resultObj = cont.result;
        Object suspendReturn = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(cont.label) {
            case 0: {
                ResultKt.throwOnFailure(resultObj);
                if(this.busyFlag.get()) {
                    return Unit.INSTANCE;
                }

                cont.label = 1;
                resultObj = this.loadBookFromUri(cont);
                if(resultObj == suspendReturn) {
                    return suspendReturn;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(resultObj);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(899, ""));
            }
        }

        boolean ok = (Boolean) resultObj;
        if(ok) {
            this.createStoreHelper().record(this.getBook(), this.getBook().getBookId(), -1L, this.getBook().getVolumeId(), this.getBook().getFormat(), -1L);
        }

        return Unit.INSTANCE;
    }

    public final void returnToPreviousScreen() {
        int pageIndex = this.getCurrentPageIndex();
        int pageCount = this.getPageCount();
        if(pageIndex <= 0 || pageCount <= 0) {
            pageCount = -1;
        }
        else {
            pageCount = (pageIndex >= pageCount ? 100 : ((int)(((float)pageIndex) * 100f / ((float)pageCount))) == 0 ? 1 : ((int)(((float)pageIndex) * 100f / ((float)pageCount))));
        }

        if(pageCount == 100) {
            this.highlightSelected = this.isVisible().enabled;
        }

        if(ErrorThrower.areEqual(this.getState(), BookDetailViewActivity.class)) {
            BookDetailViewActivity.selectedFilterItem = null;
        }
        else if(ErrorThrower.areEqual(this.getState(), MyBookListActivity.class)) {
            BookshelfListActivity.openMyBookListWithOptions(this, false, null, false, false, false);
        }
        else if(!ErrorThrower.areEqual(this.getState(), NonDrmBookListActivity.class)) {
            BookshelfViewPagerActivity.isDownloading = true;
            BookListActivity.needsRefresh = true;
        }

        PrefKeys.beforeFinish(this);
        this.finish();
    }

    public final void setSheetDraggable(boolean enabled) {
        HandleOnlyBottomSheetBehavior sheetBehavior = this.bottomSheetBehavior;
        if(sheetBehavior != null) {
            sheetBehavior.K = !enabled;
            return;
        }

        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 387));
        throw null;
    }

    public final BookBounds getBookBounds() {
        BookBounds bounds;
        ConfigSource2 highlightController = this.highlightController;
        int version = highlightController == null ? 0 : highlightController.getVersion();
        switch(version == 0 ? -1 : ResultCodeMap.mapping[StringFormatter.ordinalOf(version)]) {
            case 1: {
                bounds = BookBounds.PRIMARY;
                break;
            }
            case 2: {
                bounds = BookBounds.SECONDARY;
                break;
            }
            default: {
                bounds = BookBounds.DEFAULT;
            }
        }

        return bounds;
    }

    public final void updateHighlightMap(String key, String value) {
        Collection values;
        if(value.length() == 0) {
            this.highlightMap.remove(key);
        }
        else {
            this.highlightMap.put(key, value);
        }

        if(this.pageView != null) {
            TextStyle configuration = this.pageView.getConfiguration();
            values = this.highlightMap.values();
            configuration.highlightStyles = CollectionJoiner.joinToString(values, " ", null, null, null, 62);
            return;
        }

        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 4));
        throw null;
    }

    public final BookItem getBook() {
        return (BookItem)this.lazyStateC.getValue();
    }
}
