package unnamed;

public enum ViewerLayoutMode {
    SETTLED,
    UNSETTLED,
    FORWARD,
    BACKWARD
}
