/*
 * Callback for scroll state changes and a separate end-of-scroll notification.
 */
package unnamed;

public interface ScrollListener2 {
   void onScrollStateChanged(int state);

   void onScrollEnd();
}
