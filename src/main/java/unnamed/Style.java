package unnamed;

/** Which page a curl mesh draws. */
public enum Style {
    LEFT,
    RIGHT,
    CENTER
}
