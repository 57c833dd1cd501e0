package unnamed;

/** The tabs of the debug menu; each shows its name as its title. */
public enum DebugMenu {
    STATUS,
    PREFERENCES,
    REQUESTS,
    DATABASE;

    public static final EnumImmutableList entries = new EnumImmutableList(values());

    public final String name;

    DebugMenu() {
        this.name = name();
    }
}
