package unnamed;

public enum StatusCode {
    DEFAULT,
    UP,
    DOWN,
    LEFT,
    RIGHT,
    NEXT,
    PREVIOUS
}
