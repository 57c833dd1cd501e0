/*
 * Declares the abstract view lookup by id and the readiness check that subclasses must implement.
 */
package unnamed;

import android.view.View;

public abstract class ViewHost {
    public abstract View findChildView(int i);

    public abstract boolean isReady();
}
