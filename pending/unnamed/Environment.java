package unnamed;

/** The server environment that the app is set to talk to. */
public enum Environment {
    PRIMARY,
    SECONDARY
}
