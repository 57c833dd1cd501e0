package unnamed;

public enum LayoutOrientation {
    HORIZONTAL,
    VERTICAL
}
