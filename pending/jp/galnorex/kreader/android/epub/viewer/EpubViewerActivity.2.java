package jp.galnorex.kreader.android.epub.viewer;
import android.widget.ImageView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import unnamed.Alignment3;
import unnamed.BaseReaderActivity;
import unnamed.DisplayMode3;
import unnamed.ErrorThrower;
import unnamed.ThrowingAdapter;
import unnamed.FeatureLocks;
import unnamed.GeneratedComponent;
import unnamed.Orientation;
import unnamed.ReaderSettings2;
import unnamed.ScrollMode;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.TextStyle;
import unnamed.UiState2;

import util.framework.init.BA;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {

    public BookPageView pageView;
    public ImageView iconView;
    public boolean highlightVisible;

    // Bits 1 and 2 of i take the two values from the reader settings instead of the arguments.
    public static void moveToPosition(EpubViewerActivity epubViewerActivity, String str, String str2, int i) {
        String str3;
        String str4;
        if ((i & 1) != 0) {
            str = epubViewerActivity.getReaderSettings().getSecondaryLanguage();
            int seed = ClientStreamTracer$1.equals();
            str4 = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals(BA.fontNullCheckText, 73) : "";
            ClientStreamTracer$1.equals(str4, 10);
            str.getClass();
        }
        if ((i & 2) != 0) {
            str2 = epubViewerActivity.getReaderSettings().getPrimaryLanguage();
            int seed = ClientStreamTracer$1.equals();
            str3 = seed * 3 % seed != 0 ? StringDecoder.decode(14, "") : "";
            ClientStreamTracer$1.equals(str3, 2773);
            str2.getClass();
        }
        epubViewerActivity.setFontFamilies(str, str2);
    }

    // Bits 1 and 2 of i take the two values from the reader settings instead of the arguments.
    public static void applyZoomSettings(EpubViewerActivity epubViewerActivity, boolean z, float f, int i) {
        String str;
        if ((i & 1) != 0) {
            z = epubViewerActivity.getReaderSettings().showHeader;
        }
        if ((i & 2) != 0) {
            f = epubViewerActivity.getReaderSettings().textHeight;
        }
        BookPageView bookPageView = epubViewerActivity.pageView;
        if (!z) {
            if (bookPageView == null) {
                int seed = ClientStreamTracer$1.equals();
                str = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 88) : "";
                ErrorThrower.raise(ClientStreamTracer$1.equals(str, 28));
                throw null;
            }
            bookPageView.getConfiguration().setTextScale(-1.0F);
            return;
        }
        if (bookPageView == null) {
            int seed = ClientStreamTracer$1.equals();
            str = seed * 5 % seed != 0 ? StringDecoder.decode(33, "") : "";
            ErrorThrower.raise(ClientStreamTracer$1.equals(str, 3249));
            throw null;
        }
        bookPageView.getConfiguration().setTextScale(f);
    }

    // Bits 1, 2, 4 and 8 of i5 take the matching values from the reader settings instead of the arguments.
    public static void applyPageMargins(EpubViewerActivity epubViewerActivity, int i, int i2, int i3, int i4, int i5) {
        if ((i5 & 1) != 0) {
            i = epubViewerActivity.getReaderSettings().lineHeightValue;
        }
        if ((i5 & 2) != 0) {
            i2 = epubViewerActivity.getReaderSettings().fontWeight;
        }
        if ((i5 & 4) != 0) {
            i3 = epubViewerActivity.getReaderSettings().lineHeightValue;
        }
        if ((i5 & 8) != 0) {
            i4 = epubViewerActivity.getReaderSettings().wordSpacing;
        }
        epubViewerActivity.setViewportRect(i, i2, i3, i4, epubViewerActivity.getReaderSettings().smoothScroll);
    }

    public final void applyPageAnimation(Alignment3 alignment3) {
        UiState2 value = (UiState2) ((StateFlowHolder) getViewModel().session.preferences.animationState).flow.getValue();
        boolean matches = getViewModel().session.contentFilter.matches((String) ((StateFlowHolder) getViewModel().session.preferences.contentId).flow.getValue());
        boolean forceSlide = matches && getReaderSettings().syncEnabled;
        String str = "";
        if (!value.slideShortcutDisabled && forceSlide) {
            BookPageView bookPageView = this.pageView;
            if (bookPageView == null) {
                int seed = StringDecoder.nextSeed();
                str = seed * 3 % seed != 0 ? StringDecoder.decode(19, "") : "";
                ErrorThrower.raise(StringDecoder.decode(39, str));
                throw null;
            }
            bookPageView.setPageAnimationType(ScrollMode.SLIDE);
            BookPageView bookPageView2 = this.pageView;
            if (bookPageView2 == null) {
                int seed = StringDecoder.nextSeed();
                String message = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals(BA.slidePageViewText, 72) : "";
                ErrorThrower.raise(StringDecoder.decode(89, message));
                throw null;
            }
            bookPageView2.setSlideAnimationDuration(150);
            return;
        }
        BookPageView bookPageView3 = this.pageView;
        if (bookPageView3 == null) {
            int seed = StringDecoder.nextSeed();
            str = (seed << 1) % seed != 0 ? StringDecoder.decode(43, "") : "";
            ErrorThrower.raise(StringDecoder.decode(39, str));
            throw null;
        }
        getReaderSettings();
        bookPageView3.setPageAnimationType(ReaderSettings2.toPageAnimation(alignment3));
        if (alignment3 == Alignment3.VERTICAL
                && !((UiState2) ((StateFlowHolder) getViewModel().session.preferences.animationState).flow.getValue()).verticalAnimationEnabled) {
            // Without animation the slide runs with zero duration.
            BookPageView bookPageView4 = this.pageView;
            if (bookPageView4 == null) {
                int seed = StringDecoder.nextSeed();
                String message = (seed << 2) % seed != 0 ? StringDecoder.decode(104, BA.instantPageViewText) : "";
                ErrorThrower.raise(StringDecoder.decode(137, message));
                throw null;
            }
            bookPageView4.setPageAnimationType(ScrollMode.SLIDE);
            BookPageView bookPageView5 = this.pageView;
            if (bookPageView5 == null) {
                int seed = StringDecoder.nextSeed();
                String message = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 16) : "";
                ErrorThrower.raise(StringDecoder.decode(-33, message));
                throw null;
            }
            bookPageView5.setSlideAnimationDuration(0);
            return;
        }
        boolean extendedSlide = ((UiState2) ((StateFlowHolder) getViewModel().session.preferences.animationState).flow.getValue()).extendedSlide;
        BookPageView pageView = this.pageView;
        if (!extendedSlide) {
            if (pageView == null) {
                int seed = StringDecoder.nextSeed();
                String message = seed * 3 % seed != 0 ? StringDecoder.decode(123, "") : "";
                ErrorThrower.raise(StringDecoder.decode(4, message));
                throw null;
            }
            pageView.setSlideAnimationDuration(150);
            return;
        }
        if (pageView == null) {
            int seed = StringDecoder.nextSeed();
            String message = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 21) : "";
            ErrorThrower.raise(StringDecoder.decode(6, message));
            throw null;
        }
        pageView.setSlideAnimationDuration(220);
    }

    public final void applyWritingDirection(Orientation orientation, DisplayMode3 displayMode3) {
        BookPageView bookPageView = this.pageView;
        String str = "";
        if (bookPageView == null) {
            int seed = StringDecoder.nextSeed();
            str = (seed << 2) % seed != 0 ? StringDecoder.decode(121, "") : "";
            ErrorThrower.raise(StringDecoder.decode(-30, str));
            throw null;
        }
        bookPageView.getConfiguration().orientation = orientation;
        BookPageView bookPageView2 = this.pageView;
        if (bookPageView2 == null) {
            int seed = StringDecoder.nextSeed();
            str = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 73) : "";
            ErrorThrower.raise(StringDecoder.decode(-62, str));
            throw null;
        }
        TextStyle configuration = bookPageView2.getConfiguration();
        int ordinal = displayMode3.ordinal();
        int i = 2;
        if (ordinal == 0) {
            if (orientation != Orientation.VERTICAL) {
                i = 3;
            }
        } else if (ordinal == 1) {
            i = 1;
        } else if (ordinal == 2) {
            i = 4;
        } else {
            ThrowingAdapter.throwAssertion();
            return;
        }
        if (i == 4) {
            configuration.getClass();
            FeatureLocks.requireUnlocked("");
        }
        configuration.writingMode = i;
    }
}
