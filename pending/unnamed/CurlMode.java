package unnamed;

public enum CurlMode {
    BOTH, LEFT, RIGHT;
}
