/*
 * Receives Custom Tabs callback transactions over Binder and accepts each one without acting on
 * it. onTransact answers the interface descriptor query, checks the descriptor on codes 2 through
 * 7, reads that code's arguments off the parcel in wire order, and replies with the no-exception
 * marker. Every other code goes to Binder's default handling. The object is also its own binder,
 * so it can be passed to a remote service.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsCallbackStub extends Binder implements IInterface {
   @Override
   public final IBinder asBinder() {
      return this;
   }

   // Every callback payload is read from the parcel and then discarded.
   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Interface descriptor query
      if(code == 1598968902) {
         reply.writeString("android.support.customtabs.ICustomTabsCallback");
         return true;
      }

      switch(code) {
      case 2:
         // enforceInterface throws SecurityException when the caller's descriptor token differs,
         // so the argument reads below run only for matching callers.
         data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
         data.readInt();
         // A nullable Bundle arrives as an int flag, followed by the bundle only when the flag is
         // non-zero. Reading the bundle without checking the flag would misalign the parcel.
         int hasExtras = data.readInt();
         if(hasExtras != 0) {
            Bundle.CREATOR.createFromParcel(data);
         }

         reply.writeNoException();
         return true;
      case 3:
         data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
         data.readString();
         int hasArgs = data.readInt();
         if(hasArgs != 0) {
            Bundle.CREATOR.createFromParcel(data);
         }

         reply.writeNoException();
         return true;
      case 4:
         data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
         int hasBundle = data.readInt();
         if(hasBundle != 0) {
            Bundle.CREATOR.createFromParcel(data);
         }

         reply.writeNoException();
         return true;
      case 5:
         data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
         data.readString();
         int hasMessageExtras = data.readInt();
         if(hasMessageExtras != 0) {
            Bundle.CREATOR.createFromParcel(data);
         }

         reply.writeNoException();
         return true;
      case 6:
         data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
         data.readInt();
         // This code carries an int, an optional Uri, another int and an optional Bundle. They
         // must be consumed in this order because the parcel is read sequentially.
         int hasUri = data.readInt();
         if(hasUri != 0) {
            Uri.CREATOR.createFromParcel(data);
         }

         data.readInt();
         int hasResultExtras = data.readInt();
         if(hasResultExtras != 0) {
            Bundle.CREATOR.createFromParcel(data);
         }

         reply.writeNoException();
         return true;
      case 7:
         data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
         data.readString();
         int hasCallbackArgs = data.readInt();
         if(hasCallbackArgs != 0) {
            Bundle.CREATOR.createFromParcel(data);
         }

         reply.writeNoException();
         // This is the only code that returns a value: after the no-exception marker the caller
         // reads a result of 0.
         reply.writeInt(0);
         return true;
      default:
         return super.onTransact(code, data, reply, flags);
      }
   }
}
