/*
 * Handles taps on bookshelf groups and requests to open a book's cover selection. onResult expands
 * the chosen group: it keeps only the group's selected books, collapses every other expanded
 * group, removes any existing detail row, and inserts a new detail entry through insertGroupEntry.
 * Each change to the shared items list is followed by the matching adapter notification so the
 * RecyclerView stays in step. openCoverImage launches the cover-selection screen when the book has
 * no file on disk, and otherwise asks first through a choice dialog. The two constructors fill the
 * same fields in different argument orders.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;

public final class ViewHolderState implements Callback5 {
    /**
     * Holds a RecyclerView or a ShelfDataSource depending on the constructor; no method here reads
     * it.
     */
    public final Object source;
    public final BookshelfViewGroup group;
    public final long bookId;
    public final BookshelfViewPagerActivity activity;
    public final ArrayList items;

    public ViewHolderState(BookshelfViewPagerActivity activity, BookshelfAdapter adapter, BookshelfViewGroup detailView, long j, RecyclerView obj, ArrayList arrayList) {
        this.activity = activity;
        this.adapter = adapter;
        this.group = detailView;
        this.bookId = j;
        this.source = obj;
        this.items = arrayList;
    }

    public ViewHolderState(BookshelfViewPagerActivity activity, ArrayList items, BookshelfViewGroup viewGroup, ShelfDataSource source, long l, BookshelfAdapter bookshelfAdapter) {
        this.activity = activity;
        this.items = items;
        this.group = viewGroup;
        this.source = source;
        this.bookId = l;
        this.adapter = bookshelfAdapter;
    }

    public final BookshelfAdapter adapter;

    /**
     * 選択された項目を展開して詳細表示
     */
    @Override
    public final void onResult(BookItem cacheEntry) {
        BookshelfAdapter observable = adapter;

        //詳細表示
        final BookGroup group2 = (BookGroup) cacheEntry;
        // Taken before any removal, so it is the group's original position, or -1 if the group is
        // absent.
        final int currentPos = items.indexOf(group2);
        // A collapsed group has its series shown; an expanded one clears both the shown series and
        // the detail position to -1.
        if (group2.collapsed) {
            group.setShowingSeriesId(group2.seriesId);
        } else {
            group.setShowingSeriesId(-1);
            group.setDetailBookPosition(-1);
        }


        //表示する書籍をセット
        final ArrayList<BookItem> receiveItems = new ArrayList<BookItem>();
        // Every item in the group must be a DownloadableBook, or the cast throws.
        for (Iterator localIterator = group2.items.iterator(); localIterator.hasNext();) {
            BookItem bookitem = (BookItem) localIterator.next();
            if (((DownloadableBook) bookitem).selected) {
                receiveItems.add(bookitem);
            }
        }
        group2.replaceSelection(receiveItems);

        //折りたたむセットを検索
        ArrayList<Integer> shrinkIndex = new ArrayList<Integer>();
        NullCallback tagRemove = null;
        int index2 = -1;
        int tagIndex = -1;
        // The last detail row (NullCallback) found wins, and tagIndex records its position. Every
        // expanded group, including the tapped one if it was open, is marked collapsed. index2
        // ends up as the position of the last such group.
        for (int i = 0; i < items.size(); i++) {
            BookItem book = (BookItem) items.get(i);
            if (book instanceof NullCallback) {
                tagRemove = (NullCallback) book;
                tagIndex = items.indexOf(tagRemove);
            }
            if (book instanceof BookGroup) {
                final BookGroup tag = (BookGroup) book;
                if (!tag.collapsed) {
                    index2 = items.indexOf(tag);
                    tag.collapsed = true;
                    shrinkIndex.add(items.indexOf(tag));
                }
            }
        }

        final long tagBookId = bookId;
        // When a detail row exists, this branch always returns and never reaches the plain insert
        // below.
        if (tagRemove != null) {
            ArrayList<BookItem> oldSetTmp = new ArrayList<BookItem>();
            for (Iterator oldIterator = tagRemove.group.items.iterator(); oldIterator.hasNext();) {
                BookItem old = (BookItem) oldIterator.next();
                if (((DownloadableBook) old).selected) {
                    oldSetTmp.add(old);
                }
            }

            // With no group expanded, nothing is removed or inserted and the method just returns.
            if (index2 != -1) {
                ((BookGroup) items.get(index2)).replaceSelection(oldSetTmp);

                //縮小
                for (final Integer shrinkIndex2 : shrinkIndex) {
                    // Collapsed rows are notified before the detail row is removed, while the
                    // recorded indices still match the list.
                    adapter.notifyItemChanged(shrinkIndex2);
                }

                final ImageView ss = (ImageView) activity.findViewById(R.id.im_bookshelf_item_type);
                if (ss != null) {
                    ss.setVisibility(View.INVISIBLE);
                }
                items.remove(tagIndex);
                observable.notifyItemRangeRemoved(tagIndex, 1);

                // Tapping the group that was already open only closes its detail.
                if (index2 == currentPos) {
                    group.findViewById(R.id.im_detailbook_cover_detail).setVisibility(View.GONE);
                    return;
                }

                int bookPosition = activity.columnCountFor(tagBookId);
                int detailYPos;
                // 削除した項目より後ろにある場合は位置が一つ前にずれる
                if (currentPos <= tagIndex) {
                    // For example, with the detail row at 4 and the tapped group at 7, the removal
                    // moves the group to 6, so 6 is passed.
                    detailYPos = BookshelfViewPagerActivity.insertGroupEntry(group2, currentPos, items, bookPosition);
                } else {
                    detailYPos = BookshelfViewPagerActivity.insertGroupEntry(group2, currentPos - 1, items, bookPosition);
                }
                observable.notifyItemRangeInserted(detailYPos, 1);

                if (DisplayMode.LIST == adapter.displayMode) {
                    // Refreshes rows after the new entry, with the count clamped at 0. For
                    // example, size 10 and detailYPos 3 give start 4 and count max(10-1-4,0) = 5.
                    adapter.notifyItemRangeChanged(detailYPos + 1, Math.max(items.size() - 1 - (detailYPos + 1), 0));
                }

                group.findViewById(R.id.im_detailbook_cover_detail).setVisibility(View.GONE);
            }
            return;
        }

        // No detail row was open, so the entry goes straight in at the tapped group's position,
        // using the column count for this book.
        int detailYPos = BookshelfViewPagerActivity.insertGroupEntry(group2, currentPos, items,
                activity.columnCountFor(tagBookId));
        observable.notifyItemRangeInserted(detailYPos, 1);

        // The cover view is shown here but hidden in the replace path above.
        group.findViewById(R.id.im_detailbook_cover_detail).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCancel() {
    }

    /**
     * 表紙選択画面を開く。ファイルがある場合はダイアログを表示
     */
    public final void openCoverImage() {
        final long bookId = this.bookId;
        final BookshelfViewGroup detailView = this.group;

        // 詳細情報が表示されている場合
        if (activity.isDetailOpen) {
            return;
        }

        // The local path is keyed by the book id as a string; the cache path below is keyed by the
        // stored file name.
        final String localFile = Analytics.getFilePath(activity, String.valueOf(bookId));
        FileWrapper f = new FileWrapper(localFile);

        BookInfo bookInfo = activity.bookDataStore.findByKey(String.valueOf(bookId));
        if (bookInfo != null) {
            final String downloadFile = Analytics.getCachePath(activity, bookInfo.fileName);
            FileWrapper d = new FileWrapper(downloadFile);

            // Which file counts depends on the book type: a local-file book checks f, a download
            // book checks d.
            final boolean hasLocalFile = bookInfo.type == BookType.LOCAL_FILE.value
                    && f.exists();
            final boolean hasDownloadFile = bookInfo.type == BookType.DOWNLOAD_FILE.value
                    && d.exists();

            // With no file present, the cover screen opens directly, using request code 12 for the
            // result.
            if (!(hasLocalFile || hasDownloadFile)) {
                final Intent intent = new Intent();
                intent.setClass(activity.getApplicationContext(), CoverSelectImageActivity.class);

                intent.putExtra(
                        StringDecoder.decode(45, ""),
                        bookId);

                activity.startActivityForResult(intent, 12);

                // Animation
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeoutahalf);
                return;
            }

            // With a file present, the dialog's listener is given the activity, book id and detail
            // view it needs to continue after the user chooses.
            final ChoiceDialog d2 = new ChoiceDialog(activity, activity.getSupportFragmentManager(),
                    R.string.shelf_detail_cover_note_open_book,
                    (byte) 2);
            CoverDialogListener d2g = new CoverDialogListener();
            d2g.activity = activity;
            d2g.bookId = bookId;
            d2g.group = detailView;
            d2.tag = d2g;

            d2.show();
            return;
        }

        // Books missing from the data store also open the cover screen, with request code 12, but
        // under a separately decoded extra key.
        final Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), CoverSelectImageActivity.class);

        intent.putExtra(
                StringDecoder.decode(2565, ""),
                bookId);

        activity.startActivityForResult(intent, 12);

        // Animation
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeoutahalf);
    }
}
