package unnamed;

import jp.galnorex.kreader.android.epub.support.GalnorexServiceWorker;

// A watched (push) download that is running, kept in TaskManager.registry under its book id by its worker; the push
// service that hears the download's end stops the worker's wait for it.
public final class DownloadEntry implements DownloadListener {
    public final GalnorexServiceWorker task;

    public DownloadEntry(GalnorexServiceWorker task) {
        this.task = task;
    }

    @Override
    public final void onComplete() {
        this.task.stopped = true;
    }

    @Override
    public final void onError(ResultCode error) {
        this.task.stopped = true;
    }
}
