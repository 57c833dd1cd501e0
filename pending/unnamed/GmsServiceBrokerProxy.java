/*
 * Binder client proxy for a single synchronous service-broker request: getService packs a
 * callbacks binder and client settings into a Parcel, transacts it on the wrapped binder, and
 * rethrows any local or remote failure unchecked.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
   public final IBinder binder;

   public GmsServiceBrokerProxy(IBinder binder) {
      this.binder = binder;
   }

   public IBinder asBinder() {
      return this.binder;
   }

   public void getService(GmsCallbacks callbacks, ClientSettings settings) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();
         try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks);
            // Presence marker written before the parcelable, following the AIDL convention of a
            // non-zero int ahead of a non-null parcelable.
            data.writeInt(1);
            ParcelHelper.writeParcelable(settings, data, 0);
            // Flags 0 make this a blocking two-way call with transaction code 46; readException
            // then rethrows any exception the remote side wrote into the reply.
            this.binder.transact(46, data, reply, 0);
            reply.readException();
         } finally {
            reply.recycle();
            data.recycle();
         }
      } catch (Throwable thrown) {
         // RemoteException from transact escapes undeclared instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
