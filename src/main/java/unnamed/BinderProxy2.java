/*
 * A final BinderProxy subclass that passes its binder, descriptor and variant unchanged to the
 * parent constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxy {

   public BinderProxy2(IBinder binder, String descriptor, byte variant) {
      super(binder, descriptor, variant);
   }
}
