package unnamed;

// Writes menu request: show the first list (ReadingMenuViewModel dialogState PRIMARY).
public final class PrimaryAction implements RequestData {
    public static final PrimaryAction INSTANCE = new PrimaryAction();

    private PrimaryAction() {
    }
}
