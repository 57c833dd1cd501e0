package unnamed;

// No more text may be copied from this book.
public final class CopyLimitNotice extends DialogEvent {
    public static final CopyLimitNotice INSTANCE = new CopyLimitNotice();

    private CopyLimitNotice() {
        super((String) null);
    }
}
