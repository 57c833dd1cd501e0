package jp.galnorex.kreader.android.epub.viewer;

import android.widget.ImageView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import unnamed.ErrorThrower;
import unnamed.GeneratedComponent;
import unnamed.BaseReaderActivity;
import unnamed.StringDecoder;
import unnamed.LayoutModeActivity;
import unnamed.PageMargins2;
import unnamed.ViewerOverlay;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {

    public BookPageView pageView;
    public ImageView iconView;
    public ViewerOverlay tableOfContentsPanel;

    public final void setViewportRect(final int left, final int top, final int right, final int bottom,
            final boolean hasMargin) {
        // Horizontal values are scaled by 0.1 and vertical ones by 0.14. For example, left 50
        // becomes 5.0 and top 20 becomes 2.8.
        final float leftMargin = (left * 0.01F * 10);
        final float topMargin = (top * 0.01F * 14);
        final float rightMargin = (right * 0.01F * 10);
        final float bottomMargin = (bottom * 0.01F * 14);
        // The extra margin of 10 is added only to top and bottom, after the float value is
        // truncated to int.
        final int marginSize = (int) (0 + (hasMargin ? 10 : 0));

        final BookPageView pageView = this.pageView;
        // Margins are applied only when a page view exists. Otherwise the method reports a failure
        // and never returns normally.
        if (pageView != null) {
            // The (int) casts drop the fraction, so top 20 gives 2, or 12 with the extra margin.
            PageMargins2 margins = new PageMargins2((int) leftMargin, (int) topMargin + marginSize,
                    (int) rightMargin, (int) bottomMargin + marginSize, (byte) 0);
            pageView.getConfiguration().k = margins;
            return;
        }
        // The page view has not been set up yet
        final int seed = ClientStreamTracer$1.equals();
        final String name = (seed << 2) % seed != 0
                ? StringDecoder.decode(107, "\ud876\udf7b")
                : "fjilXhmnZdkx";
        ErrorThrower.fail(ClientStreamTracer$1.equals(name, 4));
        throw null;
    }

    @Override
    public final void onViewerCallback() {}

    public final void applyLayoutMode(final int layoutMode) {
        final int leftMargin;
        final int topMargin;
        final int rightMargin;
        final int bottomMargin;

        // Modes 1 to 3 use fixed or shared values. Any other mode reads the reader settings, with
        // the side margin used for both left and right.
        if (layoutMode == 1) {
            leftMargin = rightMargin = 50;
            topMargin = bottomMargin = 20;
        } else if (layoutMode == 2) {
            leftMargin = LayoutModeActivity.leftMargin;
            rightMargin = LayoutModeActivity.rightMargin;
            topMargin = LayoutModeActivity.topMargin;
            // Only the bottom value is fixed here. The other three come from the static fields of
            // LayoutModeActivity.
            bottomMargin = 100;
        } else if (layoutMode == 3) {
            // 400 on every side scales to 40 horizontally and 56 vertically.
            leftMargin = topMargin = rightMargin = bottomMargin = 400;
        } else {
            leftMargin = getReaderSettings().sideMargin;
            rightMargin = getReaderSettings().sideMargin;
            topMargin = getReaderSettings().topMargin;
            bottomMargin = getReaderSettings().bottomMargin;
        }
        final float left = (leftMargin * 0.01F * 10);
        final float top = (topMargin * 0.01F * 14);
        final float right = (rightMargin * 0.01F * 10);
        final float bottom = (bottomMargin * 0.01F * 14);
        // This uses the same scaling and extra margin as setViewportRect, but the flag comes from
        // the settings.
        final boolean hasMargin = getReaderSettings().extraMarginEnabled;
        final int marginSize = hasMargin ? 10 : 0;

        final BookPageView pageView = this.pageView;
        if (pageView != null) {
            pageView.getConfiguration().k = new PageMargins2((int) left, (int) top + marginSize,
                    (int) right, (int) bottom + marginSize, (byte) 0);
            return;
        }
        // The page view has not been set up yet
        final int seed = ClientStreamTracer$1.equals();
        final String name = (seed << 2) % seed == 0
                ? "s}|\u007fEwp}Os~k"
                : ClientStreamTracer$1.equals("D^B?AdNe\\Q'l", 41);
        ErrorThrower.fail(ClientStreamTracer$1.equals(name, 945));
        throw null;
    }
}
