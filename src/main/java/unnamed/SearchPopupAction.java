/*
 * Runs one of two search-popup transitions on a KeywordSearchPopupView, chosen by the mode byte
 * given at construction: 0 resets the popup to SHOWN, and any other value closes it to HIDDEN.
 * Both paths read the view's bookPageView, state, search text, layout views and onClosed callback,
 * and act on the page view with stop and pause. Before each use the page view is read again from
 * the view. If it is null, a decoded message is passed to ErrorThrower.fail, followed by throw
 * null.
 */
package unnamed;

import android.view.View;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

import kotlin.Unit;

public final class SearchPopupAction implements NoArgFunction {
    /**
     * Zero selects the show/reset branch in invoke; every other value selects the close branch.
     */
    public final byte mode;
    public final KeywordSearchPopupView view;

    public SearchPopupAction(KeywordSearchPopupView keywordSearchPopupView, byte mode) {
        this.mode = mode;
        this.view = keywordSearchPopupView;
    }

    /**
     * Returns Unit.INSTANCE on each path that completes; a null page view ends the call by
     * exception instead.
     */
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        final KeywordSearchPopupView popupView = this.view;
        switch (mode) {
            case 0:
                int flag = KeywordSearchPopupView.INITIAL_VALUE;
                // The page view is stopped before the text is cleared only while a search is in
                // progress.
                if (PopupState.SEARCHING == popupView.state) {
                    final BookPageView currentPage = popupView.bookPageView;
                    // A missing page view is reported with a decoded message
                    if (currentPage == null) {
                        int seed = StringDecoder.seed();
                        // With a nonzero seed and no overflow, the remainder is 0, so the empty
                        // key is used; a zero seed throws ArithmeticException.
                        int remainder = (4 * seed) % seed;
                        String key;
                        if (remainder != 0) {
                            key = StringDecoder.decode(39, "");
                        } else {
                            key = "";
                        }
                        ErrorThrower.fail(StringDecoder.decode(315, key));
                        // throw null ensures the branch ends even if fail returns, by raising a
                        // NullPointerException.
                        throw null;
                    }
                    currentPage.stop();
                }
                // Setting null empties the text field whether or not a search was running.
                popupView.searchEditText.setText(null);
                final BookPageView currentPage2 = popupView.bookPageView;
                if (currentPage2 == null) {
                    int seed = StringDecoder.seed();
                    int remainder = (4 * seed) % seed;
                    String key3;
                    if (remainder != 0) {
                        key3 = StringDecoder.decode(64, "");
                    } else {
                        key3 = "";
                    }
                    ErrorThrower.fail(StringDecoder.decode(190, key3));
                    throw null;
                }
                // A ready page view is paused before the state becomes SHOWN; otherwise the state
                // is set without pausing, so both paths end in SHOWN.
                if (currentPage2.isReady()) {
                    final BookPageView currentPage3 = popupView.bookPageView;
                    if (currentPage3 == null) {
                        int seed = StringDecoder.seed();
                        int remainder = (2 * seed) % seed;
                        String key5;
                        if (remainder != 0) {
                            key5 = StringDecoder.decode(55, "");
                        } else {
                            key5 = "";
                        }
                        ErrorThrower.fail(StringDecoder.decode(5, key5));
                        throw null;
                    }
                    currentPage3.pause();
                    popupView.state = PopupState.SHOWN;
                    return Unit.INSTANCE;
                }
                popupView.state = PopupState.SHOWN;
                return Unit.INSTANCE;
            // Closing order: pause a ready page, hide the status and container views, set HIDDEN,
            // stop the page, then notify onClosed.
            default:
                int flagValue = KeywordSearchPopupView.INITIAL_VALUE;
                final View popupLayout = popupView.popupContainer;
                final View placeholderText = popupView.searchStatusView;
                final BookPageView currentPage4 = popupView.bookPageView;
                if (currentPage4 == null) {
                    int seed = StringDecoder.seed();
                    int remainder = (4 * seed) % seed;
                    String key2;
                    if (remainder != 0) {
                        key2 = StringDecoder.decode(83, "");
                    } else {
                        key2 = "";
                    }
                    ErrorThrower.fail(StringDecoder.decode(6, key2));
                    throw null;
                }
                if (currentPage4.isReady()) {
                    final BookPageView currentPage5 = popupView.bookPageView;
                    if (currentPage5 == null) {
                        int seed = StringDecoder.seed();
                        int remainder = (3 * seed) % seed;
                        String key3;
                        if (remainder != 0) {
                            key3 = ClientStreamTracer$1.equals("", 107);
                        } else {
                            key3 = "";
                        }
                        ErrorThrower.fail(StringDecoder.decode(86, key3));
                        throw null;
                    }
                    currentPage5.pause();
                }
                // 0 is View.VISIBLE. When the status view shows, the page view is stopped and the
                // status view is set to 8, View.GONE, which removes it from layout.
                if (placeholderText.getVisibility() == 0) {
                    final BookPageView currentPage6 = popupView.bookPageView;
                    if (currentPage6 == null) {
                        int seed = StringDecoder.seed();
                        int remainder = (4 * seed) % seed;
                        String key4;
                        if (remainder != 0) {
                            key4 = StringDecoder.decode(111, "");
                        } else {
                            key4 = "";
                        }
                        ErrorThrower.fail(StringDecoder.decode(14, key4));
                        throw null;
                    }
                    currentPage6.stop();
                    placeholderText.setVisibility(8);
                }
                // The container is set to 4, View.INVISIBLE, which hides it but keeps its layout
                // space, unlike the GONE used for the status view.
                if (popupLayout.getVisibility() == 0) {
                    final BookPageView currentPage7 = popupView.bookPageView;
                    if (currentPage7 == null) {
                        int seed = StringDecoder.seed();
                        int remainder = (3 * seed) % seed;
                        String key6;
                        if (remainder != 0) {
                            key6 = StringDecoder.decode(121, "");
                        } else {
                            key6 = "";
                        }
                        ErrorThrower.fail(StringDecoder.decode(351, key6));
                        throw null;
                    }
                    currentPage7.stop();
                    popupLayout.setVisibility(4);
                }
                // The state is set before the final stop and the callback, so the popup is already
                // marked HIDDEN when onClosed runs.
                popupView.state = PopupState.HIDDEN;
                final BookPageView currentPage8 = popupView.bookPageView;
                if (currentPage8 == null) {
                    // This check takes its seed and message from ClientStreamTracer$1 rather than
                    // StringDecoder, but follows the same null-page pattern.
                    int seed = ClientStreamTracer$1.equals();
                    int remainder = (2 * seed) % seed;
                    String key8;
                    if (remainder != 0) {
                        key8 = StringDecoder.decode(26, "");
                    } else {
                        key8 = "";
                    }
                    ErrorThrower.fail(ClientStreamTracer$1.equals(key8, 54));
                    throw null;
                }
                // stop runs here even if it already ran for the status or container view above, so
                // it can be called up to three times per close.
                currentPage8.stop();
                final NoArgFunction onClosedCallback;
                onClosedCallback = popupView.onClosed;
                // A null callback is allowed; closing then just returns.
                if (onClosedCallback == null) {
                    return Unit.INSTANCE;
                }
                onClosedCallback.invoke();
                return Unit.INSTANCE;
        }
    }
}
