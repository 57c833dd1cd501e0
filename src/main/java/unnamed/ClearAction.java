package unnamed;

// Empties the page list (an action with no data).
public final class ClearAction {
    public static final ClearAction INSTANCE = new ClearAction();
}
