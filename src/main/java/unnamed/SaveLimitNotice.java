package unnamed;

// No more pages may be saved from this book.
public final class SaveLimitNotice extends DialogEvent {
    public static final SaveLimitNotice INSTANCE = new SaveLimitNotice();

    private SaveLimitNotice() {
        super((String) null);
    }
}
