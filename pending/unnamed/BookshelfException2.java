package unnamed;

public final class BookshelfException2 extends CodedException {
    public static final int DEFAULT_CODE = 0;

    public BookshelfException2(int i, String str, Throwable th) {
        super(i, str, th);
    }
}
