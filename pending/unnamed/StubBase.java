/*
 * Abstract binder base for the referrer service interface, with a zero flags constant.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class StubBase extends Binder implements ReferrerService, IInterface {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
