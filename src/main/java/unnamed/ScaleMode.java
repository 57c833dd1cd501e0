package unnamed;

public enum ScaleMode {
    EQUAL_SCALE,
    FILL_EACH_HALF,
    JOIN_CENTER
}
