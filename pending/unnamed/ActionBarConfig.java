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
}
