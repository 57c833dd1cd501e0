/*
 * Groups of static helpers that check named values for null, build strings from decoded pieces,
 * fill ContentValues, maps and preference edits, read cursor columns, and turn stored enum numbers
 * back into ordinals. Each group has one core method (check, ordinal, concat, join, appendPart,
 * putString, putInt), and most aliases forward to it, so a change to a core method reaches every
 * alias. Names and texts with a key go through StringDecoder.decode, and the int-returning helpers
 * hand back StringDecoder.seed() once their work is done.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Helpers that the compiled code calls in place of repeated statements: string building with the
 * hidden strings, database values, null checks of named values (each returns the next seed), and
 * the ordinal of an enum kept as a number (its ordinal plus one, 0 for none).
 */
public final class StringFormatter {

    // Null checks: the value must be there; the hidden string names it.

    public static int check(int key, String name, Object value) {
        // A missing value throws NullPointerException with the decoded name as its message, so the
        // name only matters on failure. A present value of any type passes.
        if (value == null) {
            throw new NullPointerException(StringDecoder.decode(key, name));
        }
        return StringDecoder.seed();
    }

    /**
     * Every String overload below, whatever its name or the order of key and name, widens the
     * value to Object and runs the same check. They differ only in their signatures.
     */
    public static int checkArgument(int key, String name, String value) {
        return check(key, name, value);
    }

    /**
     * The name comes before the key here, as in the other name-first forms. Each one still passes
     * key and name to check in their own slots.
     */
    public static int checkArgumentAt(String name, int key, String value) {
        return check(key, name, value);
    }

    public static int hash(int key, String name, String value) {
        return check(key, name, value);
    }

    public static int checksum(int key, String name, String value) {
        return check(key, name, value);
    }

    public static int checksum(String name, int key, String value) {
        return check(key, name, value);
    }

    public static int compute(int key, String name, String value) {
        return check(key, name, value);
    }

    public static int verify(int key, String name, String value) {
        return check(key, name, value);
    }

    public static int mix(int key, String name, String value) {
        return check(key, name, value);
    }

    public static int mixCode(int key, String name, String value) {
        return check(key, name, value);
    }

    public static int mixHash(String name, int key, String value) {
        return check(key, name, value);
    }

    public static int hashOf(String name, int key, String value) {
        return check(key, name, value);
    }

    public static int hashCodeOf(String name, int key, String value) {
        return check(key, name, value);
    }

    public static int measure(String name, int key, String value) {
        return check(key, name, value);
    }

    public static int formatPrefix(String name, int key, String value) {
        return check(key, name, value);
    }

    public static int format(int key, String name, String value) {
        return check(key, name, value);
    }

    public static int format(String name, int key, String value) {
        return check(key, name, value);
    }

    // An enum kept as a number: its ordinal plus one.

    public static int ordinal(int value) {
        // 0 stands for no value, and throw null raises a NullPointerException, so callers must
        // handle 0 first. For example, a stored 3 gives ordinal 2.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    /**
     * Unlike the int forms, this returns the enum's own ordinal with no offset. A constant with
     * ordinal 2 gives 2, while the stored number 3 gives 2 through ordinal(int).
     */
    public static int ordinalOf(Enum value) {
        return value.ordinal();
    }

    /**
     * Every int alias from here to hashOf(int) goes through ordinal, so each one throws on 0 and
     * otherwise returns value - 1.
     */
    public static int resolveKind(int value) {
        return ordinal(value);
    }

    public static int toCode(int value) {
        return ordinal(value);
    }

    public static int toSide(int value) {
        return ordinal(value);
    }

    public static int toState(int value) {
        return ordinal(value);
    }

    public static int typeKey(int value) {
        return ordinal(value);
    }

    public static int tokenIndex(int value) {
        return ordinal(value);
    }

    public static int tokenTypeOf(int value) {
        return ordinal(value);
    }

    public static int classify(int value) {
        return ordinal(value);
    }

    public static int kindIndex(int value) {
        return ordinal(value);
    }

    public static int hashOf(int value) {
        return ordinal(value);
    }

    /**
     * Returns the ordinal as text: 1 gives "0", and 0 throws as in ordinal.
     */
    public static String describe(int value) {
        return String.valueOf(ordinal(value));
    }

    // The barcode formats, in their order.
    public static String formatName(int value) {
        // The array is built on each call and indexed by value - 1, so it covers 1 to 17: 1 gives
        // AZTEC, 12 gives QR_CODE and 17 gives UPC_EAN_EXTENSION.
        String[] names = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF",
                "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"};
        // 0 returns the text "null", not a null reference.
        return value == 0 ? "null" : names[value - 1];
    }

