package unnamed;

// A page's size or layout that could not be had; code is that of the cause's missing part.
public final class BookshelfException2 extends Exception {
    public static final int DEFAULT_CODE = 0;
    public final int code;

    public BookshelfException2(int i, String str, Throwable th) {
        super(str, th);
        this.code = i;
    }
}
