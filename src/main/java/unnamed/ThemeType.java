package unnamed;

// The colour theme chosen in the settings, stored by its order: the system's, light, dark.
public enum ThemeType {
    SYSTEM,
    LIGHT,
    DARK
}
