/*
 * One click listener serves four screens: kind selects the branch, target is the adapter or view
 * the listener belongs to, and index is the clicked position. Kind 0 opens the cover position
 * editor when a current local copy of the book exists. Otherwise it starts a download when
 * credentials exist and no task is pending, or it shows a dialog. Kind 1 opens a cached item from
 * the finish-reading list, and kind 2 opens the position editor for a thumbnail. Any other kind
 * acts on the current text selection in the page view.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class ActionClickListener9 implements View.OnClickListener {
    /**
     * The runtime type must match kind. A mismatched pairing fails with ClassCastException inside
     * onClick.
     */
    public final Object target;
    /**
     * Position in the target's items list, read only by kinds 0 to 2.
     */
    public final int index;
    public final byte kind;

    public ActionClickListener9(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                RecyclerAdapterItems recyclerAdapterItems = (RecyclerAdapterItems) target;
                ActivityHelper activityHelper = recyclerAdapterItems.clickListener;
                // With no listener attached, the click is ignored.
                if (activityHelper == null) {
                    return;
                }
                BookItem2 item = (BookItem2) recyclerAdapterItems.items.get(index);
                String itemId = item.id;
                BookEntry4 book = new BookEntry4();
                book.id = itemId;
                BookLoader bookLoader = (BookLoader) activityHelper.target;
                // The new entry carries only the item's id. It is stored in the loader before its
                // download state is checked.
                bookLoader.entryHolder.set(book);
                boolean downloaded = book.isDownloaded(bookLoader.getActivity());
                // A usable local copy opens the position editor directly
                if (downloaded && !book.needsUpdate(bookLoader.getActivity())) {
                    // The three extras carry BookType.LIST, the clicked item and the loader's
                    // bookId. Their keys come from StringDecoder.decode.
                    Intent intent = new Intent(bookLoader.getActivity(), CoverAdjustPositionActivity.class);
                    int seed = StringDecoder.seed();
                    intent.putExtra(StringDecoder.decode(4, seed * 5 % seed != 0 ? StringDecoder.decode(75, "") : ""), BookType.LIST);
                    int seed2 = StringDecoder.seed();
                    intent.putExtra(StringDecoder.decode(5, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(6, "") : ""), item);
                    int seed3 = StringDecoder.seed();
                    intent.putExtra(StringDecoder.decode(74, (seed3 << 1) % seed3 != 0 ? ClientStreamTracer$1.equals("", 86) : ""), bookLoader.bookId);
                    bookLoader.startActivity(intent);
                    return;
                }
                if (new BookActionHandler(bookLoader.getActivity(), (byte) 24).hasCredentials()) {
                    // A MultiDownloadTask wrapping a CopyTask for this entry and item starts only
                    // when TaskManager.hasItems is false. Otherwise a busy notice is shown and
                    // nothing starts.
                    boolean y = TaskManager.hasItems();
                    if (!y) {
                        new MultiDownloadTask(bookLoader.getActivity(), new CopyTask(activityHelper, book, item, (byte) 0), (byte) 9).execute(new Void[0]);
                        return;
                    }
                    ActivityCleaner.showBusyNotice(bookLoader.getActivity(), null);
                    return;
                }
                // Without credentials, an alert built from resource ids is shown. Its positive
                // button dispatches through ClickDispatcher3 with tag 10 on the helper, and its
                // negative button has no listener.
                new AlertDialog.Builder(bookLoader.getActivity()).setTitle(2131887612).setMessage(2131887611).setPositiveButton(2131887352, new ClickDispatcher3(activityHelper, (byte) 10)).setNegativeButton(2131886491, null).show();
                return;
            case 1:
                FinishReadingAdapter finishReadingAdapter = (FinishReadingAdapter) target;
                // The adapter's callback is notified before the cached item opens, and
                // openBookItem receives false.
                finishReadingAdapter.callback.onReady();
                FinishReadingActivity finishReadingActivity = finishReadingAdapter.activity;
                CachedItem cachedItem = (CachedItem) finishReadingAdapter.items.get(index);
                finishReadingActivity.bookDao.openBookItem(cachedItem, false);
                return;
            case 2:
                ThumbnailAdapter2 thumbnailAdapter2 = (ThumbnailAdapter2) target;
                MediaSessionHelper mediaSessionHelper = thumbnailAdapter2.loader;
                if (mediaSessionHelper == null) {
                    return;
                }
                BookItem2 item2 = (BookItem2) thumbnailAdapter2.items.get(index);
                Fragment fragment = (CoverFragment) mediaSessionHelper.target;
                Intent intent2 = new Intent(fragment.getActivity(), CoverAdjustPositionActivity.class);
                int seed4 = StringDecoder.seed();
                // Same extras as kind 0, except the book type is THUMBNAIL.
                intent2.putExtra(StringDecoder.decode(5, seed4 * 3 % seed4 != 0 ? ClientStreamTracer$1.equals("", 107) : ""), BookType.THUMBNAIL);
                int seed5 = StringDecoder.seed();
                intent2.putExtra(StringDecoder.decode(6, seed5 * 3 % seed5 != 0 ? StringDecoder.decode(69, "") : ""), item2);
                int seed6 = StringDecoder.seed();
                // The bookId comes from the hosting activity. This cast fails if the fragment is
                // shown in any activity other than CoverSelectImageActivity.
                intent2.putExtra(StringDecoder.decode(481, seed6 * 5 % seed6 == 0 ? "" : StringDecoder.decode(20, "")), ((CoverSelectImageActivity) fragment.getActivity()).bookId);
                fragment.startActivity(intent2);
                return;
            default:
                // Every kind other than 0, 1 and 2 lands here, so its target must be a
                // SearchPopupView.
                PageViewActivity activity = ((SearchPopupView) target).activity;
                Uri selectionRange = activity.bookPageView.getSelectionRange();
                if (selectionRange != null) {
                    // The count is taken for bookId2. For example, 49 lets the selection be
                    // observed, while 50 or more shows the error dialog instead.
                    int count = activity.bookShelf.countRows(activity.bookId2);
                    // Below 50 the selection is handled, otherwise an error dialog is shown
                    if (count < 50) {
                        activity.bookPageView.observeSelection(selectionRange, new ReaderActionHandler(this, (byte) 21));
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, 2131952009));
                    builder.setTitle(2131887213);
                    builder.setMessage(2131887221);
                    builder.setPositiveButton(2131887352, null);
                    builder.show();
                    return;
                }
                // With no selection range, the page view's selection is cleared.
                activity.bookPageView.clearSelection();
                return;
        }
    }
}
