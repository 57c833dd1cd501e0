package unnamed;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

// The kind of MessageTaskHandler that is decompiled library internals, moved here verbatim so that
// MessageTaskHandler compiles: kind 0 is androidx's loader task handler (the result of an AsyncLoader, a copy of
// ModernAsyncTask, delivered on the main thread). Only AsyncLoader, itself a library copy, creates it, so this file
// stays in pending/.
public final class MessageTaskHandlerLibraryParts extends MessageTaskHandler {

    public MessageTaskHandlerLibraryParts(Looper looper, byte messageType, boolean async) {
        super(looper, messageType, async);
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
