package unnamed;

// Which pages curl: the left, the right or both.
public enum CurlMode {
    LEFT, RIGHT, BOTH;
}
