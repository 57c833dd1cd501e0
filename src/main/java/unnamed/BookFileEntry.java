package unnamed;

import java.io.Serializable;

/**
 * Serializable holder for one mutable String that stays null until assigned.
 */
public final class BookFileEntry implements Serializable {
    public String value;
}
