package unnamed;

// The shelf's menu choices that ViewHolderAdapter kind 24 (the shelf menu popup's callback) applies: pick books on
// the shelf (select mode) or load the shelf again.
public enum ShelfMode {
    SELECT,
    RELOAD
}
