package unnamed;

public enum GutterMode {
    DEFAULT,
    AUTO,
    SHOW,
    HIDE
}
