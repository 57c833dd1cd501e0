package unnamed;

// No more text may be shared from this book.
public final class ShareLimitNotice extends DialogEvent {
    public static final ShareLimitNotice INSTANCE = new ShareLimitNotice();

    private ShareLimitNotice() {
        super((String) null);
    }
}
