package unnamed;

import java.util.Date;

/** A record of the page table: a key and the date that goes with it. */
public final class DatedItem {
    public final String key;
    public Date date;

    public DatedItem(String key) {
        this.key = key;
    }
}
