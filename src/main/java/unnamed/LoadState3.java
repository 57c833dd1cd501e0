/*
 * Four load states, declared in the order NONE, NOT_LOADED, LOADED, READY.
 */
package unnamed;

public enum LoadState3 {
    NONE,
    NOT_LOADED,
    LOADED,
    READY
}
