package unnamed;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookActionTask extends AsyncTaskWrapper {
    public static BookActionTask instance;
    public static boolean stopRequested;
    public static boolean paused;
    public static boolean cancelled;
    public static BookActionTask lastTask;
    public final byte taskType;
    public Object context;
    public Object payload;
    public Object activity;

    private final Object syncShelf(Object[] params) {
        try {
            BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.activity;
            ArrayList<?> books = (ArrayList<?>) this.context;
            activity.database.beginTransaction();
            try {
                SQLiteDatabase database = activity.database;
                // the decoder's check value selects which encoded key is passed on
                int seed = StringDecoder.checkValue();
                String querySeed = (seed << 2) % seed != 0 ? StringDecoder.decode(30, "") : "";
                String mappedIds;
                try (Cursor cursor = database.rawQuery(StringDecoder.decode(741, querySeed),
                        new String[]{String.valueOf(activity.bookId)})) {
                    if (cursor.getCount() == 0) {
                        seed = StringDecoder.checkValue();
                        String messageSeed = (seed << 1) % seed != 0 ? StringDecoder.decode(79, "") : "";
                        throw new SQLException(StringDecoder.decode(6, messageSeed));
                    }
                    cursor.moveToFirst();
                    seed = StringDecoder.checkValue();
                    String columnSeed = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 57) : "";
                    mappedIds = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-6, columnSeed)));
                }
                if (StringUtils2.isEmpty(mappedIds)) {
                    mappedIds = "";
                }
                ArrayList<String> remainingIds = new ArrayList<>();
                Collections.addAll(remainingIds, mappedIds.split(""));

                int order;
                try (Cursor orderCursor = activity.database.rawQuery(BookRepository2.maxOrderQuery, null)) {
                    orderCursor.moveToFirst();
                    order = orderCursor.getInt(0);
                }

                ArrayList<String> bookIds = new ArrayList<>();
                for (int index = 0, count = books.size(); index < count; index++) {
                    bookIds.add(((BookItem) books.get(index)).getBookId());
                }
                String joinedIds = StringUtils2.joinAll(bookIds.toArray(new String[0]));
                HashMap mappedOrders = activity.bookIdMapper.findMappedIds(activity.bookId, joinedIds);

                seed = StringDecoder.checkValue();
                String shelfSeed = seed * 5 % seed != 0 ? StringDecoder.decode(13, "") : "";
                try (SQLiteStatement shelfStatement = activity.database.compileStatement(StringDecoder.decode(4, shelfSeed))) {
                    seed = StringDecoder.checkValue();
                    String insertSeed = seed * 3 % seed != 0 ? StringDecoder.decode(57, "") : "";
                    try (SQLiteStatement insertStatement = activity.database.compileStatement(StringDecoder.decode(135, insertSeed))) {
                        seed = StringDecoder.checkValue();
                        String updateSeed = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 59) : "";
                        try (SQLiteStatement updateStatement = activity.database.compileStatement(StringDecoder.decode(6, updateSeed))) {
                            for (int index = 0, count = books.size(); index < count; index++) {
                                String itemId = ((BookItem) books.get(index)).getBookId();
                                long mappedId;
                                if (mappedOrders.containsKey(itemId)) {
                                    mappedId = (Long) mappedOrders.get(itemId);
                                } else {
                                    mappedId = -1L;
                                }
                                if (-1L == mappedId) {
                                    order++;
                                    insertStatement.bindLong(1, mappedId);
                                    insertStatement.bindLong(2, order);
                                    insertStatement.bindString(3, itemId);
                                    insertStatement.executeUpdateDelete();
                                } else {
                                    updateStatement.bindLong(1, mappedId);
                                    updateStatement.bindString(2, itemId);
                                    updateStatement.executeUpdateDelete();
                                }
                                remainingIds.remove(itemId);
                                shelfStatement.bindString(1, itemId);
                                shelfStatement.bindLong(2, activity.bookId);
                                shelfStatement.executeUpdateDelete();
                            }
                        }
                    }
                }

                activity.bookshelfRepository.updateBookIds(String.valueOf(activity.bookId),
                        StringUtils2.joinWith("", remainingIds.toArray(new String[0])));
                activity.database.setTransactionSuccessful();
            } finally {
                activity.database.endTransaction();
            }

            ((ApplicationStatus) activity.getApplication()).getClass();
            EventParams eventParams = new EventParams();
            ExtraKey key = ExtraKey.BOOK_ID;
            eventParams.mainParams.put(key, String.valueOf(activity.bookId));
            eventParams.extraParams.put(key, String.valueOf(activity.bookId));
            new EventSender(activity, ApiTarget.PRIMARY, EventCategory.SHELF_UPDATED, null, eventParams).send(true);
            DialogUtil.showMessage(activity, activity.getText(2131886983),
                    activity.getClass().getName(),
                    activity.getText(2131887005));
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
