package unnamed;

/** In the order ViewerStateController.collectPages reads: 0 collects no page, 1 those without flag 8, 2 all. */
public enum GutterMode {
    HIDE,
    AUTO,
    SHOW;

    public static final GutterMode DEFAULT = HIDE;
}
