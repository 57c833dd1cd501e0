/*
 * Stores, reads and replaces cached records in one SQLite database held by the class, with each
 * row keyed by a key string and a name string. Rows come in through insertRecord, either directly
 * or from JSON parsed by importJson. They go out as CacheRecord lists, a JSON string or open
 * cursors. Batch writers such as upsertAll, replaceAll and deleteKeys wrap their work in one
 * transaction, and the single-row helpers they call run inside it. isStale compares stored dates
 * with incoming ones, and the -1 amount value is saved as a SQL NULL.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util001.framework.init.BA;

public final class CacheDatabase {
    /**
     * Every method runs against this one handle; the class opens no connection of its own and
     * never closes it.
     */
    public final SQLiteDatabase db;

    public CacheDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public final long insertRecord(String key, String name, int count, String code, String colorText, String note, String extra, double amount, long date) {
        ContentValues cv = new ContentValues();
        TextFormatter.putValue(4, cv, "", key);
        StringFormatter.putInt(count, cv, StringDecoder.decodeXor(0x1a, ""));
        TextFormatter.putValue(3, cv, "", name);
        TextFormatter.putValue(68, cv, "", code);
        TextFormatter.putValue(32, cv, "", colorText);
        TextFormatter.putValue(-20, cv, "", note);
        TextFormatter.putValue(61, cv, "", extra);
        // القيمة -1 تعني عدم وجود قيمة
        cv.put(StringDecoder.decodeXor(0x5, ""), (amount == -1.0) ? null : amount);
        cv.put(StringDecoder.decodeXor(0x8d, ""), date);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so callers
        // can test the result against -1 as importJson does.
        return db.insert(StringDecoder.decodeXor(-0x2c, ""), null, cv);
    }

    public final boolean importJson(String key, int year, String jsonText, int totalCount) {
        // Stays -1 unless totalCount is positive, so a totalCount of 0 reaches insertRecord as -1
        // and the amount column is stored as NULL.
        double amount = -1;
        if (totalCount > 0) {
            amount = (double) CacheRecord.percentOf(year, totalCount);
        }
        try {
            JSONObject object = new JSONObject(jsonText);
            String name = object.getString(ClientStreamTracer$1.equals("", 70));
            int number = object.getInt(ClientStreamTracer$1.equals("", 357));
            String code1 = object.getString(ClientStreamTracer$1.equals("", 12));

            // تُحذف العلامة من الشيفرة وتُقصّ إلى 400 حرف
            code1 = code1.replace(BA.ka, "");
            if (code1.length() > 400) {
                // Example: a 450-character code left after the replace keeps only its first 400
                // characters, and a shorter one is stored unchanged.
                code1 = (code1.substring(0, 400));
            }
            String unit = object.getString(ClientStreamTracer$1.equals("", 517));
            JSONArray items = object.getJSONArray(ClientStreamTracer$1.equals("", -0x45));

            // يُحفظ آخر عنصر في المصفوفة فقط
            String note = null;
            // Each pass overwrites note, so an empty array leaves note null and a three-element
            // array keeps only index 2.
            for (int i = 0; i < items.length(); i++) {
                note = items.getString(i);
            }
            long result2 = insertRecord(key, name, number, code1, unit, note, null, amount, System.currentTimeMillis());

            // Any JSONException, such as a missing field or a value of the wrong type, skips the
            // insert and ends in the false below.
            return -1 != result2;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /** هل السجل المخزّن أقدم من التاريخ الوارد؟ يُعيد false إن لم يوجد سجل. */
    public final boolean isStale(String key, String name, Date incomingDate) {
        String sql = StringDecoder.decodeXor(0x6, "");
        Cursor c = db.rawQuery(sql, new String[]{key, name});
        try {
            // With no matching row the record counts as not stale, so upsertAll then keeps the
            // incoming amount as it is.
            if (0 == c.getCount()) return false;
            c.moveToFirst();
            // تُقرأ هذه الأعمدة دون استخدام قيمها
            c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 2835)));
            c.getInt(c.getColumnIndex(ClientStreamTracer$1.equals("", 3)));
            c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", -80)));
            c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 5)));
            c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", -0x1e)));
            c.getString(c.getColumnIndex(ClientStreamTracer$1.equals("", 5)));
            DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals("", 0x4), c);
            Date existing = new Date(c.getLong(c.getColumnIndex(ClientStreamTracer$1.equals("", 1271))));
            // Date.before is strict, so equal timestamps give false and the stored amount is not
            // carried over.
            boolean result = existing.before(incomingDate);// true إذا كان القديم أقدم من الواردة
            return result;
        } finally {
            c.close();
        }
    }

    public final void deleteByKey(String key) {
        // When called from deleteKeys or replaceAll, this transaction nests inside the caller's,
        // and Android commits the delete only when the outermost transaction ends successfully.
        db.beginTransaction();

        try {
            db.delete(StringDecoder.decodeXor(0x1d, ""), StringDecoder.decodeXor(0x5, ""), new String[]{key});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void deleteKeys(String[] keys) {
        db.beginTransaction();
        try {
            // All keys are deleted together or not at all, because each nested deleteByKey commits
            // only with this outer transaction.
            for (int i = 0; i < keys.length; i++) deleteByKey(keys[i]);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void deleteWhere(String key, String name) {
        // Has no transaction of its own; upsertAll calls it inside its own transaction.
        db.delete(StringDecoder.decodeXor(583, ""), StringDecoder.decodeXor(-25, ""), new String[]{key, name});
    }

    public final void deleteByUrl(String url) {
        db.beginTransaction();
        try {
            String table = StringDecoder.decodeXor(14, "");
            db.delete(table, StringDecoder.decodeXor(1131, ""), new String[]{url});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void deleteBatch(List keys) {
        db.beginTransaction();
        try {
            // Each list element must be a String or the cast below throws ClassCastException; an
            // empty list gives an empty argument array.
            int n = keys.size();
            String[] args = new String[n];
            for (int i = 0; i < n; i++) {
                args[i] = (String) keys.get(i);
            }

            String table = StringDecoder.decodeXor(1377, "");
            // The clause comes from joinRepeated with n, while args holds the n keys in list
            // order.
            db.delete(table, DatabaseUpgradeHelper.joinRepeated(n, StringDecoder.decodeXor(-0x3e, "")), args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final int countRows(String key) {
        String sql = ClientStreamTracer$1.equals("", 2);
        Cursor c = db.rawQuery(sql, new String[]{key});
        try {
            // Reads column 0 of the first row only, so the query text must return a single value
            // such as a count.
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    public final String toJsonArray(String key) {
        String sql = StringDecoder.decodeXor(0xa, "");
        Cursor c = db.rawQuery(sql, new String[]{key});
        JSONArray arr = new JSONArray();
        try {
            // A key with no rows produces the string "[]"; a JSONException discards the partial
            // array and returns null, and the cursor is closed in both cases.
            while (c.moveToNext()) {
                JSONObject obj = new JSONObject();
                obj.put(StringDecoder.decodeXor(0x93, ""), c.getInt(c.getColumnIndex(StringDecoder.decodeXor(77, ""))));
                obj.put(StringDecoder.decodeXor(783, ""), c.getString(c.getColumnIndex(StringDecoder.decodeXor(1173, ""))));
                obj.put(StringDecoder.decodeXor(-0x6a, ""), c.getString(c.getColumnIndex(StringDecoder.decodeXor(50, ""))));
                // This key always gets the same fixed string rather than a column value.
                obj.put(StringDecoder.decodeXor(6, ""), StringDecoder.decodeXor(1755, ""));
                obj.put(StringDecoder.decodeXor(-31, ""), c.getString(c.getColumnIndex(StringDecoder.decodeXor(33, ""))));
                JSONArray pr = new JSONArray();
                // This column value is wrapped in a one-element array before it is stored under
                // its key.
                pr.put(c.getString(c.getColumnIndex(StringDecoder.decodeXor(0x5, ""))));
                obj.put(StringDecoder.decodeXor(0x6, ""), pr);
                arr.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } finally {
            c.close();
        }
        return arr.toString();
    }

    public final ArrayList findAll(String key) {
        ArrayList list = new ArrayList();
        String sql = StringDecoder.decodeXor(0xa, "");
        Cursor c = db.rawQuery(sql, new String[]{key});
        try {
            while (true) {
                if (!(c.moveToNext())) break;
                // Each row becomes a CacheRecord built from the cursor at its current position, so
                // a key with no rows yields an empty list.
                list.add(new CacheRecord(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public final ArrayList findOrCreate(String key, String code) {
        ArrayList results = findAll(key);
        if (results.size() >= 1) {
            return results;
        }
        // The placeholder record only has its code set, and it is not written to the database.
        CacheRecord record = new CacheRecord();
        record.code = code;
        results.add(record);
        return results;
    }

    public final Cursor queryByKeys(String key, String name) {
        String sql = StringDecoder.decodeXor(0x39, "");
        // The cursor is returned open, so the caller must close it, as upsertAll and replaceAll do
        // in their finally blocks.
        return db.rawQuery(sql, new String[]{key, name});
    }

    public final CacheRecord findOne(String key) {
        String sql = ClientStreamTracer$1.equals("", 3);
        Cursor c = db.rawQuery(sql, new String[]{key});
        try {
            // Returns the first matching row only, or null when the key has no rows.
            if (0 != c.getCount()) {
                c.moveToFirst();
                return new CacheRecord(c);
            }
            return null;
        } finally {
            c.close();
        }
    }

    public final boolean isFull(String key) {
        // Strictly greater than 50: a count of 50 gives false and 51 gives true.
        return 50 < countRows(key);
    }

    /**
     * يحفظ القائمة في معاملة واحدة:
     * <ul>
     *   <li>غير موجود → إدراج مباشر</li>
     *   <li>موجود → حذف ثم إدراج؛ إن كان المخزّن أقدم ولا قيمة رقمية واردة تُؤخذ القيمة المخزّنة</li>
     * </ul>
     */
    public final void upsertAll(ArrayList results, String key) {
        db.beginTransaction();
        try {
            int count = results.size();
            for (int i = 0; i < count; ++i) {
                CacheRecord record = (CacheRecord) results.get(i);

                Cursor c = db.rawQuery(ClientStreamTracer$1.equals("", 6), new String[]{key, record.name});
                boolean exists;
                try {
                    c.moveToFirst();
                    // The query's first column is read as a count, so any value above zero means a
                    // row for this key and name already exists.
                    exists = 0 < c.getInt(0);
                } finally {
                    c.close();
                }

                // 1. غير موجود → إدراج
                if (!exists) {
                    insertRecord(key, record.name, record.count, record.code, record.colorText, record.note, record.extra, record.amount, record.getDate().getTime());
                    continue;
                }

                // 2. موجود → حذف ثم إدراج
                if (isStale(key, record.name, record.getDate())) {
                    Double unitP = record.amount;
                    if (unitP == null || unitP.isNaN()) {
                        c = queryByKeys(key, record.name);
                        try {
                            c.moveToFirst();
                            if (0 < c.getCount()
                                    && DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals("", 49), c) != null) {
                                record.amount = DatabaseUpgradeHelper.getDouble(ClientStreamTracer$1.equals("", 49), c);
                            }
                        } finally {
                            c.close();
                        }
                    }
                }
                // Runs for every existing row whether or not it is stale, so the old row is always
                // replaced by the incoming record.
                deleteWhere(key, record.name);
                insertRecord(key, record.name, record.count, record.code, record.colorText, record.note, record.extra, record.amount, record.getDate().getTime());
            }
            // Marking success after the loop means that an exception for any one record rolls back
            // every insert and delete in this call.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void setValue(String key, String name) {
        String sql = ClientStreamTracer$1.equals("", 275);
        // The bound values are passed in the order name, then key, which must match the order of
        // the placeholders in the SQL text.
        db.execSQL(sql, new String[]{name, key});
    }

    public final void setNumber(String key, double number) {
        String sql = StringDecoder.decodeXor(0x1dd, "");
        // The number is bound as text through String.valueOf, for example 2.0 becomes "2.0".
        db.execSQL(sql, new String[]{String.valueOf(number), key});
    }

    /** يستبدل كل سجلات المفتاح بالقائمة؛ السجل بلا قيمة رقمية يأخذ القيمة المخزّنة إن وُجدت. */
    public final void replaceAll(ArrayList results, String key) {
        db.beginTransaction();
        try {
            int count = results.size();
            for (int i = 0; i < count; ++i) {
                CacheRecord record = (CacheRecord) results.get(i);
                Double unitPrice = record.amount;
                boolean hasValidUnit = (unitPrice != null && !unitPrice.isNaN());

                if (hasValidUnit) {
                    continue;
                }

                // The stored amounts are read before deleteByKey below removes the rows; if the
                // delete came first, this lookup would find nothing to copy.
                Cursor c = queryByKeys(key, record.name);
                try {
                    c.moveToFirst();
                    if (0 < c.getCount()
                            && DatabaseUpgradeHelper.getDouble(StringDecoder.decodeXor(92, ""), c) != null) {
                        record.amount = DatabaseUpgradeHelper.getDouble(StringDecoder.decodeXor(67, ""), c);
                    }
                } finally {
                    c.close();
                }
            }
            // Removes every row for the key, including stored names that are missing from results,
            // so after the commit the key holds exactly the records in the list.
            deleteByKey(key);
            count = results.size();
            for (int i = 0; i < count; ++i) {
                CacheRecord record = (CacheRecord) results.get(i);
                insertRecord(key, record.name, record.count, record.code, record.colorText, record.note, record.extra, record.amount, record.getDate().getTime());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
