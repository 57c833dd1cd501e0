/*
 * Abstract Android Binder base implementing BinderInterface, with version constant zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BaseBinder extends Binder implements BinderInterface {
    public static final int version = 0;
}
