package unnamed;

// A link lookup that could not be answered (the page viewer then shows the link without its target).
public interface ItemCallback {
    void onFailure();
}
