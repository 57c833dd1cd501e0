package unnamed;

/**
 * Which spreads a viewer redraws: the first four are the layout controller's states, in the order
 * of its switch (all three spreads, the current one, previous and current, current and next);
 * ALLOWED and DEFERRED answer the engine's render attempts.
 */
public enum RenderMode {
    IDLE,
    ACTIVE,
    PREVIOUS,
    NEXT,
    ALLOWED,
    DEFERRED
}
