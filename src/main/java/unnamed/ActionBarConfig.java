package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public interface ActionBarConfig {
    int count();

    BookItem find(String id);

    boolean exists(String key);

    BookItem findByKey(String id);

    String getValue(String key);

    int addItems(Context context, ArrayList items);

    String resolve(String key);

    boolean matches(String input, String key);

    void setListener(AccountInfo2 listener);

    void clear();

    void saveAll(ArrayList items, boolean value);

    void update(BookItem item);

    boolean store(BookItem item, String scene, long startedAt, int tracker, boolean expanded, long expires);

    boolean updateFlag(int itemId, String key, boolean value);

    void attach(BookItem item, Context context);

    void insert(BookItem item);

    void remove(BookItem item);

    void open(String file);

    HashMap loadAll(BookItem item, Context context);

    void close(String name);

    // A book's reading record: where it was opened (its start path or id) and when, with the book's own read state
    // (its progress and whether it was read to the end); the given strings go with the book's own record.
    default boolean record(BookItem item, String path, long time, String storeId, String title, long expires) {
        return store(item, path, time, item.getProgress(), item.isRead(), expires);
    }

    // The book's label (the name its crop images are shared under).
    default void setLabel(String id, String label) {
        BookItem item = find(id);
        if (item != null) {
            item.setLabel(label);
            update(item);
        }
    }
}
