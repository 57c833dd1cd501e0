package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The book store of the comic viewer; it keeps the books as the reader's store does. */
public final class ComicBookRepository extends BookRepository2 {
    public ComicBookRepository(SQLiteDatabase database) {
        super(database);
    }
}
