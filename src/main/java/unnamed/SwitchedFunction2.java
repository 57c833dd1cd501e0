/*
 * Updates an EPUB viewer when a page slider moves, through a two-argument callback whose behaviour
 * is chosen by a byte kind. For kind 0, it sends the new page number to the activity's view model.
 * It then shows the page number in the slider bubble above the footer menu, centred on the given
 * horizontal position. Every other kind does nothing and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Pair;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerPageSliderBubble;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class SwitchedFunction2 implements SuspendFunction2 {
    /**
     * Selects which branch invoke runs; only 0 has a body, and any other value ignores both
     * arguments.
     */
    public final byte kind;
    /**
     * For kind 0 this must be an EpubViewerActivity, since that branch casts it without checking.
     */
    public final Object target;

    public SwitchedFunction2(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                EpubViewerActivity epubViewerActivity = (EpubViewerActivity) this.target;
                // arg1 must be an Integer page number and arg2 an Integer horizontal position;
                // other types fail these casts.
                Integer num = (Integer) arg1;
                int page = num.intValue();
                int intValue = ((Integer) arg2).intValue();
                int initToken = EpubViewerActivity.DEFAULT_VALUE;
                // The page is dispatched before any view work, so it still reaches the view model
                // if a later check throws.
                epubViewerActivity.getViewModel().dispatch(new PageNumber(page));
                EpubViewerPageSliderBubble epubViewerPageSliderBubble = epubViewerActivity.pageSliderBubble;
                // The bubble and footerMenu must both be initialised before this runs; if either
                // is null, an uninitialised-property exception is thrown.
                if (epubViewerPageSliderBubble == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                            (seed << 1) % seed == 0 ? "" : StringDecoder.decode(38, ""), -12));
                    throw null;
                }
                View view = epubViewerActivity.footerMenu;
                if (view == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(
                            (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 19), 81));
                    throw null;
                }
                int height = view.getHeight();
                // The bottom padding is set to the footer's height so the bubble's content sits
                // above the footer; the other three paddings are kept.
                epubViewerPageSliderBubble.setPadding(epubViewerPageSliderBubble.getPaddingLeft(), epubViewerPageSliderBubble.getPaddingTop(), epubViewerPageSliderBubble.getPaddingRight(), height);
                TextView textView = epubViewerPageSliderBubble.labelView;
                // labelText is a format pattern filled with the single page-number argument.
                String format = String.format(epubViewerPageSliderBubble.labelText, Arrays.copyOf(new Object[]{num}, 1));
                int formatSeed = StringDecoder.seed();
                StringDecoder.decode(1323, (formatSeed << 1) % formatSeed != 0 ? ClientStreamTracer$1.equals("", 1) : "");
                textView.setText(format);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                if (layoutParams == null) {
                    int seed = StringDecoder.seed();
                    String message = StringDecoder.decode(1295,
                            (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 72) : "");
                    throw new NullPointerException(message);
                }
                // The label's parent must supply margin layout params, or this cast fails.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // Centres the label on arg2 using its current width: x 300 with width 80 gives a
                // start margin of 260.
                marginLayoutParams.setMarginStart(intValue - textView.getWidth() / 2);
                textView.setLayoutParams(marginLayoutParams);
                return Unit.INSTANCE;
            }
            default:
                // the other kinds (library internals that nothing in the tree creates) are in SwitchedFunction2LibraryParts
                return Unit.INSTANCE;
        }
    }
}
