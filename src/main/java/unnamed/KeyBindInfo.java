package unnamed;

// Shown for the keys that turn pages.
public final class KeyBindInfo extends InfoEvent {
    public static final KeyBindInfo INSTANCE = new KeyBindInfo();

    private KeyBindInfo() {
        super(null);
    }
}
