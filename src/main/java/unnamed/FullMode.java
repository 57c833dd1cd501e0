package unnamed;

// Header and footer with the system bars.
public final class FullMode implements MenuMode {
    public static final FullMode INSTANCE = new FullMode();
}
