package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.Unit;

// Kind 13: the option chosen on the viewer's option sheet (OptionSheetFragment.onSelected) is the answer to the
// request that opened it: it goes to the viewer's dialog channel under the request's key (DialogEvent.text) as an
// answer with a value, as the dialogs' answers do (AsyncCallbackHost kind 15's post).
public final class OptionCallback implements Action2 {
    public final EpubViewerActivity activity;
    public final DialogEvent request;
    public final byte kind;

    public OptionCallback(EpubViewerActivity activity, DialogEvent request, byte kind) {
        this.activity = activity;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        this.activity.getViewModel().component.callbacks.post(new TaggedException(this.request.text, option));
        return Unit.INSTANCE;
    }
}
