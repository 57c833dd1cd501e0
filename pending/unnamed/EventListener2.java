/*
 * Single-method callback interface whose implementations are handed a MenuLockable.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(MenuLockable menu);
}
