package unnamed;

import java.util.HashMap;

// Receives the outcome of loading the book counts of the user's sources, keyed by source.
public interface ILoadBookNumCallback {
    void onItemsLoaded(HashMap sources);

    void onLoadFailed(HashMap sources);
}
