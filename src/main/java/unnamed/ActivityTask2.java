package unnamed;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

// A screen's background loader: execute() runs off the main thread and its result goes to the screen's
// ActivityCallback.
public abstract class ActivityTask2 extends AsyncTaskLoader<Object> {
    public final Context context;

    public ActivityTask2(Context context) {
        super(context);
        this.context = context;
    }

    public abstract Object execute();

    @Override
    public final Object loadInBackground() {
        return execute();
    }
}
