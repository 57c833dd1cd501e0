/*
 * Abstract Binder subclass implementing RemoteInterface, with a zero NO_FLAGS constant.
 */
package unnamed;

import android.os.Binder;

public abstract class AidlStubBase extends Binder implements RemoteInterface {
    public static final int NO_FLAGS = 0;
}
