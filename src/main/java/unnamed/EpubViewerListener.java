/*
 * Adapts one EpubViewerActivity to several callback roles: laying out the reader's views from
 * window insets, reacting to a string result by clearing the page selection or showing the text,
 * and turning an activity result into a navigation token for the view model. Every path reads or
 * writes fields of the single activity held here, so its views and view model must be set before
 * any callback arrives. A missing required view makes the callback fail instead of skipping that
 * view. The mode byte only changes how accept treats a non-empty string; the insets and
 * activity-result paths ignore it.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.ViewGroup;

import com.talbeza.bookreader.BookPageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

/**
 * One class serves several listener interfaces; instances differ only by the mode byte given at
 * construction.
 */
public final class EpubViewerListener implements ResultCallback4, EventConsumer, OnApplyWindowInsetsListener, androidx.activity.result.ActivityResultCallback {
    /**
     * Read only in accept: 0 sends a non-empty string to the keyword search popup, and any other
     * value shows it in a Toast.
     */
    public final byte mode;
    /**
     * The activity whose views, view model and resources every callback reads and mutates.
     */
    public final EpubViewerActivity activity;

    public EpubViewerListener(EpubViewerActivity epubViewerActivity, byte b) {
        this.mode = b;
        this.activity = epubViewerActivity;
    }

