package unnamed;

import android.webkit.CookieManager;

import jp.galnorex.kreader.android.epub.books.AddingBookListActivity;
import jp.galnorex.kreader.android.epub.books.SelectingBookshelfListActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;

// Callbacks chosen by kind:
// 17: the cookies that the store's server set (AsyncJob kind 8) are handed to the web view's cookie store for the
//     server address, then the page (second) that the store (first) put off is loaded.
// 1, 27: the notice about the books' origin was confirmed on the adding screen (1) or the shelf choice screen (27):
//     the move to the chosen shelf (second) goes on.
public final class TypedDispatcher implements StringCallback, ConfirmListener2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TypedDispatcher(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onMessage(String cookies) {
        if (this.kind == 17) {
            InnerStoreActivity activity = (InnerStoreActivity) this.first;
            if (cookies != null) {
                CookieManager manager = CookieManager.getInstance();
                String host = UrlParamBuilder.getApiClient(activity);
                for (String cookie : cookies.split("; ")) {
                    manager.setCookie(host, cookie);
                }
            }
            String url = (String) this.second;
            if (url != null) {
                activity.webView.loadUrl(url, activity.getRequestHeaders());
            }
        }
    }

    @Override
    public final void confirm() {
        if (this.kind == 1) {
            ((AddingBookListActivity) this.first).applyBookshelfAction((ShelfTarget) this.second);
        } else if (this.kind == 27) {
            ((SelectingBookshelfListActivity) this.first).applySelection((ShelfTarget) this.second);
        }
    }
}
