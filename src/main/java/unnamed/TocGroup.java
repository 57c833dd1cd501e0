package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One navigation list of a book (a nav element or a "nav-lists" entry): its entries and its types
 * (such as "toc" or "page-list"). The entries are copied, since the parsers reuse their list.
 */
public final class TocGroup {
    public final ArrayList items;
    public final List types;

    public TocGroup(List items, List types) {
        this.items = new ArrayList(items);
        this.types = types;
    }

    public final UriReference[] toArray() {
        UriReference[] array = new UriReference[this.items.size()];
        this.items.toArray(array);
        return array;
    }
}
