package unnamed;

// Writes menu request: show the second list (ReadingMenuViewModel dialogState SECONDARY).
public final class SecondaryAction implements RequestData {
    public static final SecondaryAction INSTANCE = new SecondaryAction();

    private SecondaryAction() {
    }
}
