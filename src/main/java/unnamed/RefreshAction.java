package unnamed;

// Reloads the page list (an action with no data).
public final class RefreshAction {
    public static final RefreshAction INSTANCE = new RefreshAction();
}
