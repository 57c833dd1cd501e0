package unnamed;

// The layer of the reader that an action or event is for.
public enum LevelEnum {
    DEFAULT,
    BASE,
    VIEWER,
    PENDING
}
