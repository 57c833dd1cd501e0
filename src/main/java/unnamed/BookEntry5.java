package unnamed;

/** A page key with its detail text and number, as a reading session reports it. */
public final class BookEntry5 {
    public String key;
    public String detail;
    public String number;
}