    /**
     * Pads or resizes the activity's views one by one from the current window insets, then posts a
     * follow-up task and hands the insets back unchanged. Any required view or layout params that
     * are null stop the pass partway, leaving views set earlier in this call already padded.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = EpubViewerActivity.DEFAULT_VALUE;
        WindowInsetsCompat insetsHelper = windowInsetsCompat;
        EpubViewerActivity epubViewerActivity = this.activity;
        // The inset types used for the page depend on multi-window mode and on which bars are shown
        Insets insets;
        // In multi-window mode the page uses insets ignoring visibility, so hiding or showing a
        // bar there does not shift the page content.
        if (epubViewerActivity.isInMultiWindowMode()) {
            insets = insetsHelper.getInsetsIgnoringVisibility(647);
        } else if (epubViewerActivity.getSystemBarsState().statusBarVisible
                && epubViewerActivity.getSystemBarsState().navigationBarVisible) {
            insets = insetsHelper.getInsets(647);
        } else if (epubViewerActivity.getSystemBarsState().statusBarVisible) {
            insets = insetsHelper.getInsets(129);
        } else if (epubViewerActivity.getSystemBarsState().navigationBarVisible) {
            insets = insetsHelper.getInsets(130);
        } else {
            insets = insetsHelper.getInsets(128);
        }
        View pageView = epubViewerActivity.pageView;
        // A null view fails through Checks.throwUninitialized; the throw null that follows only
        // ends the branch for the compiler, so the pass never continues with a missing view.
        if (pageView == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(6, (seed * 5) % seed == 0 ? "" : StringDecoder.decode(25, "")));
            throw null;
        }
        pageView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // The side and top/bottom values used for the menus come from a single inset set, separate
        // from the page's bar-dependent choice above, so menus keep their offsets regardless of
        // which bars are shown.
        Insets contentInsets = epubViewerActivity.isInMultiWindowMode() ? insetsHelper.getInsetsIgnoringVisibility(647) : insetsHelper.getInsets(647);
        int right = contentInsets.right;
        int left = contentInsets.left;
        View headerMenu = epubViewerActivity.headerMenu;
        if (headerMenu == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(3, (seed * 5) % seed != 0 ? StringDecoder.decode(50, "") : ""));
            throw null;
        }
        // Only the header takes the top inset; for example, content insets left 0, top 63, right
        // 48 give header padding (0, 63, 48, 0).
        headerMenu.setPadding(left, contentInsets.top, right, 0);
        View footerLayout = epubViewerActivity.footerContainer;
        if (footerLayout == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(104, (seed * 3) % seed == 0 ? "" : StringDecoder.decode(5, "")));
            throw null;
        }
        footerLayout.setPadding(left, 0, right, 0);
        View audioSeekBar = epubViewerActivity.audioSeekBar;
        if (audioSeekBar == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(81, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 112) : ""));
            throw null;
        }
        audioSeekBar.setPadding(left, 0, right, 0);
        View footerMenu = epubViewerActivity.footerMenu;
        if (footerMenu == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(-93, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 24)));
            throw null;
        }
        // Only the footer menu takes the bottom inset, so the stacked footer views above it keep
        // zero vertical padding.
        footerMenu.setPadding(left, 0, right, contentInsets.bottom);
        View pageSliderBubble = epubViewerActivity.pageSliderBubble;
        if (pageSliderBubble == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(4, (seed << 1) % seed != 0 ? StringDecoder.decode(51, "") : ""));
            throw null;
        }
        pageSliderBubble.setPadding(left, 0, right, 0);
        View pageJumpHistory = epubViewerActivity.pageJumpHistory;
        if (pageJumpHistory == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(-15, (seed * 5) % seed == 0 ? "" : StringDecoder.decode(14, "")));
            throw null;
        }
        pageJumpHistory.setPadding(left, 0, right, 0);
        // The search popup always uses insets ignoring visibility, so it stays clear of bars even
        // while they are hidden.
        Insets popupInsets = insetsHelper.getInsetsIgnoringVisibility(647);
        KeywordSearchPopupView keywordSearchPopupView = epubViewerActivity.keywordSearchPopup;
        if (keywordSearchPopupView == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(207, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 79)));
            throw null;
        }
        keywordSearchPopupView.setPadding(popupInsets.left, popupInsets.top, popupInsets.right, popupInsets.bottom);
        // These side and bottom values size the audio views and the overlay below, always as if
        // the bars were visible.
        Insets navigationInsets = insetsHelper.getInsetsIgnoringVisibility(2);
        int navLeft = navigationInsets.left;
        int navRight = navigationInsets.right;
        int navBottom = navigationInsets.bottom;
        View audioPanel = epubViewerActivity.audioPanel;
        if (audioPanel == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(93, (seed * 3) % seed != 0 ? ClientStreamTracer$1.equals("", 30) : ""));
            throw null;
        }
        ViewGroup.LayoutParams layoutParams = audioPanel.getLayoutParams();
        // A view without layout params stops the pass here with a NullPointerException rather than
        // a setup failure.
        if (layoutParams == null) {
            int seed = StringDecoder.seed();
            throw new NullPointerException(StringDecoder.decode(170, (seed * 5) % seed != 0 ? StringDecoder.decode(74, "") : ""));
        }
        // Widths mirror the side insets: with left 126 and right 0, audioPanel becomes 126 wide
        // and audioControls 0 wide, so each fills exactly the inset on its side.
        layoutParams.width = navLeft;
        audioPanel.setLayoutParams(layoutParams);
        View audioControls = epubViewerActivity.audioControlView;
        if (audioControls == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(3, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 70) : ""));
            throw null;
        }
        ViewGroup.LayoutParams layoutParams2 = audioControls.getLayoutParams();
        if (layoutParams2 == null) {
            int seed = StringDecoder.seed();
            throw new NullPointerException(StringDecoder.decode(1127, (seed * 5) % seed != 0 ? StringDecoder.decode(103, "") : ""));
        }
        layoutParams2.width = navRight;
        audioControls.setLayoutParams(layoutParams2);
        View overlayContainer = epubViewerActivity.overlayContainer;
        // The overlay container is the one view allowed to be null; it is skipped silently, and
        // when present it keeps its own top padding.
        if (overlayContainer != null) {
            overlayContainer.setPadding(navLeft, overlayContainer.getPaddingTop(), navRight, navBottom);
        }
        Insets sheetInsets = insetsHelper.getInsets(647);
        BottomSheetBehavior bottomSheetBehavior = epubViewerActivity.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(180, (seed * 3) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 90)));
            throw null;
        }
        // The bottom sheet stops expanding at the top inset, so it does not slide under the top
        // bar area.
        bottomSheetBehavior.setExpandedOffset(sheetInsets.top);
        View bottomSheetContainer = epubViewerActivity.tocContainer;
        if (bottomSheetContainer == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(833, (seed << 2) % seed != 0 ? StringDecoder.decode(109, "") : ""));
            throw null;
        }
        ViewGroup.LayoutParams layoutParams3 = bottomSheetContainer.getLayoutParams();
        if (layoutParams3 == null) {
            int seed = StringDecoder.seed();
            throw new NullPointerException(StringDecoder.decode(69, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 26)));
        }
        // The cast needs the container's parent to supply margin layout params; other params would
        // throw ClassCastException here.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams3;
        // Side margins add the 16dp dimension to the inset; for instance, an inset of 0 and a
        // dimension resolving to 42 px give a 42 px left margin.
        marginLayoutParams.leftMargin = sheetInsets.left + epubViewerActivity.getResources().getDimensionPixelSize(R.dimen.margin_dp_16);
        marginLayoutParams.rightMargin = sheetInsets.right + epubViewerActivity.getResources().getDimensionPixelSize(R.dimen.margin_dp_16);
        bottomSheetContainer.setLayoutParams(marginLayoutParams);
        // On a phone outside multi-window the collapse button gets no bottom margin; on a tablet
        // or in multi-window it is lifted by the bottom navigation inset.
        if (!epubViewerActivity.isInMultiWindowMode() && !epubViewerActivity.getViewModel().component.screenSizeChecker.isTablet()) {
            View iconView = epubViewerActivity.collapseButton;
            if (iconView == null) {
                int seed = StringDecoder.seed();
                Checks.throwUninitialized(StringDecoder.decode(507, (seed * 5) % seed != 0 ? ClientStreamTracer$1.equals("", 92) : ""));
                throw null;
            }
            ViewGroup.LayoutParams layoutParams4 = iconView.getLayoutParams();
            if (layoutParams4 == null) {
                int seed = StringDecoder.seed();
                throw new NullPointerException(StringDecoder.decode(387, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 83)));
            }
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams4;
            marginLayoutParams2.bottomMargin = 0;
            iconView.setLayoutParams(marginLayoutParams2);
        } else {
            View iconView = epubViewerActivity.collapseButton;
            if (iconView == null) {
                int seed = StringDecoder.seed();
                Checks.throwUninitialized(StringDecoder.decode(3, (seed * 3) % seed != 0 ? StringDecoder.decode(50, "") : ""));
                throw null;
            }
            ViewGroup.LayoutParams layoutParams5 = iconView.getLayoutParams();
            if (layoutParams5 == null) {
                int seed = StringDecoder.seed();
                throw new NullPointerException(StringDecoder.decode(-17, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 116) : ""));
            }
            ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams5;
            marginLayoutParams3.bottomMargin = navBottom;
            iconView.setLayoutParams(marginLayoutParams3);
        }
        View coordinatorLayout = epubViewerActivity.coordinatorLayout;
        if (coordinatorLayout == null) {
            int seed = StringDecoder.seed();
            Checks.throwUninitialized(StringDecoder.decode(1443, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(65, "")));
            throw null;
        }
        // Posting defers the mode-2 EpubViewerTask until after the current layout pass, so it sees
        // the padding and params set above.
        coordinatorLayout.post(new EpubViewerTask(epubViewerActivity, (byte) 2));
        // The insets are returned unchanged, so the view tree receives them as given instead of
        // consumed or altered.
        return windowInsetsCompat;
    }

    /**
     * Handles a string result; null or empty clears the page selection in both modes, and only a
     * non-empty string reaches the mode-specific action.
     */
    @Override
    public final void accept(Object obj) {
        byte b = this.mode;
        EpubViewerActivity epubViewerActivity = this.activity;
        String str = (String) obj;
        switch (b) {
            case 0:
                // Mode 0: a non-empty string opens the keyword search popup with it.
                int i = EpubViewerActivity.DEFAULT_VALUE;
                if (StringUtils2.isNullOrEmpty(str)) {
                    BookPageView bookPageView = epubViewerActivity.pageView;
                    if (bookPageView != null) {
                        bookPageView.clearSelection();
                        return;
                    } else {
                        int seed = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 15), 170));
                        throw null;
                    }
                }
                KeywordSearchPopupView keywordSearchPopupView = epubViewerActivity.keywordSearchPopup;
                if (keywordSearchPopupView != null) {
                    keywordSearchPopupView.show(str);
                    return;
                } else {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 66), 101));
                    throw null;
                }
            // Any non-zero mode: a non-empty string is shown briefly in a Toast.
            default:
                int i2 = EpubViewerActivity.DEFAULT_VALUE;
                if (StringUtils2.isNullOrEmpty(str)) {
                    BookPageView bookPageView2 = epubViewerActivity.pageView;
                    if (bookPageView2 != null) {
                        bookPageView2.clearSelection();
                        return;
                    } else {
                        int seed = StringDecoder.seed();
                        Checks.throwUninitialized(StringDecoder.decode(-8, (seed * 5) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 30)));
                        throw null;
                    }
                }
                // The text passes through StringMatcher.replace before display; duration 0 is
                // Toast.LENGTH_SHORT.
                android.widget.Toast.makeText(epubViewerActivity, StringMatcher.replace(str, "", ""), 0).show();
                return;
        }
    }

    /**
     * Maps the returned ViewerEvent to a token and posts it on the view model's errorSignal. Every
     * path first clears isInitialized, and a path that reaches the end also clears seeking.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ViewerEvent event = (ViewerEvent) obj;
        AbstractToken abstractToken;
        int i = EpubViewerActivity.DEFAULT_VALUE;
        ReaderViewModel viewModel = this.activity.getViewModel();
        viewModel.isInitialized.set(false);
        // EventNone becomes the shared SingletonToken, so even an empty result still posts a
        // token.
        if (event.equals(EventNone.INSTANCE)) {
            abstractToken = SingletonToken.INSTANCE;
        } else {
            if (event instanceof MapsToStore) {
                ErrorThrower errorThrower = ((MapsToStore) event).data;
                // Store results carry either a product, wrapped with its id and the isAdult and
                // isWauri flags, or a value for a store page; any other payload goes to
                // throwAssertion and returns before seeking is reset.
                if (errorThrower instanceof Product) {
                    Product product = (Product) errorThrower;
                    abstractToken = new WrapperValue(new ProductPage(product.id, product.isAdult, product.isWauri));
                } else if (errorThrower instanceof EventPayloadB) {
                    abstractToken = new WrapperValue(new StorePage(((EventPayloadB) errorThrower).value));
                } else {
                    ThrowingAdapter.throwAssertion();
                    return;
                }
            } else if (event instanceof ReadNextBook) {
                ReadNextBook readNextBook = (ReadNextBook) event;
                boolean z = readNextBook.isDownload;
                String str = readNextBook.uuid;
                // The isDownload flag picks the token for the same uuid: false gives a ReadBookKey
                // and true an ErrorAction.
                if (!z) {
                    abstractToken = new ReadBookKey(str);
                } else {
                    abstractToken = new ErrorAction(str);
                }
            } else if (event.equals(NoValue.INSTANCE)) {
                // NoValue only unmutes the view model; its null token takes the early return
                // below, so nothing is posted.
                viewModel.setMuted(false);
                abstractToken = null;
            } else {
                ThrowingAdapter.throwAssertion();
                return;
            }
        }
        // Null arises only from the NoValue branch; seeking is reset here because the method
        // returns before the final reset.
        if (abstractToken == null) {
            viewModel.seeking = false;
            return;
        }
        if (abstractToken != null) {
            // Posting comes before the purchase check, so the token is sent whether or not the UI
            // state reports a purchase.
            viewModel.errorSignal.post(new IntValueEvent(abstractToken));
            // The UI state is read from the store's state flow at this moment; when it is marked
            // purchased, isReleased is set after posting.
            if (((UiState2) ((StateFlowHolder) viewModel.component.store.uiState).flow.getValue()).purchased) {
                viewModel.isReleased.set(true);
            }
        }
        // Reached by every path that posted a token, so seeking ends false on every path that does
        // not end in an assertion.
        viewModel.seeking = false;
    }
}
