package unnamed;

/**
 * How the page view's margins are set; DEFAULT takes the configured margin size.
 */
public enum MarginMode {
    DEFAULT
}
