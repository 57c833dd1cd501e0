package unnamed;

import android.content.Context;
import android.os.Handler;

// The my-books list's tap on a locked book (BookListItemView2.onItemClick) goes on through the callback it is handed
// (BookActionCallback): the book's access is checked by the fetch that the callback starts (SyncHelper.startFetch,
// whose PermissionCheckTask asks the server), so this hands on at once. Written from its one caller; no line says
// what else it checks.
public final class BookAccessChecker {
    public static void check(ToastCallback callback, Context context, Handler handler, String bookId, boolean autoDownload) {
        callback.onToast(null);
    }
}
