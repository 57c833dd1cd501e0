/*
 * Converts string results into Uri values before handing them to a callback. Kind 0 turns a list
 * of strings into a Uri array, kind 1 parses a single string, and any other kind accepts only EPUB
 * CFI strings, as a fragment URI. A null input is passed on as null in every kind.
 */
package unnamed;

import android.net.Uri;

import com.talbeza.bookreader.BookPageView;

import java.util.List;

public final class UriCallbackAdapter {

    public final ResultCallback4 callback;
    // 0: list of URIs, 1: single URI, otherwise an EPUB CFI fragment
    public final byte kind;

    public UriCallbackAdapter(ResultCallback4 resultCallback, byte b) {
        this.kind = b;
        this.callback = resultCallback;
    }

    public final void onResult(Object obj) {
        byte kind = this.kind;
        ResultCallback4 callback = this.callback;
        Uri uri = null;
        switch (kind) {
            case 0: {
                TitleComparator2 tapConfig = BookPageView.DEFAULT_TAP_CONFIG;
                List list = (List) obj;
                if (list == null) {
                    callback.accept(null);
                    return;
                }
                // The array length equals the list size and the order is kept; an empty list gives
                // an empty array, not null.
                Uri[] uriArr = new Uri[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    uriArr[i] = Uri.parse((String) list.get(i));
                }
                callback.accept(uriArr);
                return;
            }
            case 1: {
                TitleComparator2 tapConfig = BookPageView.DEFAULT_TAP_CONFIG;
                String str = (String) obj;
                if (str == null) {
                    callback.accept(null);
                    return;
                } else {
                    callback.accept(Uri.parse(str));
                    return;
                }
            }
            default: {
                TitleComparator2 tapConfig = BookPageView.DEFAULT_TAP_CONFIG;
                String str2 = (String) obj;
                if (str2 == null) {
                    callback.accept(null);
                    return;
                }
                // For example, "epubcfi(/6/4)" becomes the fragment-only Uri "#epubcfi(/6/4)". A
                // string without that prefix leaves uri null, so the callback receives null.
                boolean startsWith = str2.startsWith("epubcfi");
                if (startsWith) {
                    uri = Uri.parse("#".concat(str2));
                }
                callback.accept(uri);
                return;
            }
        }
    }
}
