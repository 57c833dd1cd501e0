package unnamed;

/** Which part of a spread a page fills, in the order of the renderer's ordinals. */
public enum RegionType {
    DEFAULT,
    LEFT,
    CENTER,
    RIGHT
}
