package unnamed;

import android.widget.FrameLayout;

// A full-screen view that the page view hands to its viewer (a video's player, a custom view of the book) shown
// over the pages until it is closed.
public interface Overlay extends CustomViewListener {
    void show(FrameLayout layout, MultiCallback2 overlay);

    void hide();

    boolean isShowing();

    @Override
    default void onAdLoaded(FrameLayout adView, MultiCallback2 loader) {
        show(adView, loader);
    }

    @Override
    default void onAdClosed() {
        hide();
    }
}
