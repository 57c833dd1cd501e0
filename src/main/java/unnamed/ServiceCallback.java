/*
 * A Binder interface that adds no methods of its own to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {}
