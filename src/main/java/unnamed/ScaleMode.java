package unnamed;

// In the order CommonUtils2.toJson writes them.
public enum ScaleMode {
    FILL_EACH_HALF,
    EQUAL_SCALE,
    JOIN_CENTER
}
