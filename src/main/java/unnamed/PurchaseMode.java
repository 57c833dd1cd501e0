package unnamed;

/** How PurchaseFlow handles a purchase of another product than the one asked for. */
public enum PurchaseMode {
    DEFAULT
}
