package unnamed;

import java.util.List;

// The order string of a shelf (the shelf restore of AsyncBookTask.importBooks, once the shelf's books are stored):
// the keys of its books in the shelf's sort order, as SyncResponseHandler2 writes a shelf's order after a sync
// (AppDatabase.getStatePair for the sort, BookRepository2.loadItems for the books). The shelf is found by its id;
// its title and type are the ones just stored with it.
public final class ProgressCallback2 {
    public static String buildKey(long shelfId, String title, String type, BookRepository2 books, AppDatabase shelves) {
        BookMeta statePair = shelves.getStatePair(shelfId);
        StringBuilder builder = new StringBuilder();
        List list = books.loadItems(shelfId, statePair.sortType, true);
        for (Object item : list) {
            builder.append(((BookItem) item).getKey());
            builder.append("");
        }
        return builder.toString();
    }
}
