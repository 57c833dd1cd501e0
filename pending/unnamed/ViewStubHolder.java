/*
 * Plain mutable holder grouping an inflation listener, parent view, stub id, inflated view and a
 * ResponseHolder2 reference.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class ViewStubHolder {

    public ResponseHolder2 helper;

    public AsyncLayoutInflater.OnInflateFinishedListener viewStub;

    public ViewGroup parentView;

    public int stubId;

    public View inflatedView;
}
