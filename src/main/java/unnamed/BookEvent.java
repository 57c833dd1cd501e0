package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A saved search of the book lists: its query, keywords, filters and when it was made. */
public final class BookEvent {
    public int id;
    public int type;
    public int state;
    public int status;
    public String name;
    public String title;
    public String book;
    public String date;
    public String query;
    public final ArrayList keywords = new ArrayList();
    public final HashMap params = new HashMap();
    public Map<String, Integer> filters = new HashMap<>();
}
