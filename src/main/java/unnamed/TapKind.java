package unnamed;

public enum TapKind {
    START,
    UPDATE,
    PAUSE,
    STOP,
    SINGLE_TAP,
    DOUBLE_TAP
}
