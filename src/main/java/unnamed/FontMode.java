package unnamed;

public enum FontMode {
    DEFAULT,
    STANDARD,
    ALTERNATE
}
