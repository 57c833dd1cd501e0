package unnamed;

// What started a page turn: a touch, a fling, a scroll, or the program itself.
public enum GestureSource {
    TOUCH,
    FLING,
    SCROLL,
    PROGRAMMATIC
}
