package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.View;
import android.widget.ImageView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import unnamed.StringDecoder;
import unnamed.ApiTarget;
import unnamed.BookItem;
import unnamed.ParamKey;
import unnamed.BookshelfDragController;
import unnamed.BookshelfItemListener;
import unnamed.BookRepository2;
import unnamed.FormatUtils;
import unnamed.UiProvider;
import unnamed.EventCategory;
import unnamed.BookshelfSyncListener;
import unnamed.DatabaseUpgradeHelper;
import unnamed.EntryStore;
import unnamed.BookshelfMenuListener;
import unnamed.Defaults2;
import unnamed.MultiCallback;
import unnamed.BookMeta;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.EventSender;
import unnamed.PageDao;
import unnamed.KanaTextUtils;

import util001.framework.init.BA;

/**
 * 書棚一覧画面Activity
 */
public class BookshelfListActivity extends BaseReaderActivity implements
        BookshelfItemListener, UiProvider, BookshelfMenuListener, BookshelfSyncListener {

    public final LinkedList allBooks = new LinkedList();
    public ArrayList bookIds;
    public SharedPreferences prefs;
    public ImageView coverImage;

    public boolean isEditMode;

    public final BookshelfDragController controller = new BookshelfDragController(
            this);

    public void flushPendingChanges() {
        SQLiteDatabase ref = null;
        SQLiteStatement stmt1 = null;
        SQLiteStatement stmt2 = null;

        ref = DatabaseUpgradeHelper.n(this).getWritableDatabase();
        ref.beginTransaction();

        try {
            int nIndex;

            BookRepository2 boutique = DatabaseUpgradeHelper.a(this);
            AppDatabase store = DatabaseUpgradeHelper.b(this);
            int nDisplayOrder;

            int maxDisplayOrder = allBooks.size()-1;

            for( nIndex = 0; nIndex < allBooks.size(); ++nIndex)
            {
                String sBoutiqueBookId;

                Map book = (Map)allBooks.get(nIndex);
                nDisplayOrder = nIndex;

                sBoutiqueBookId = (String) book.get(ClientStreamTracer$1.equals("", 6));
                String sTitle = (String) book.get(ClientStreamTracer$1.equals("", 240));

                if (   (sBoutiqueBookId != null)
                        && sBoutiqueBookId.startsWith(ClientStreamTracer$1.equals("", 4)) ) {
                    store.r(nDisplayOrder, (String)book.get(ClientStreamTracer$1.equals("", 357)), "");
                }
                else if (sBoutiqueBookId != null) {
                    store.G(maxDisplayOrder--, sTitle, sBoutiqueBookId);
                }
            }

            EntryStore entryStore;
            synchronized (DatabaseUpgradeHelper.class) {
                entryStore = new EntryStore(this, DatabaseUpgradeHelper.n(this).getWritableDatabase());
            }
            PageDao pageDao = DatabaseUpgradeHelper.h(this);

            int maxDisp = 0;

            String sBookId;

            int i;
            for (i = 0; i < bookIds.size(); ++i)
            {
                sBookId = (String) bookIds.get(i);

                ClientStreamTracer$1.equals("", 3127);

                BookMeta item = store.n(Long.parseLong(sBookId));
                List jposs = boutique.c0(Long.parseLong(sBookId), item.a, false);

                // necessary later on (when adding a new book)
                Cursor cur = null;
                String sqlcmd = BookRepository2.f;

                try {
                    cur = ref.rawQuery(sqlcmd, null);
                    cur.moveToFirst();
                    maxDisp = cur.getInt(0);
                } finally {
                    if (cur != null) {
                        cur.close();
                    }
                    cur = null;
                }

                ArrayList strlist = new ArrayList();
                for (Iterator iterator = jposs.iterator(); iterator.hasNext(); ) {
                    BookItem bookItem = (BookItem) iterator.next();
                    strlist.add(bookItem.j0());
                }

                HashMap books = entryStore.i(Long.parseLong(sBookId), KanaTextUtils.k((String[]) strlist.toArray(new String[0])));

                String sqlCmd = ClientStreamTracer$1.equals("", 3);

                try {
                    stmt1 = ref.compileStatement(sqlCmd);

                    stmt2 = ref.compileStatement(ClientStreamTracer$1.equals("", -95));

                    Iterator iterator1 = jposs.iterator();

                    while( iterator1.hasNext() ) {

                        String offstr = ((BookItem) iterator1.next()).j0();
                        long offset = books.containsKey(offstr) ? (Long) books.get(offstr) : -1;

                        if (-1 != offset) {
                            stmt2.bindLong(1, offset);
                            stmt2.bindString(2, offstr);
                            stmt2.executeUpdateDelete();
                        } else {
                            ++maxDisp;

                            stmt1.bindLong(1, offset);
                            stmt1.bindLong(2, maxDisp);
                            stmt1.bindString(3, offstr);
                            stmt1.executeUpdateDelete();
                        }
                    }
                } finally {
                    if (stmt2 != null) {
                        stmt2.close();
                        stmt2 = null;
                    }
                    if (stmt1 != null) {
                        stmt1.close();
                        stmt1 = null;
                    }
                }

                pageDao.c(sBookId);
                entryStore.a(sBookId);
                store.b (sBookId);
            }

            ref.setTransactionSuccessful();
        } finally {
            ref.endTransaction();
        }

        // clear
        allBooks.clear();
        bookIds.clear();

        refreshBookshelf();
    }

    public final void saveAndSync()
    {
        if (coverImage.getVisibility() != View.VISIBLE) {
            return;
        }

        if (!isEditMode) {
            return;
        }

        isEditMode = false;

        MultiCallback callback = new MultiCallback((byte)3);
        AppDatabase store = DatabaseUpgradeHelper.b(this);
        ((HashMap)callback.b).put(ParamKey.c, store.h());

        flushPendingChanges();

        SharedPreferences.Editor edit = prefs.edit();

        long currentTime = System.currentTimeMillis();
        edit.putLong(StringDecoder.A(3, ""), currentTime);
        int nSyncState = Defaults2.e.a;

        edit.putInt(StringDecoder.A(6, ""), nSyncState);
        edit.apply();

        ((HashMap)callback.c).put(ParamKey.e, FormatUtils.a(currentTime,
                StringDecoder.A(4, "")));
        ((HashMap)callback.c).put(ParamKey.d,
                String.valueOf(prefs.getInt(StringDecoder.A(-37, BA.uA), Defaults2.c.a))
        );
        ((HashMap)callback.c).put(ParamKey.c, store.h());

        EventSender sender = new EventSender(this, ApiTarget.c, EventCategory.w,
                callback, null);
        sender.p(true);
    }

}
