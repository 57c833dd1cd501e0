/*
 * Keeps only the most recent entry written. putEntry stores a TextContent and putEntryExtended
 * stores a ReadFinishDate, each replacing the previous entry. getContent then reads back that
 * single entry's text or uri, whatever key it is given.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ContentStore extends BookRepository2
{
    public InsetsController entry;

    public ContentStore(Context context, SQLiteDatabase database)
    {
        super(context, database);
    }

    @Override
    public final boolean putEntry(long l, String s, String s1)
    {
        this.entry = new TextContent(s, s1, l);
        return true;
    }

    @Override
    public final boolean putEntryExtended(String s, String s1, long l, int i, boolean flag, long l1)
    {
        // A null second string is stored as an empty string.
        if (s1 == null)
            s1 = "";
        this.entry = new ReadFinishDate(s, s1, l, i, flag, l1);
        return true;
    }

    @Override
    public final String getContent(String s)
    {
        InsetsController obj = entry;
        if (obj instanceof TextContent)
            return ((TextContent) obj).text;
        if (obj instanceof ReadFinishDate)
            return ((ReadFinishDate) obj).uri;
        // A null entry gives null; any other entry type is passed to
        // ThrowingAdapter.throwAssertion.
        if (obj != null)
            ThrowingAdapter.throwAssertion();
        return null;
    }
}
