package unnamed;

// The server's answer to a page sync request (PageRepository2): its HTTP status and whether the server holds
// another version of the pages than the one sent.
public final class SyncConflict2 {
    public final int statusCode;
    public final boolean isConflict;

    public SyncConflict2(int statusCode, boolean isConflict) {
        this.statusCode = statusCode;
        this.isConflict = isConflict;
    }
}
