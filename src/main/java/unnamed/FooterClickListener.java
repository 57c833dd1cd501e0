package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.AddingBookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;

// The footer's store buttons (FooterView: 0 the store, 1 the subscription store), and the buttons that add books to
// a shelf (BookshelfListAdapter: 0 from the device, 1 from the store, 2 from the book list).
public final class FooterClickListener implements View.OnClickListener {
    public final Object owner;
    public final Context context;
    public final byte kind;

    public FooterClickListener(Object owner, Context context, byte kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    public FooterClickListener(Object owner, byte kind) {
        this(owner, null, kind);
    }

    @Override
    public final void onClick(View view) {
        if (this.owner instanceof BookshelfListAdapter) {
            addBooks((BookshelfListAdapter) this.owner);
            return;
        }
        Intent intent = new Intent(this.context, InnerStoreActivity.class);
        intent.setFlags(335609856);
        // the store state that InnerStoreActivity.onStart reads, AppState.openUrl's default; the subscription store's
        // is the third, with which BaseWebViewActivity.updateStoreButtons turns its button off and the store's on
        intent.putExtra(StringDecoder.decode(133, ""), this.kind == 1 ? AppConstants2.SECONDARY : AppConstants2.DEFAULT);
        this.context.startActivity(intent);
    }

    private void addBooks(BookshelfListAdapter adapter) {
        Context activity = adapter.activity;
        Intent intent;
        switch (this.kind) {
            case 0:
                if (!ParcelWriter.isAvailable(activity)) {
                    return;
                }
                intent = new Intent(activity, NonDrmBookListActivity.class);
                break;
            case 1:
                intent = new Intent(activity, InnerStoreActivity.class);
                intent.putExtra(StringDecoder.decode(133, ""), AppConstants2.DEFAULT);
                break;
            default:
                intent = new Intent(activity, AddingBookListActivity.class);
                // the key that AddingBookListActivity.getBookId reads
                intent.putExtra(ClientStreamTracer$1.equals("", 56), adapter.activity.bookId);
                break;
        }
        activity.startActivity(intent);
    }
}
