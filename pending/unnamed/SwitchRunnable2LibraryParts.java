package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.concurrent.ThreadPoolExecutor;

// Kinds of SwitchRunnable2 moved here verbatim so that SwitchRunnable2 compiles: kind 13 is decompiled library
// internals (emoji2's background loader: it makes the font-request config, hands it the executor and starts the
// metadata load), and kind 0 (an intent made in the background and handed to a launcher, or the failure to a
// result handler) is a kind that nothing in the tree creates. This file stays in pending/.
public final class SwitchRunnable2LibraryParts implements Runnable {
    public final byte type;
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;

    public SwitchRunnable2LibraryParts(Object arg1, Object arg2, Object arg3, byte type) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                BroadcastManagerCompat broadcastManagerCompat = (BroadcastManagerCompat) this.arg1;
                Context context = (Context) this.arg2;
                AppRatingDialogActionHandler appRatingDialogActionHandler = (AppRatingDialogActionHandler) this.arg3;
                Handler handler = (Handler) broadcastManagerCompat.handler;
                try {
                    Intent createIntent = BroadcastManagerCompat.createIntent(context);
                    handler.post(new SwitchRunnable(broadcastManagerCompat, createIntent, (byte) 7));
                } catch (Exception e2) {
                    broadcastManagerCompat.activeRequest = null;
                    broadcastManagerCompat.activeCallback = null;
                    handler.post(new SwitchRunnable(appRatingDialogActionHandler, e2, (byte) 8));
                }
                return;
            }
            case 13: {
                AppActionHandler appActionHandler = (AppActionHandler) this.arg1;
                FileUtils2 fileUtils2 = (FileUtils2) this.arg2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg3;
                try {
                    PageCounter counter = DialogUtils.obtainCounter((Context) appActionHandler.context);
                    if (counter == null) {
                        throw new RuntimeException("");
                    }
                    FontLoader fontLoader = (FontLoader) counter.sizeHolder;
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    ((SizeHolder) counter.sizeHolder).register(new ResultAdapter(fileUtils2, threadPoolExecutor));
                } catch (Throwable th) {
                    fileUtils2.reportError(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            default:
                return;
        }
    }
}
