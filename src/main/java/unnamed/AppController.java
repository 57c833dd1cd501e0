package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.loader.app.LoaderManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

// One holder class serving several roles: the parameters of a request or download (host, context, state,
// cache, session), a book to open after sign-in (activity, bookId, productId, url, request), and the lazy view
// model of a screen (class, store, factory and extras producers in host, context, state and cache).
public final class AppController implements Playback, ResultCallback4 {
    public final byte kind;
    public Object host;
    public Object context;
    public Object state;
    public Object cache;
    public Object session;
    public Object loader;
    public Object listener;
    public BaseReaderActivity activity;
    public String bookId;
    public String productId;
    public String url;
    public BookRequest request;
    public ViewModel value;

    public AppController() {
        this.kind = 0;
    }

    public AppController(byte kind) {
        this.kind = kind;
    }

    // The page viewer's highlight request (PageViewActivity.showPopup: state the viewer) answered with the pages on
    // screen (BookPageView.getCurrentPageUris): the viewer shows its highlight menu.
    @Override
    public final void accept(Object value) {
        Uri[] uris = (Uri[]) value;
        if (uris == null) {
            uris = new Uri[0];
        }
        ((PageViewActivity) this.state).showHighlightMenu(this, uris);
    }

    public AppController(Object host) {
        this.kind = 1;
        this.host = host;
    }

    public AppController(Object host, Object state, Object session) {
        this.kind = 2;
        this.host = host;
        this.state = state;
        this.session = session;
    }

    public AppController(Object host, Object context, Object state, Object cache) {
        this.kind = 3;
        this.host = host;
        this.context = context;
        this.state = state;
        this.cache = cache;
    }

    // Opens a signed, restricted book after the licence server's check (LicenseCheckCallback).
    public static void startLoader(LoaderManager loaderManager, Activity activity, BookRepository2 repository, BookItem book, String caption) {
        loaderManager.restartLoader(3, null, new LicenseCheckCallback(activity, repository, book, caption)).forceLoad();
    }

    // The view model, made on first use by the producers given to the constructor.
    public final ViewModel getValue() {
        if (value != null) {
            return value;
        }
        ViewModelStore store = null;
        ViewModelProvider.Factory factory = null;
        CreationExtras extras = CreationExtras.Empty.INSTANCE;
        for (Object producer : new Object[]{context, state, cache}) {
            Object made = produce(producer);
            if (made instanceof ViewModelStore) {
                store = (ViewModelStore) made;
            } else if (made instanceof ViewModelProvider.Factory) {
                factory = (ViewModelProvider.Factory) made;
            } else if (made instanceof CreationExtras) {
                extras = (CreationExtras) made;
            }
        }
        Class modelClass = host instanceof Class ? (Class) host : ((ClassBasedDeclarationContainer) host).getJClass();
        value = new ViewModelProvider(store, factory, extras).get(modelClass);
        return value;
    }

    private static Object produce(Object producer) {
        if (producer instanceof NoArgFunction) {
            return ((NoArgFunction) producer).invoke();
        }
        if (producer instanceof Function0) {
            return ((Function0) producer).invoke();
        }
        return producer;
    }

    // As the follow-up of a book sync: the screen that asked for the book, and the book, product or page it waits for.
    // A failed sync tells the no-network notice once, as the other Playback bodies do.
    @Override
    public final void release2() {
        if (!BookActionTask.ready) {
            Toast.makeText(this.activity, 2131887502, 0).show();
            BookActionTask.ready = true;
        }
    }

    @Override
    public final boolean isActive() {
        return this.activity != null && !this.activity.isFinishing();
    }

    @Override
    public final boolean isReady() {
        return this.bookId != null || this.productId != null || this.url != null || this.request != null;
    }

    @Override
    public final boolean isPaused() {
        return this.activity == null || this.activity.isFinishing();
    }

    // The book is gone: nothing is waited for any more.
    @Override
    public final void reset2() {
        this.bookId = null;
        this.productId = null;
        this.url = null;
        this.request = null;
    }

    @Override
    public final boolean isEnded() {
        return !isReady();
    }
}
