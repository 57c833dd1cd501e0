package unnamed;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

// A screen that runs background loaders: it makes the loader for an id and takes its result.
public interface ActivityCallback extends LoaderManager.LoaderCallbacks<Object> {
    @Override
    ActivityTask2 onCreateLoader(int id, Bundle args);

    void onLoadFinished(ActivityTask2 loader, Object result);

    @Override
    default void onLoadFinished(Loader<Object> loader, Object result) {
        onLoadFinished((ActivityTask2) loader, result);
    }

    // The loaders keep no data of their own that a reset would have to release.
    @Override
    default void onLoaderReset(Loader<Object> loader) {
    }
}
