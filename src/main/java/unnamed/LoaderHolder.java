package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Iterator;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

/**
 * Kind 7: what the bookshelf's sort dialog (a ShelfFragmentPagerAdapter of kind 1) works on: the bookshelf
 * screen, the shelf's current order, its adapter and the shelf view it was opened from. When the dialog closes,
 * the screen's paging follows the adapter's display mode again.
 * Kinds 15 and 27: the store's links that need the local books first (SyncHelper loads them, then calls
 * back): 15 opens the linked title on the bookshelf, 27 loads the linked url in the store's web view. A
 * load that the server refused for want of a login opens the login screen instead.
 */
public final class LoaderHolder implements LoadCallback {
    public final byte kind;
    public final BookshelfViewPagerActivity activity;
    public final DownloadState currentOrder;
    public final BookshelfAdapter adapter;
    public final View viewGroup;
    public final StoreWebViewClient2 client;
    public final Context context;
    public final String url;
    public final String titleId;
    public final Object callback;
    public final WebView webView;

    public LoaderHolder(BookshelfViewPagerActivity activity, DownloadState currentOrder, BookshelfAdapter adapter, View viewGroup, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.currentOrder = currentOrder;
        this.adapter = adapter;
        this.viewGroup = viewGroup;
        this.client = null;
        this.context = null;
        this.url = null;
        this.titleId = null;
        this.callback = null;
        this.webView = null;
    }

    public LoaderHolder(StoreWebViewClient2 client, Context context, String url, String titleId, byte kind) {
        this.kind = kind;
        this.activity = null;
        this.currentOrder = null;
        this.adapter = null;
        this.viewGroup = null;
        this.client = client;
        this.context = context;
        this.url = url;
        this.titleId = titleId;
        this.callback = null;
        this.webView = null;
    }

    public LoaderHolder(StoreWebViewClient2 client, Object callback, WebView webView, String url, Context context) {
        this.kind = 27;
        this.activity = null;
        this.currentOrder = null;
        this.adapter = null;
        this.viewGroup = null;
        this.client = client;
        this.context = context;
        this.url = url;
        this.titleId = null;
        this.callback = callback;
        this.webView = webView;
    }

    @Override
    public final void onLoaded(HashMap results) {
        if (this.kind == 15) {
            BookshelfListActivity.openBookshelf(this.client.activity, this.titleId, AppConstants2.SOURCE_STORE_BOOKSHELF);
        } else if (this.kind == 27) {
            this.webView.loadUrl(this.url, this.client.activity.getRequestHeaders());
        }
    }

    @Override
    public final void onResult(HashMap statuses) {
        Iterator iterator = statuses.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == BookSource5.UNAUTHORIZED) {
                AppDataResetter.openLoginScreen(this.client.activity);
                return;
            }
        }
        onLoaded(statuses);
    }
}
