/*
 * Holder for a titled, subtitled list whose fields cannot be reassigned; the constructor stores
 * the list reference as given without copying.
 */
package unnamed;

import java.util.List;

public final class NamedItemList {
    public final List items;
    public final String title;
    public final String subtitle;

    public NamedItemList(String title, String subtitle, List items) {
        super();
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
    }
}
