package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class BookDeleteListener implements DialogInterface.OnClickListener {

    public final BookshelfListActivity activity;
    public final String bookKey;
    public final int position;

    public BookDeleteListener(BookshelfListActivity act, String bky, int pos) {
        this.activity = act;
        this.bookKey  = bky;
        this.position = pos;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {

        EventParams params = new EventParams();
        params.values.put(ExtraKey.BOOK_ID, String.valueOf(Long.parseLong(this.bookKey)));

        BookshelfListActivity a = this.activity;

        a.isActive = true;

        a.allBooks.remove(this.position);

        if (!this.bookKey.startsWith(StringDecoder.decodeXor(5, ""))) {
            a.bookIds.add(this.bookKey);
        }

        a.reloadList();
        a.flushPendingChanges();
        a.updateViews();
        a.updateFooterVisibility();

        ((ApplicationStatus) a.getApplication()).getClass();
        ((ApplicationStatus) a.getApplication()).getClass();

        BookCache2 yuiopap = new BookCache2(
                a, ApiTarget.BOOKSHELF, EventCategory.DELETE, null, params);

        if (!a.isEditing) {
            yuiopap.syncNow(true);
            return;
        }

        ShelfSyncRequest request = new ShelfSyncRequest(a, (byte) 0);
        RequestQueue.getInstance(a).enqueue(request.build());
        SendMode mode = SendMode.DELAYED;
        a.isEditing = false;

        // While editing, the event is sent with a delay.
        a.handler.postDelayed(new SendEventRunnable(yuiopap, (byte) 0), 800L);
    }
}
