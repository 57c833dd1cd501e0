/*
 * Returns a LoaderManager for the owner, cast to both LifecycleOwner and ViewModelStoreOwner; an
 * owner lacking either fails the cast.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

public abstract class ViewModelUtil {
    public static LoaderManager createViewModelProvider(LifecycleOwner owner) {
        return LoaderManager.getInstance((LifecycleOwner & ViewModelStoreOwner) owner);
    }
}
