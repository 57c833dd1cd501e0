package unnamed;

// Told after a purchase of the continuations screen went through, so that the screen shows the book's rating again.
public interface PurchaseListener {
    void updateRating();
}
