/*
 * Contract for supplying a default ViewModelProvider factory and default creation extras.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelOwner {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    CreationExtras2 getDefaultViewModelCreationExtras();
}
