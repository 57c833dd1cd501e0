package unnamed;

public enum ControllerPageAnimation {
    ANIMATED, NONE;
}
