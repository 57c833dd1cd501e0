/*
 * Mutable single-slot holder for a ViewModelStore reference, with no behaviour.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class ValueHolder {

	public ViewModelStore value;
}
