package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerPageSliderBubble;
import kotlin.Unit;

// While the reader drags the page slider, the bubble above the thumb shows the page that it points at
// (the bubble's label text is the format, page of pages).
public final class PageSliderChangeListener implements SuspendFunction2 {
    public final EpubViewerActivity activity;
    public final byte kind;

    public PageSliderChangeListener(EpubViewerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object page, Object thumbX) {
        EpubViewerPageSliderBubble bubble = this.activity.pageSliderBubble;
        if (bubble == null) {
            return Unit.INSTANCE;
        }
        int pageNumber = ((Number) page).intValue();
        bubble.labelView.setText(String.format(bubble.labelText, pageNumber, this.activity.getPageCount()));
        bubble.setVisibility(View.VISIBLE);
        View bubbleView = bubble.bubbleView;
        bubbleView.setTranslationX(((Number) thumbX).intValue() - bubbleView.getWidth() / 2f);
        return Unit.INSTANCE;
    }
}
