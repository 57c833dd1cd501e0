package unnamed;

import java.util.HashMap;

// Hears how a sync or load of a book's data ended. Both methods get a map from each BadgeType to its status.
public interface LoadCallback {
    // The load went through (statuses such as DEFAULT, SUCCESS, GRANTED).
    void onLoaded(HashMap results);

    // It stopped early: failed, canceled, denied, blocked or unauthorized, as the statuses tell.
    void onLoadFailed(HashMap statuses);
}
