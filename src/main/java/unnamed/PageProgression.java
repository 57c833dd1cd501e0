package unnamed;

public enum PageProgression {
    IDLE,
    FORWARD,
    REVERSE,
    LTR,
    RTL
}
