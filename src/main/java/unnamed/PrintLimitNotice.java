package unnamed;

// No more pages may be printed from this book.
public final class PrintLimitNotice extends DialogEvent {
    public static final PrintLimitNotice INSTANCE = new PrintLimitNotice();

    private PrintLimitNotice() {
        super((String) null);
    }
}
