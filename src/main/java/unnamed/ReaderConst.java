package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarginControlActivity;

// The default top and side margins (per mille of the page) that the reading settings fall back to: the margin screen's
// (MarginControlActivity), as the viewer's default layout (EpubViewerActivity.applyLayoutMode 2) and the reset use them.
public final class ReaderConst {
    public static final short MINIMUM_LETTER_SPACING = MarginControlActivity.defaultTopMargin;
    public static final short MINIMUM_LINE_HEIGHT = MarginControlActivity.defaultSideMargin;

    private ReaderConst() {
    }
}
