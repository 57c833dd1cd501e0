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
        switch (messageType) {
            default:
                super.handleMessage(msg);
                break;
            case 0: {
                MessageWrapper wrapper = (MessageWrapper) msg.obj;
                switch (msg.what) {
                    case 1:
                        AsyncLoader loader = wrapper.loader;
                        Object result = wrapper.args[0];

                        if (loader.cancelled.get()) {
                            // Cancelled while waiting to deliver the result
                            CountDownLatch latch = loader.latch;
                            try {
                                loader.task.detach(loader);
                            } finally {
                                latch.countDown();
                            }
                            loader.state = 3;
                            return;
                        }

                        try {
                            ActivityTask2 task = loader.task;
                            if (task.current != loader) {
                                task.detach(loader);
                            } else if (!task.pending) {
                                task.running = false;
                                SystemClock.uptimeMillis();
                                task.current = null;
                                task.complete(result);
                            }

                        } finally {
                            loader.latch.countDown();
                        }

                        loader.state = 3;
                        break;
                    case 2:
                        loader = wrapper.loader;
                        break;
                }
            }
            break;
        }
    }
}
