/*
 * Dialog built by one of three constructors, each storing a variant that setupViews switches on to
 * attach one click listener. Variant 0 shows a page count and a vertical list driven by
 * BookListAdapter2, which is given the page and image-URL lists, the repositories and a PageDao on
 * the writable database. Variant 2 reads every row of one table through the given PageDao into a
 * list for InfoAdapter, and shows an empty view when there are none. Variant 1 only inflates the
 * given layout.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class BookDialog extends BaseDialog {
    public Object data;
    // Tells bindActions which constructor built this dialog.
    public final byte variant;
    /**
     * Holds the image-URL list in variant 0 and the loaded rows in variant 2; variant 1 leaves it
     * null.
     */
    public Object items;
    /**
     * Holds the page list in variant 0 and the PageDao in variant 2; variant 1 leaves it null.
     */
    public Object source;
    // The saved-search list (variant 2): told the entry that was picked, and whether the special entries changed.
    public ViewStateListener listener;

    public BookDialog(Context context, FragmentManager bookRef, BookRepository2 bookRepository, EntryStore entryStore,
                      AppDatabase appDatabase, List bookPages,
                      LinkedList bookImageUrls) {
        super(context, bookRef, 2131492911);
        this.variant = 0;
        this.source = bookPages;
        this.items = bookImageUrls;
        View dialogView = this.rootView;
        TextView pageCount = (TextView)dialogView.findViewById(2131296734);

        // Exactly one page picks the singular string; zero or many pages use the plural one, and
        // both get the count formatted in.
        if (bookPages.size() == 1) {
            pageCount.setText(String.format(context.getResources().getString(2131886370), bookPages.size()));
        } else {
            pageCount.setText(String.format(context.getResources().getString(2131886371), bookPages.size()));
        }

        RecyclerView recyclerView = (RecyclerView)dialogView.findViewById(2131296732);
        List imageUrls = (List)this.items;
        BookListAdapter2 adapter2 = new BookListAdapter2();
        adapter2.handler = new Handler();
        adapter2.inflater = LayoutInflater.from(context);
        adapter2.context = context;
        adapter2.bookImageUrls = imageUrls;
        adapter2.items = bookPages;
        adapter2.bookRepository = bookRepository;
        adapter2.entryStore = entryStore;
        adapter2.appDatabase = appDatabase;
        // The adapter gets its own PageDao opened on this writable database rather than sharing
        // one passed in.
        SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
        adapter2.pageDao = new PageDao(writableDatabase);
        adapter2.taggedHandler = new TaggedHandler(this, (byte) 17);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        CarouselDecoration carouselDecoration = new CarouselDecoration(context,
                Alignment.DEFAULT);
        // Orientation 1 is vertical, so items stack top to bottom.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(carouselDecoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter2);
    }

    public BookDialog(Context context, androidx.fragment.app.FragmentManager fragmentManager, PageDao pageDao) {
        super(context, fragmentManager, 2131493241);
        this.variant = 2;
        this.source = pageDao;
        ArrayList rows = new ArrayList();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(StringCodec.decode(5, ""));
        // Null columns, selection, grouping and having return every column of every row; only the
        // last argument, the ordering, is set.
        Cursor cursor = qb.query(pageDao.database, null, null, null, null, null,
                StringCodec.decode(-69, ""));

        try {
            while (cursor.moveToNext()) {
                PageDao.addRow(rows, cursor);
            }
        } catch (Throwable e) {
            // If reading fails, the cursor is still closed, and any error from closing is attached
            // as suppressed so the original error is rethrown.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }

            throw e;
        }

        cursor.close();


        this.items = rows;
        View dialogView = this.rootView;
        View emptyView = dialogView.findViewById(2131297981);
        if (rows.size() > 0) {
            // Value 4 hides the empty view but keeps its space; value 0 shows it when the table
            // has no rows.
            emptyView.setVisibility(4);
        } else {
            emptyView.setVisibility(0);
        }

        RecyclerView recyclerView = (RecyclerView)dialogView.findViewById(2131297878);
        InfoAdapter adapter = new InfoAdapter(context, (PageDao)this.source, rows);
        // The listener is given the empty view along with this dialog.
        adapter.listener = new TaskWrapper(this, emptyView, (byte) 29);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    public BookDialog(Context context, androidx.fragment.app.FragmentManager fragmentManager, int layoutId) {
        super(context, fragmentManager, layoutId);
        this.variant = 1;
    }

    // A saved search was picked: the list closes before the entry is applied.
    public final void update() {
        dismiss();
    }

    @Override
    public final void setupViews(Context context, View dialogView) {

        switch (this.variant) {
            case 0:
                // Variants 0 and 1 share one listener class but pass different tags (4 and 7) and
                // target different views; any other variant, here only 2, uses ClickDispatcher2.
                dialogView.findViewById(2131296733).setOnClickListener(new ActionClickListener10(this, (byte) 4));
                return;
            case 1:
                dialogView.findViewById(2131297048).setOnClickListener(new ActionClickListener10(this, (byte) 7));
                return;
            default:
                dialogView.findViewById(2131297008).setOnClickListener(new ClickDispatcher2(this, (byte) 28));
                return;
        }

    }

}
