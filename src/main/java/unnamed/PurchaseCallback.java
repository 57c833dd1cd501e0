package unnamed;

/** The header's rearrange listener: the list enters the rearrange (edit) mode, or leaves it. */
public interface PurchaseCallback {
    void refreshBookmarks();

    void resetBookmarks();
}
