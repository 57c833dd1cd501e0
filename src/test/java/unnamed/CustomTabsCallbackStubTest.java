package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The custom tab's callbacks: each is read whole and answered, a call for another interface is refused. */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsCallbackStubTest {
    private static final String CALLBACK = "android.support.customtabs.ICustomTabsCallback";

    @Test
    public void callbacksAreReadWholeAndAnotherInterfaceIsRefused() throws Exception {
        CustomTabsCallbackStub stub = new CustomTabsCallbackStub();
        Parcel reply = Parcel.obtain();
        stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        reply.setDataPosition(0);
        assertEquals(CALLBACK, reply.readString());

        // a navigation event with its extras
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(CALLBACK);
        data.writeInt(5);
        data.writeInt(1);
        new Bundle().writeToParcel(data, 0);
        reply = Parcel.obtain();
        stub.transact(2, data, reply, 0);
        assertEquals(0, data.dataAvail());
        reply.setDataPosition(0);
        reply.readException();

        Parcel other = Parcel.obtain();
        other.writeInterfaceToken("other.Interface");
        other.setDataPosition(0);
        assertThrows(SecurityException.class, () -> stub.onTransact(2, other, Parcel.obtain(), 0));
    }
}
