/*
 * Each report is one row: addListener writes a BookRequest's fields as columns, getItems reads
 * every row back into new BookRequests and setMode deletes one row by id. The nullable scores go
 * through getDouble, and the page list is stored as one comma-separated text by joinValues and
 * read back by splitValues.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

// The queue of content reports that the server has not taken yet (BookSyncTask: a report of a store book whose
// upload failed is added here and sent again on the next sync; SqlRecordDao is the local books' queue). The
// table is content_report (DatabaseUpgradeHelper.createTables); a row's id is the report's typeCode, by which
// setMode drops it once it is sent.
public final class ContentReportDao implements ListCallback2 {
    /**
     * No constructor sets this, and every method uses it, so it must be assigned before the first
     * call.
     */
    public SQLiteDatabase database;

    @Override
    public final void addListener(BookRequest request) {
        ContentValues values = new ContentValues();
        values.put("name", request.name);
        values.put("timestamp", request.timestamp);
        values.put("score_average", request.scoreAverage);
        values.put("score_deviation", request.scoreDeviation);
        values.put("score_minimum", request.scoreMinimum);
        values.put("start_time", request.startTime);
        values.put("end_time", request.endTime);
        values.put("duration", request.duration);
        values.put("score_median", request.scoreMedian);
        values.put("score_maximum", request.scoreMaximum);
        values.put("tag", request.tag);
        values.put("note", request.note);
        // A null list is stored as NULL and read back as null, while an empty list is stored as ""
        // and splitValues turns it back into an empty list.
        values.put("parsed_values", request.parsedValues == null ? null : joinValues(request.parsedValues));
        // The row's _id is not put, so the table assigns it, and getItems later copies it into
        // typeCode.
        this.database.insert("content_report", null, values);
    }

    @Override
    public final void setMode(int requestId) {
        // An id with no matching row deletes nothing and raises no error.
        this.database.delete("content_report", "_id = ?", new String[]{Integer.toString(requestId)});
    }

    @Override
    public final ArrayList getItems() {
        ArrayList list = new ArrayList();
        // Ordering by _id returns the reports in the order of their row ids.
        try (Cursor cursor = this.database.rawQuery("SELECT * FROM content_report ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                BookRequest request = new BookRequest();
                request.typeCode = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                request.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                request.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
                // The scores go through getDouble so that a NULL column comes back as null rather
                // than 0.0.
                request.scoreAverage = getDouble(cursor, "score_average");
                request.scoreDeviation = getDouble(cursor, "score_deviation");
                request.scoreMinimum = getDouble(cursor, "score_minimum");
                request.startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time"));
                request.endTime = cursor.getLong(cursor.getColumnIndexOrThrow("end_time"));
                request.duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                request.scoreMedian = getDouble(cursor, "score_median");
                request.scoreMaximum = getDouble(cursor, "score_maximum");
                request.tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));
                request.note = cursor.getString(cursor.getColumnIndexOrThrow("note"));
                String values = cursor.getString(cursor.getColumnIndexOrThrow("parsed_values"));
                request.parsedValues = values == null ? null : splitValues(values);
                list.add(request);
            }
        }
        return list;
    }

    public static Double getDouble(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // The column is checked for NULL first, since getDouble alone cannot tell a missing score
        // from one of 0.0.
        return cursor.isNull(index) ? null : cursor.getDouble(index);
    }

    // The page numbers of a report, kept as one comma-separated text.
    public static String joinValues(ArrayList values) {
        StringBuilder text = new StringBuilder();
        // For example, [3, 12, 40] becomes "3,12,40", with a comma only between values.
        for (Object value : values) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(value);
        }
        return text.toString();
    }

    public static ArrayList splitValues(String text) {
        ArrayList values = new ArrayList();
        // Empty parts are skipped, so "3,,12" gives [3, 12]. A part that is not an integer makes
        // Integer.valueOf throw NumberFormatException.
        for (String part : text.split(",")) {
            if (!part.isEmpty()) {
                values.add(Integer.valueOf(part));
            }
        }
        return values;
    }
}
