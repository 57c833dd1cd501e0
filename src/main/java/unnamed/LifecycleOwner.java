/*
 * Callbacks run when an overlay is shown or hidden, each receiving that overlay.
 */
package unnamed;

public interface LifecycleOwner {
    public void onOverlayShown(LifecycleObserver2 overlay2);
    public void onOverlayHidden(LifecycleObserver2 overlay2);
}
