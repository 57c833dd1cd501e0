package unnamed;

import android.content.Context;

// The application context that the in-app review manager (ScopedContext) works with.
public final class ContextHolder5 {
    public final Context context;

    public ContextHolder5(Context context) {
        this.context = context;
    }
}
