package unnamed;

/**
 * The items of the debug menu; each shows its name as its title. Its dialogs and exports hand the item
 * back by name (DebugMenuViewModel.launchRequest), so the export's item (EXPORT) is one of them.
 */
public enum DebugMenu {
    STATUS,
    PREFERENCES,
    REQUESTS,
    DATABASE,
    EXPORT;

    public static final EnumImmutableList entries = new EnumImmutableList(values());

    public final String name;

    DebugMenu() {
        this.name = name();
    }
}
