package unnamed;

// The launcher state that AppSettings.setLauncherMode stores by name.
public enum LauncherMode {
    NONE,
    ENABLED,
    OWNED
}
