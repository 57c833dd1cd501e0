/*
 * Connects an asynchronous service bind to a waiting thread. The connection callbacks store the
 * IBinder and release a one-shot latch, so a caller can await connectedLatch and then read binder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.CountDownLatch;

public final class ServiceConnectionLatch implements ServiceConnection {
    public IBinder binder;
    public final CountDownLatch connectedLatch = new CountDownLatch(1);

    /**
     * A null binding also releases the latch, so a waiting thread wakes up with binder still null.
     */
    @Override
    public final void onNullBinding(ComponentName componentName) {
        int seed = StringDecoder.nextKey();
        String name = seed * 3 % seed != 0 ? StringDecoder.decode(2, "") : "";
        StringDecoder.decode(2597, name);
        componentName.getClass();
        this.connectedLatch.countDown();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int seed = StringDecoder.nextKey();
        String name = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 44) : "";
        StringDecoder.decode(5, name);
        componentName.getClass();
        int binderSeed = StringDecoder.nextKey();
        String binderName = (binderSeed << 2) % binderSeed != 0 ? StringDecoder.decode(39, "") : "";
        StringDecoder.decode(6, binderName);
        iBinder.getClass();
        // binder must be set before countDown, because the latch's happens-before edge is what
        // makes the value visible to the thread returning from await.
        this.binder = iBinder;
        this.connectedLatch.countDown();
    }

    /**
     * Neither clears binder nor re-arms the latch. A CountDownLatch of 1 cannot be reset, so each
     * instance serves only one bind.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int seed = StringDecoder.nextKey();
        String name = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 69) : "";
        StringDecoder.decode(4, name);
        componentName.getClass();
    }
}
