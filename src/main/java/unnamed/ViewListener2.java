/*
 * Two callbacks, each receiving a Consumer, for attach and detach.
 */
package unnamed;

public interface ViewListener2 {
    void onAttached(androidx.core.util.Consumer view);

    void onDetached(androidx.core.util.Consumer view);
}
