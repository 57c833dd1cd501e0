package unnamed;

/** How a comic page is fitted to the screen. */
public enum FitMode {
    PAGE,
    WIDTH
}
