/*
 * Single-method callback that receives an AnimatorListener as its event.
 */
package unnamed;

public interface Callback3 {
    void onEvent(AnimatorListener event);
}
