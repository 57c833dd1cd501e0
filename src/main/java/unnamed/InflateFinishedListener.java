/*
 * Callback that receives a view inflated from a resource id, together with its parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface InflateFinishedListener {

    void onInflateFinished(View view, int resid, ViewGroup parent);
}
