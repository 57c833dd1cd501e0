package unnamed;

import java.util.EventListener;

public interface PageLoadListener extends EventListener {
    void onLoaded();

    void onReleased();

    // The engine's names for the same two reports: the content is ready (drawn), or no longer ready.
    default void onReady() {
        onLoaded();
    }

    default void onNotReady() {
        onReleased();
    }
}
