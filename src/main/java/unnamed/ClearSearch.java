package unnamed;

// Opens the keyword search with no words.
public final class ClearSearch implements PopupEvent {
    public static final ClearSearch INSTANCE = new ClearSearch();
}
