package unnamed;

public enum ScrollOrientation {
    HORIZONTAL,
    VERTICAL
}
