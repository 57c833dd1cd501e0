package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call to a Play services interface: the request carries the interface's name, a remote failure comes back thrown. */
@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("common.ICommonService");
            int n = data.readInt();
            if (n < 0) {
                reply.writeException(new IllegalArgumentException("negative"));
            } else {
                reply.writeNoException();
                reply.writeInt(n * code);
            }
            return true;
        }
    };

    @Test
    public void theReplyComesBackAndARemoteFailureIsThrown() throws Exception {
        RemoteBinderProxy proxy = new RemoteBinderProxy(service, "common.ICommonService", (byte) 0);
        Parcel request = proxy.createRequestParcel();
        request.writeInt(21);
        assertEquals(42, proxy.transactForResult(2, request).readInt());

        Parcel failing = proxy.createRequestParcel();
        failing.writeInt(-1);
        assertThrows(IllegalArgumentException.class, () -> proxy.transactForResult(2, failing));
    }
}
