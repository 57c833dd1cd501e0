package unnamed;

import android.view.ViewGroup;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Three values that a view of the EPUB viewer reports. Kind 0: the bottom sheet's visible heights (expanded, half,
// collapsed); the sheet's content takes the expanded height, so that its lists scroll inside it. Kind 1: the
// keyword search popup's place and word, kept in the view model so that a recreated viewer shows it again.
public final class EpubViewerValueListener implements Function3 {
    public final EpubViewerActivity activity;
    public final byte kind;

    public EpubViewerValueListener(EpubViewerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                ViewGroup container = this.activity.tocContainer;
                if (container != null) {
                    ViewGroup.LayoutParams params = container.getLayoutParams();
                    if (params != null) {
                        params.height = ((Number) first).intValue();
                        container.setLayoutParams(params);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                KeywordSearchState state = new KeywordSearchState((String) third, ((Number) first).floatValue(),
                        ((Number) second).floatValue());
                ((kotlinx.coroutines.flow.MutableStateFlow) this.activity.getViewModel().pendingSearch.flow).setValue(state);
                return Unit.INSTANCE;
            }
        }
    }
}
