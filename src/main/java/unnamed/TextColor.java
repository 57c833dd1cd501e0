package unnamed;

/** The side a selection handle points to, in the renderer's ordinals. */
public enum TextColor {
    NONE,
    LEFT,
    RIGHT,
    UP,
    DOWN
}
