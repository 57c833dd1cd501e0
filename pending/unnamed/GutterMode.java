package unnamed;

// How the viewer shows the gutter between the two pages of a spread.
public enum GutterMode {
    DEFAULT,
    AUTO,
    SHOW,
    HIDE
}