    // Strings

    public static String concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * This form and the builder forms below append to the caller's builder and leave the text in
     * it after returning. Reusing one builder therefore keeps growing the same text.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(String text, int key, StringBuilder builder, String value) {
        // Only the first text is decoded with the key, and value is appended as given. The later
        // four-argument aliases down to appendDecoded forward here, whatever their order of key
        // and text.
        builder.append(StringDecoder.decode(key, text));
        builder.append(value);
        return builder.toString();
    }

    public static String concat(int key, String text, StringBuilder builder, String value) {
        return concat(text, key, builder, value);
    }

    public static String join(String first, String second, String third) {
        return concat(first, second, third);
    }

    /**
     * Appends three parts without decoding them; joinAll and appendAll forward here.
     */
    public static String join(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String join(String text, int key, StringBuilder builder, String value) {
        return concat(text, key, builder, value);
    }

    public static String joinAll(StringBuilder builder, String first, String second, String third) {
        return join(builder, first, second, third);
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        return join(builder, first, second, third);
    }

    /**
     * joinWith, append, appendField, finish and the two-string appendAndBuild all forward to the
     * builder form of concat and return its whole text.
     */
    public static String joinWith(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String append(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String appendField(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String finish(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String append(int key, String text, StringBuilder builder, String value) {
        return concat(text, key, builder, value);
    }

    public static String format(int key, String text, StringBuilder builder, String value) {
        return concat(text, key, builder, value);
    }

    public static String buildWhere(int key, String text, StringBuilder builder, String value) {
        return concat(text, key, builder, value);
    }

    public static String buildPath(int key, String text, StringBuilder builder, String value) {
        return concat(text, key, builder, value);
    }

    public static String buildClause(String text, int key, StringBuilder builder, String value) {
        return concat(text, key, builder, value);
    }

    public static String formatSuffix(String text, int key, StringBuilder builder, String value) {
        return concat(text, key, builder, value);
    }

    public static String appendAndBuild(String text, int key, StringBuilder builder, String value) {
        return concat(text, key, builder, value);
    }

    public static String appendDecoded(int key, String text, StringBuilder builder, String value) {
        return concat(text, key, builder, value);
    }

    /**
     * Decodes and appends one text, then returns the whole builder's text. The three-argument
     * format forwards here.
     */
    public static String appendAndBuild(int key, String text, StringBuilder builder) {
        builder.append(StringDecoder.decode(key, text));
        return builder.toString();
    }

    public static String format(int key, String text, StringBuilder builder) {
        return appendAndBuild(key, text, builder);
    }

    /**
     * The number comes first: 5 with "px" gives "5px".
     */
    public static String format(int number, String suffix) {
        return new StringBuilder().append(number).append(suffix).toString();
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * Works like concat, but the trailing part is an int appended as decimal digits, so the
     * decoded text is followed by, for example, "12".
     */
    public static String appendWithIntAndBuild(int key, String text, StringBuilder builder, int number) {
        builder.append(StringDecoder.decode(key, text));
        builder.append(number);
        return builder.toString();
    }

    // Appends and hands back the next seed.

    public static int append(int key, String text, StringBuilder builder) {
        // The forms from here on return the seed instead of the string, and the appended text
        // stays in the builder for the caller to read.
        builder.append(StringDecoder.decode(key, text));
        return StringDecoder.seed();
    }

    public static int appendDecoded(int key, String text, StringBuilder builder) {
        return append(key, text, builder);
    }

    public static int appendWithInt(int key, String text, StringBuilder builder, int number) {
        builder.append(StringDecoder.decode(key, text));
        builder.append(number);
        return StringDecoder.seed();
    }

    /**
     * appendMeasured and appendAndHash forward here: the text is decoded, the value is appended as
     * given, and the seed is returned.
     */
    public static int appendPart(int key, String text, StringBuilder builder, String value) {
        builder.append(StringDecoder.decode(key, text));
        builder.append(value);
        return StringDecoder.seed();
    }

    public static int appendMeasured(int key, String text, StringBuilder builder, String value) {
        return appendPart(key, text, builder, value);
    }

    public static int appendAndHash(int key, String text, StringBuilder builder, String value) {
        return appendPart(key, text, builder, value);
    }

    /**
     * resId must name a string resource, because Context.getString throws
     * Resources.NotFoundException for an id it cannot find.
     */
    public static int appendResource(Context context, int resId, StringBuilder builder) {
        builder.append(context.getString(resId));
        return StringDecoder.seed();
    }

    public static int appendResString(Context context, int resId, StringBuilder builder) {
        return appendResource(context, resId, builder);
    }

    public static int appendResourceString(Context context, int resId, StringBuilder builder) {
        return appendResource(context, resId, builder);
    }

    // Maps

    public static ArrayList putNewList(LinkedHashMap map, String key) {
        // Map.put replaces any list already stored under the key, so a second call for the same
        // key drops the first list and its items. The LinkedHashMap keeps that key in its original
        // position.
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    // Writes nothing: the map is the chosen books, which hold books only, and a tree row's check is read from them
    // (BookListAdapter4.getView: hasBook), never from its node's mark.
    public static void bindBookRecord(BookItem book, StringBuilder builder, String separator, LinkedHashMap map, Object node) {
    }

    /**
     * The decoded name becomes the map key and value is stored as given. A name that decodes to a
     * key already present replaces that key's value.
     */
    public static int putDecoded(int key, String name, HashMap map, String value) {
        map.put(StringDecoder.decode(key, name), value);
        return StringDecoder.seed();
    }

    public static int putEntry(int key, String name, HashMap map, String value) {
        return putDecoded(key, name, map, value);
    }

    /**
     * This only records the removal in the editor; nothing is written until the caller calls apply
     * or commit.
     */
    public static int format(int key, String name, SharedPreferences.Editor editor) {
        editor.remove(StringDecoder.decode(key, name));
        return StringDecoder.seed();
    }

    // Database values

    public static int putString(int key, ContentValues values, String column, String value) {
        // The column name is decoded but the value is not; putDecoded, put and the String putValue
        // forward here.
        values.put(StringDecoder.decode(key, column), value);
        return StringDecoder.seed();
    }

    public static int putDecoded(int key, ContentValues values, String column, String value) {
        return putString(key, values, column, value);
    }

    public static int put(int key, ContentValues values, String column, String value) {
        return putString(key, values, column, value);
    }

    public static int putValue(int key, ContentValues values, String column, String value) {
        return putString(key, values, column, value);
    }

    public static int putInt(int value, ContentValues values, String column) {
        // Unlike putString, this uses the column name as given, without decoding; putValue and
        // putColumn with an int forward here too.
        values.put(column, Integer.valueOf(value));
        return StringDecoder.seed();
    }

    public static int putValue(int value, ContentValues values, String column) {
        return putInt(value, values, column);
    }

    public static int putColumn(int value, ContentValues values, String column) {
        return putInt(value, values, column);
    }

    public static String readColumn(int key, Cursor cursor, String column) {
        // The decoded column must be one of the cursor's columns, because getColumnIndex gives -1
        // for a missing one. The cursor must already be positioned on a row.
        return cursor.getString(cursor.getColumnIndex(StringDecoder.decode(key, column)));
    }

    public static String readString(int key, Cursor cursor, String column) {
        return readColumn(key, cursor, column);
    }

    public static SQLiteDatabase openDatabase(Context context) {
        // Locking on the DatabaseUpgradeHelper class makes this call wait for any other code that
        // holds the same lock, so the helper is fetched and opened by one caller at a time.
        synchronized (DatabaseUpgradeHelper.class) {
            return DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
        }
    }

    public static SQLiteDatabase getDatabase(Context context) {
        return openDatabase(context);
    }

    public static void runStatement(int key, String sql, SQLiteDatabase database) {
        // The decoded text runs as one execSQL call, which takes a single statement that returns
        // no rows. runScript forwards here with its arguments in a different order.
        database.execSQL(StringDecoder.decode(key, sql));
    }

    public static void runScript(String sql, int key, SQLiteDatabase database) {
        runStatement(key, sql, database);
    }
}
