package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class UpdateProgressContinuation extends ContinuationBase {
    public PageState channel;
    public final EpubViewerActivity activity;
    public Object result;
    public int label;

    public UpdateProgressContinuation(EpubViewerActivity epubViewerActivity, ContinuationBase continuation) {
        super(continuation);
        this.activity = epubViewerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = EpubViewerActivity.DEFAULT_VALUE;
        return this.activity.updateProgressBar(null, this);
    }
}
