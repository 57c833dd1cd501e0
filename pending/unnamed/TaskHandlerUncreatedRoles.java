package unnamed;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// Roles of TaskHandler that nothing in the tree reaches any more (no caller of flushPages, no TaskHandler made over a
// FragmentHostAdapter; no TaskHandler made over a ByteWrapperBase for the my-book list's load answer), moved here
// verbatim so that the hub compiles. This file stays in pending/.
public final class TaskHandlerUncreatedRoles implements LoadCallback {
    public final byte kind;
    public Object target;

    public TaskHandlerUncreatedRoles(Object object, byte kind) {
        this.kind = kind;
        this.target = object;
    }

    public final void flushPages() {
        ((FragmentHostAdapter) this.target).pageHost.flush();
    }

    @Override
    public final void onResult(HashMap hashMap) {
        ByteWrapperBase holder = (ByteWrapperBase) this.target;
        MyBookListActivity activity = (MyBookListActivity) holder.tertiary;
        BookItem book = (BookItem) holder.secondary;
        activity.onBookUpdated(book.getId());
    }

    @Override
    public final void onLoaded(HashMap hashMap) {
        ByteWrapperBase holder = (ByteWrapperBase) this.target;
        MyBookListActivity activity = (MyBookListActivity) holder.tertiary;
        BookItem bookItem = activity.bookLoader.findBook((String) holder.primary);
        activity.reloadList();
        if (bookItem == null) {
            activity.onBookUpdated(((BookItem) holder.secondary).getId());
            return;
        }
        if (PrefKeys.isDownloadEnabled(activity.appContext) && PageCacheUtils.isCached(bookItem.getLocalPath())) {
            activity.onBookUpdated(((BookItem) holder.secondary).getId());
            return;
        }
        String bookId = bookItem.getBookId();
        bookItem.getStoreId();
        DefaultValues defaults = DefaultValues.DEFAULT;
        BookItem book = (BookItem) holder.secondary;
        ReadingDirection direction = FeatureFlags.directionFor(bookItem, activity.appContext);
        boolean restricted = bookItem.isRestricted();
        BookInfo2 bookInfo2 = new BookInfo2(bookId, defaults, false, false, book, direction, restricted);
        TaskManager.processItem(activity.appContext, bookInfo2);
        activity.onBookUpdated(((BookItem) holder.secondary).getId());
    }
}
