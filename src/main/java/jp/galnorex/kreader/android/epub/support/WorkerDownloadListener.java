package jp.galnorex.kreader.android.epub.support;

import unnamed.DownloadListener;
import unnamed.ResultCode;

// The download worker's listener, registered for a watched book: when the watching screen is done, the worker
// stops waiting for it.
public final class WorkerDownloadListener implements DownloadListener {
    public final GalnorexServiceWorker worker;

    public WorkerDownloadListener(GalnorexServiceWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onComplete() {
        this.worker.stopped = true;
    }

    @Override
    public final void onError(ResultCode error) {
        this.worker.stopped = true;
    }
}
