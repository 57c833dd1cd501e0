/*
 * Wraps a remote IBinder and its interface descriptor into helpers for Binder calls: a request
 * parcel is made with the descriptor as interface token, then one of the transact methods sends it
 * with a transaction code. Every transact method recycles the request parcel in a finally block,
 * so callers must not reuse it afterwards. Methods that return the reply leave recycling it to the
 * caller, while the others recycle it themselves. The type byte only picks between branches that
 * do the same thing.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {

    public final byte type;
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, byte type) {
        this.type = type;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel createRequestParcel() {
        Parcel obtain;
        byte b = type;
        String str2 = descriptor;
        switch (b) {
            default:
                obtain = Parcel.obtain();
                break;
            case 1:
                obtain = Parcel.obtain();
                break;
        }
        obtain.writeInterfaceToken(str2);
        return obtain;
    }

    public final Parcel transactForReply(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                // readException rethrows an exception the remote side wrote into the reply, so a
                // failed call never returns a reply.
                obtain.readException();
            } catch (RuntimeException runtimeException) {
                obtain.recycle();
                throw runtimeException;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void transactAndRecycle(int i, Parcel parcel) {
        try {
            byte b = this.type;
            IBinder iBinder = this.remote;
            switch (b) {
                case 3:
                    Parcel obtain = Parcel.obtain();
                    try {
                        iBinder.transact(i, parcel, obtain, 0);
                        obtain.readException();
                        return;
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                default:
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        iBinder.transact(i, parcel, obtain2, 0);
                        obtain2.readException();
                        return;
                    } finally {
                        parcel.recycle();
                        obtain2.recycle();
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sends transaction code 2 with the one-way flag (1) and no reply parcel, so nothing is read
     * back and no remote exception is reported.
     */
    public final void transactOneway(Parcel parcel) throws RemoteException {
        try {
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        byte b = this.type;
        return this.remote;
    }

    /**
     * Same call as transactAndRecycle but declares RemoteException instead of hiding it, and
     * recycles both parcels.
     */
    public final void transactVoid(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * On success the reply is returned positioned after the exception header, ready for reading
     * results; the caller owns and must recycle it.
     */
    public final Parcel transactForResult(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException runtimeException) {
            obtain.recycle();
            throw runtimeException;
        } finally {
            parcel.recycle();
        }
    }

    public final Parcel createTokenParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Identical in behaviour to transactForResult.
     */
    public final Parcel transactAndReadReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException runtimeException) {
            obtain.recycle();
            throw runtimeException;
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
