package unnamed;

public enum ControllerPageAnimation {
    ANIMATED, NONE,
    // Pages scroll on continuously instead of turning one by one.
    CONTINUOUS;
}
