package unnamed;

public enum FitMode {
    PAGE,
    WIDTH
}
