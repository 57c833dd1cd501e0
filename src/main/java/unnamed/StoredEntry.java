package unnamed;

import java.util.List;
import java.util.Map;

// A stored row that PageDao reads back: its id, state and title, the counts and items kept as JSON in it, and its payload.
public final class StoredEntry {
    public int id;
    public int state;
    public String title;
    public Map counts;
    public List items;
    public String payload;
}
