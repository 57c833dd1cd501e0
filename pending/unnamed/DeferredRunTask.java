/*
 * Runs the host's reader task on the main thread each time an invalidation is reported. It runs
 * the task at once when already on the main thread and otherwise posts it there through the shared
 * dispatcher.
 */
package unnamed;

import java.util.Set;

public final class DeferredRunTask extends InvalidationObserver {

    public final ReaderHost host;

    public DeferredRunTask(ReaderHost readerHost, String[] strArr) {
        this.host = readerHost;
        super(strArr);
    }

    @Override
    public final void onInvalidated(Set set) {
        MainDispatcher dispatcher = MainDispatcher.getInstance();
        ReaderTask readerTask = this.host.task;
        boolean isMainThread = dispatcher.delegate.isMainThread();
        if (isMainThread) {
            readerTask.run();
        } else {
            dispatcher.postToMainThread(readerTask);
        }
    }
}
