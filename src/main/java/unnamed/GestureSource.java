/*
 * What starts a PageLoaders turn: GestureDelegate passes SCROLL and FLING.
 */
package unnamed;

public enum GestureSource {
    TOUCH,
    SCROLL,
    FLING,
    PROGRAMMATIC
}
