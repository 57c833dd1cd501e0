package unnamed;

/** Where the book that a screen asked to open stands: none asked, being opened, or closed again. */
public enum OpenState {
    IDLE,
    OPENING,
    CLOSED
}
