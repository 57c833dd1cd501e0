/*
 * Four gesture choices for the page controller: flick, swipe, both, tap.
 */
package unnamed;

public enum ControllerPageGesture {
    FLICK, FLICK_AND_SWIPE, SWIPE, TAP;
}
