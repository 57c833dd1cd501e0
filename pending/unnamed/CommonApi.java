/*
 * Static holder that builds a shared Chapter lock once at class load, then a "Common.API" book
 * entry that uses it, and a default ByteBox.
 */
package unnamed;

public abstract class CommonApi {
    public static final Chapter LOCK;
    public static final BookEntry COMMON_API;
    public static final ByteBox DEFAULT_SCHEDULER;

    static {
        LOCK = new Chapter();
        ApiOptions options = new ApiOptions((byte) 1);
        COMMON_API = new BookEntry("Common.API", options, LOCK);
        DEFAULT_SCHEDULER = new ByteBox((byte) 22);
    }
}
