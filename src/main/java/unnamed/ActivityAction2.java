/*
 * Handles the back press for many bookshelf, book-list, viewer and web screens from one
 * OnBackPressedCallback, choosing each screen's logic by the kind byte given with the target
 * object. Each branch either consumes the press by closing whatever layer is open on that screen
 * (a drawer, edit mode, a menu, the search popup, web history) or passes the press on. Passing on
 * always calls setEnabled(false) first and then the activity dispatcher's onBackPressed, so the
 * press reaches the next handler instead of this one. Nothing in this class enables the callback
 * again once it is off.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfApplyActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;
import jp.galnorex.kreader.android.epub.store.BaseWebViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

public final class ActivityAction2 extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed: values 0 to 14 each expect one particular type in
     * target, and any other value treats target as a BaseWebViewActivity.
     */
    public final byte kind;
    /**
     * Must be of the type that the kind's branch casts to (an Action2 for kind 12); a mismatched
     * type throws ClassCastException only when back is pressed, not at construction.
     */
    public final Object target;

    public ActivityAction2(Object target, byte kind) {
        // Passing true makes the callback enabled from the start, so it intercepts back presses
        // until a branch disables it.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        byte b6 = this.kind;
        Object obj = this.target;
        switch (b6) {
            case 0: {
                SelectBookshelfDesignActivity selectBookshelfDesignActivity = (SelectBookshelfDesignActivity) obj;
                // Reports an event built from two resource strings, then finishes with RESULT_OK
                // (-1) and the selected design id as an extra; this branch never disables the
                // callback or re-dispatches the press.
                DialogUtil.trackEvent(selectBookshelfDesignActivity, selectBookshelfDesignActivity.getText(2131886976), ActivityAction2.class.getName(), selectBookshelfDesignActivity.getText(2131886998));
                Intent intent = new Intent();
                int key = ClientStreamTracer$1.equals();
                intent.putExtra(ClientStreamTracer$1.equals(key * 5 % key != 0 ? StringDecoder.decode(61, "") : "", 104), selectBookshelfDesignActivity.selectedDesignId);
                selectBookshelfDesignActivity.setResult(-1, intent);
                selectBookshelfDesignActivity.finish();
                return;
            }
            case 1: {
                BookListActivity bookListActivity = (BookListActivity) obj;
                // Only a true result passes the press on; a false result leaves it consumed here
                // with the callback still enabled.
                if (bookListActivity.handleBackPress()) {
                    // Disabling comes first because the dispatcher delivers a press to the most
                    // recent enabled callback; calling onBackPressed while still enabled would
                    // land back in this method again.
                    this.setEnabled(false);
                    bookListActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            case 2: {
                boolean bookshelfApplyHasVisibleEditor;
                BookshelfApplyActivity bookshelfApplyActivity = (BookshelfApplyActivity) obj;
                View view = bookshelfApplyActivity.drawerLayout.findDrawer(8388611);
                if (view == null) {
                    bookshelfApplyHasVisibleEditor = false;
                } else {
                    bookshelfApplyHasVisibleEditor = bookshelfApplyActivity.drawerLayout.isDrawerOpen(view);
                }
                // An open drawer at that gravity is closed and the press is consumed; with no such
                // drawer, or with a closed one, back passes on.
                if (bookshelfApplyHasVisibleEditor) {
                    bookshelfApplyActivity.drawerLayout.closeDrawers();
                    return;
                }
                this.setEnabled(false);
                bookshelfApplyActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 3: {
                BookshelfDesignListActivity bookshelfDesignListActivity = (BookshelfDesignListActivity) obj;
                int n3 = bookshelfDesignListActivity.findViewById(2131297334).getVisibility();
                // While that view is visible (0 is View.VISIBLE), the press is swallowed with no
                // action and the callback stays enabled.
                if (n3 == 0) {
                    return;
                }
                if (bookshelfDesignListActivity.isEditing()) {
                    bookshelfDesignListActivity.onFinishRearrangeClicked(null);
                    return;
                }
                this.setEnabled(false);
                bookshelfDesignListActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 4: {
                BookshelfListActivity bookshelfListActivity = (BookshelfListActivity) obj;
                // These four views are re-enabled and isActive is set on every press, before the
                // branch decides whether to finish editing or to leave.
                bookshelfListActivity.findViewById(2131296392).setEnabled(true);
                bookshelfListActivity.findViewById(2131296551).setEnabled(true);
                bookshelfListActivity.findViewById(2131296550).setEnabled(true);
                bookshelfListActivity.findViewById(2131296328).setEnabled(true);
                bookshelfListActivity.isActive = true;
                // onEditFinishButtonClicked runs unless the empty view is not hidden and the cover
                // image is also not visible; only that combination leaves the activity.
                if (!bookshelfListActivity.isEmptyViewHidden()) {
                    if (bookshelfListActivity.coverImage.getVisibility() != 0) {
                        this.setEnabled(false);
                        bookshelfListActivity.getOnBackPressedDispatcher().onBackPressed();
                        return;
                    }
                    bookshelfListActivity.onEditFinishButtonClicked(null);
                    return;
                }
                bookshelfListActivity.onEditFinishButtonClicked(null);
                return;
            }
            case 5: {
                BookshelfSetPreferenceActivity bookshelfSetPreferenceActivity = (BookshelfSetPreferenceActivity) obj;
                // A true isGranted finishes rearranging instead of leaving; a false one passes the
                // press on.
                if (bookshelfSetPreferenceActivity.isGranted()) {
                    bookshelfSetPreferenceActivity.onFinishRearrangeClicked(null);
                    return;
                }
                this.setEnabled(false);
                bookshelfSetPreferenceActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 6: {
                BookshelfViewPagerActivity bookshelfViewPagerActivity = (BookshelfViewPagerActivity) obj;
                // If either static flag is set, the press is swallowed entirely and the callback
                // stays enabled.
                if (BookshelfViewPagerActivity.isRefreshing) {
                    return;
                }
                if (BookshelfViewPagerActivity.darkModeEnabled) {
                    return;
                }
                // The flag is written on every press that gets past the two static checks,
                // including one that only leaves edit mode.
                PrefKeys.setBookshelfFlag(bookshelfViewPagerActivity, true);
                BookshelfViewGroup bookshelfViewGroup = bookshelfViewPagerActivity.currentShelfView();
                if (bookshelfViewGroup != null) {
                    RecyclerView recyclerView = (RecyclerView) bookshelfViewGroup.findViewById(2131296782);
                    BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) recyclerView.getAdapter();
                    // Leaving the editing mode returns the shelf to its default mode instead of closing
                    if (bookshelfAdapter != null && DisplayMode.EDIT == bookshelfAdapter.displayMode) {
                        // The assignment inside the argument list switches the adapter to NORMAL
                        // before refreshShelf receives the mode; the adapter is then redrawn and
                        // paging is updated with that same mode.
                        bookshelfViewPagerActivity.refreshShelf(bookshelfAdapter.displayMode = DisplayMode.NORMAL, bookshelfViewGroup, bookshelfViewPagerActivity.bookId, bookshelfAdapter, recyclerView);
                        bookshelfAdapter.notifyDataSetChanged();
                        bookshelfViewPagerActivity.updatePagingState(bookshelfAdapter.displayMode);
                        return;
                    }
                }
                // Reached when there is no current shelf view, when the list has no adapter, or
                // when the adapter is not in EDIT mode.
                this.setEnabled(false);
                bookshelfViewPagerActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 7: {
                CoverAdjustPositionActivity coverAdjustPositionActivity = (CoverAdjustPositionActivity) obj;
                // With the feature on, back opens the cover selection and stays on this screen;
                // with it off, back passes on.
                if (FeatureFlags.isCoverSelectionEnabled()) {
                    coverAdjustPositionActivity.openCoverSelect();
                    return;
                }
                this.setEnabled(false);
                coverAdjustPositionActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 8:
                // Sets the static MyBookListActivity.needsRefresh and always passes the press on;
                // this branch consumes nothing, and the target is cast to DownloadStatusActivity.
                MyBookListActivity.needsRefresh = true;
                this.setEnabled(false);
                ((DownloadStatusActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 9: {
                EditBookshelfActivity editBookshelfActivity = (EditBookshelfActivity) obj;
                // A false saveName keeps the user on this screen with the callback still enabled;
                // only after a true result is the bookshelf saved and the press passed on.
                if (!editBookshelfActivity.saveName()) {
                    return;
                }
                editBookshelfActivity.saveBookshelf();
                this.setEnabled(false);
                editBookshelfActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 10: {
                FinishReadingActivity finishReadingActivity = (FinishReadingActivity) obj;
                int key = StringDecoder.key();
                String prefix = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 126) : "";
                String string1 = StringDecoder.decode(435, prefix);
                int key2 = StringDecoder.key();
                String prefix2 = key2 * 5 % key2 == 0 ? "" : StringDecoder.decode(7, "");
                String string2 = StringDecoder.decode(3, prefix2);
                // Logs a selection with two strings made by StringDecoder, then calls
                // finishWithBook; this branch never disables the callback.
                finishReadingActivity.logSelection(string1, string2);
                finishReadingActivity.finishWithBook();
                return;
            }
            case 11: {
                MyBookListActivity myBookListActivity = (MyBookListActivity) obj;
                // Only the EDITING filter mode is handled here: it leaves edit mode and stays on
                // the screen, while every other mode passes back on.
                if (myBookListActivity.filterMode == DisplayMode2.EDITING) {
                    myBookListActivity.exitEditMode();
                    return;
                }
                this.setEnabled(false);
                myBookListActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 12:
                ((Action2) obj).invoke(this);
                return;
            case 13: {
                PageViewActivity pageViewActivity = (PageViewActivity) obj;
                SearchPopupView searchPopupView = pageViewActivity.searchPopupView;
                PopupWindow popup = searchPopupView.popupWindow;
                // The search popup counts as open when its dialog is visible, its bottom bar is
                // visible, or its PopupWindow exists and is showing.
                boolean popupOpen = searchPopupView.isDialogVisible() || searchPopupView.isBottomBarVisible()
                        || (popup != null && popup.isShowing());
                if (!popupOpen) {
                    // Without an open popup, these checks run in order: a shown bookmark container
                    // hides the page menu, a layout_menu that is not visible lets back leave, and
                    // otherwise the toolbars are hidden and the controls disabled.
                    View view = pageViewActivity.bookmarkContainer;
                    if (view != null && view.isShown()) {
                        pageViewActivity.pageMenuHelper.hide();
                        return;
                    }
                    if (pageViewActivity.viewerMenu.findViewById(R.id.layout_menu).getVisibility() != View.VISIBLE) {
                        this.setEnabled(false);
                        pageViewActivity.getOnBackPressedDispatcher().onBackPressed();
                        return;
                    }
                    pageViewActivity.hideToolbars();
                    pageViewActivity.setControlsEnabled(false);
                    pageViewActivity.updateLayout();
                    return;
                }
                // Close every open part of the search popup
                SearchPopupView controller = pageViewActivity.searchPopupView;
                View headerPanel = controller.dialogLayout;
                View footerPanel = controller.bottomBar;
                PageViewActivity owner = controller.activity;
                BookPageView bookPageView = owner.bookPageView;
                // A text selection in progress is cleared before the popup and panels close.
                if (bookPageView != null && bookPageView.isSelecting()) {
                    owner.bookPageView.clearSelection();
                }
                PopupWindow popupWindow = controller.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Each visible panel stops the page view and is set to GONE (8); the state resets
                // to IDLE even if no panel was visible.
                if (footerPanel.getVisibility() == 0) {
                    owner.bookPageView.stop();
                    footerPanel.setVisibility(8);
                }
                if (headerPanel.getVisibility() == 0) {
                    owner.bookPageView.stop();
                    headerPanel.setVisibility(8);
                }
                controller.state = PageTurnMode.IDLE;
                return;
            }
            case 14: {
                PreviousFlipperActivity previousFlipperActivity = (PreviousFlipperActivity) obj;
                int visibility = previousFlipperActivity.menu.findViewById(2131297261).getVisibility();
                // Any visibility other than GONE (8) means the menu is up, so back hides the menu
                // item and header and animates both bars out, with their listeners tagged 0 and 1.
                if (8 != visibility) {
                    previousFlipperActivity.menu.hideMenuItem();
                    previousFlipperActivity.headerMenu.setVisibility(8);
                    Animation animation = AnimationUtils.loadAnimation(previousFlipperActivity.getApplicationContext(), 2130772006);
                    animation.setAnimationListener(new FlipperAnimationListener(previousFlipperActivity, (byte) 0));
                    previousFlipperActivity.topBar.startAnimation(animation);
                    Animation animation2 = AnimationUtils.loadAnimation(previousFlipperActivity.getApplicationContext(), 2130772005);
                    animation2.setAnimationListener(new FlipperAnimationListener(previousFlipperActivity, (byte) 1));
                    previousFlipperActivity.bottomBar.startAnimation(animation2);
                    previousFlipperActivity.setControlsEnabled(false);
                    previousFlipperActivity.refreshLayout();
                    return;
                }
                this.setEnabled(false);
                previousFlipperActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                BaseWebViewActivity baseWebViewActivity = (BaseWebViewActivity) obj;
                // Web history is walked back first; updateNavigationButtons runs on both paths,
                // and on the leaving path it runs after the dispatch.
                if (baseWebViewActivity.webView.canGoBack()) {
                    baseWebViewActivity.webView.goBack();
                    baseWebViewActivity.updateNavigationButtons();
                    return;
                }
                this.setEnabled(false);
                baseWebViewActivity.getOnBackPressedDispatcher().onBackPressed();
                baseWebViewActivity.updateNavigationButtons();
            }
        }
    }
}
