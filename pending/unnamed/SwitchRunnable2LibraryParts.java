package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

// The kind of SwitchRunnable2 that is decompiled library internals, moved here verbatim so that SwitchRunnable2
// compiles: kind 13 is emoji2's background loader (it makes the font-request config, hands it the executor and
// starts the metadata load). Nothing in the tree creates it, so this file stays in pending/.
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
