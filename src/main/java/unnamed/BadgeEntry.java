package unnamed;

/**
 * A badge shown for a book: the book's ISBN (a), the badge (b), whether it applies (c) and whether
 * it is on screen (d).
 */
public final class BadgeEntry {
    public final String a;
    public final BadgeType b;
    public final boolean c;
    public final boolean d;

    public BadgeEntry(String a, BadgeType b, boolean c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
