/*
 * Binder interface with one remote call, execute, which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteAction extends IInterface {
    void execute() throws RemoteException;
}
