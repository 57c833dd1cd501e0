package unnamed;

/**
 * A direction on the viewer. Declaration order matters: the surface view, the page animator and
 * the page loaders switch on ordinals 0 to 3 as UP, DOWN, LEFT and RIGHT.
 */
public enum StatusCode {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    NEXT,
    PREVIOUS,
    DEFAULT
}
