package unnamed;

import java.util.HashMap;

// Hears how a sync or load of a book's data ended. Both methods get a map from each BadgeType to its status.
public interface LoadCallback {
    // The load went through (statuses such as DEFAULT, SUCCESS, GRANTED): go on with the book.
    void onLoaded(HashMap results);

    // The load ended with the given statuses (granted, idle, failed, canceled, denied, blocked, unauthorized...),
    // which the receiver looks through.
    void onResult(HashMap statuses);
}
