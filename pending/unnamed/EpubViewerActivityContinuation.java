package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class EpubViewerActivityContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public String title;
    public final EpubViewerActivity activity;

    public EpubViewerActivityContinuation(EpubViewerActivity activity, BaseContinuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object nr) {
        this.result = nr;
        this.label |= 0x80000000;
        return this.activity.highlightSelection(0, this);
    }
}
