package unnamed;

import java.util.ArrayList;

/** What the renderer's messages tell the view's listeners; each listener overrides what it follows. */
public interface ViewerListener {
    default void onOpened() {}

    default void onClosed() {}

    default void onLoadStateChanged() {}

    default void onStateUpdated() {}

    default void onSpreadFlagsChanged() {}

    default void onRendered() {}

    default void onContentReset() {}

    default void onRefreshRequested() {}

    default void onPageListChanged(int index, ArrayList list) {}

    default void onSearchFinished() {}

    default void onSearchFocusChanged() {}

    default void onSearchReachedEnd() {}
}
