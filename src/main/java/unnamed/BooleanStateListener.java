/*
 * Single-method callback that receives one boolean value.
 */
package unnamed;

public interface BooleanStateListener {
    void onStateChanged(boolean z);
}
