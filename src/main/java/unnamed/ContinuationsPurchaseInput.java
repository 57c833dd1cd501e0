package unnamed;

// What the purchase screen of following volumes is started with.
public final class ContinuationsPurchaseInput {
    public final String bookId;
    public final String title;
    public final int price;
    public final long count;
    public final boolean isRental;

    public ContinuationsPurchaseInput(String bookId, String title, int price, long count, boolean isRental) {
        this.bookId = bookId;
        this.title = title;
        this.price = price;
        this.count = count;
        this.isRental = isRental;
    }
}
