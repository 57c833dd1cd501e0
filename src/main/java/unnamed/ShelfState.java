package unnamed;

// The shelf header's two dialog buttons (BookshelfClickListener3 kinds 0 and 1): the shelf actions that
// BookshelfViewPagerActivity.refreshBookshelf shows as the column dialog (ordinal 4) and the order dialog (ordinal 5).
public final class ShelfState {
    public static final ShelfAction PRIMARY = ShelfAction.values()[4];
    public static final ShelfAction SECONDARY = ShelfAction.values()[5];
}
