package unnamed;

public enum PageSizeMode {
    SINGLE,
    SPREAD,
    FIT_PAGE,
    FIT_WIDTH,
    FIT_HEIGHT,
    FIT_SCREEN,
    SMALL,
    MEDIUM,
    LARGE
}
