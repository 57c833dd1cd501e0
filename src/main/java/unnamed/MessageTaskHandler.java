/*
 * Handler bound to a given Looper that records a message-type byte, and the constructor taking
 * only a callback fixes that byte at 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

// Handles asynchronous tasks via messages.
public class MessageTaskHandler extends Handler {
    public final byte messageType;

    public MessageTaskHandler(Looper looper, byte messageType) {
        super(looper);
        this.messageType = messageType;
        Looper.getMainLooper();
    }

    public MessageTaskHandler(Looper looper, byte messageType, boolean async) {
        super(looper);
        this.messageType = messageType;
    }

    public MessageTaskHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        this.messageType = 1;
        Looper.getMainLooper();
    }

    public MessageTaskHandler(Looper looper, Handler.Callback callback, byte messageType) {
        super(looper, callback);
        this.messageType = messageType;
    }

    @Override
    public void handleMessage(Message msg) {
        // No case is defined, so every message type goes to Handler's own handleMessage, and a
        // callback passed to the constructor still sees messages first through dispatchMessage.
        switch (messageType) {
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
