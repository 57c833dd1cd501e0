package com.talbeza.bookreader;
import android.widget.FrameLayout;
import java.util.List;
import jp.welvimex.android.mars.core.ViewerSurfaceView;
import unnamed.HighlightPainter;
import unnamed.ViewListener;
import unnamed.PageLayout;
import unnamed.BookPageController;
import unnamed.StatusCode;
import unnamed.ItemsCallback;
import unnamed.TextStyle;
import unnamed.StringFormatter;
import unnamed.PlaybackCommandHandler;
import unnamed.ShelfActionHandler;
import unnamed.FlutterBridge;
import unnamed.GestureHandler2;
import unnamed.PagerView;
import unnamed.Logger4;
import unnamed.CallbackHolder2;

public class BookPageView extends FrameLayout {
    public final TextStyle bookConfig;

    public PagerView pageController;

    public final HighlightPainter backgroundHolder;
    public ViewerSurfaceView bookDocument;

    public ViewListener endOfBookListener;

    public final GestureHandler2 gestureHandler = new GestureHandler2(this);

    public final BookPageController accessibilityListener = new BookPageController(this);

    public ShelfActionHandler pageItems;

    public final PlaybackCommandHandler gestureHandler2 = new PlaybackCommandHandler(this);

    /**
     * Only one view handles a command: the document view if present, otherwise the pager. Codes
     * that match no branch do nothing.
     */
    public final void handleCommand(int voiceCommand) {
        if (bookDocument != null) {
            // The document path compares the mapped ordinal (0 to 3), while the pager path below
            // compares the raw command (1 to 4).
            int keyCode = StringFormatter.ordinal(voiceCommand);
            if (keyCode == 0) {
                bookDocument.scrollOrNavigate(StatusCode.UP, null);
            } else if (keyCode == 1) {
                bookDocument.scrollOrNavigate(StatusCode.DOWN, null);
            } else if (keyCode == 2) {
                bookDocument.scrollOrNavigate(StatusCode.LEFT, null);
            } else if (keyCode == 3) {
                bookDocument.scrollOrNavigate(StatusCode.RIGHT, null);
            }
        } else if (pageController != null) {
            // Up/down turn pages in vertical mode, left/right otherwise
            boolean vertical = pageController.verticalMode;
            if (voiceCommand == 1) {
                if (vertical) {
                    pageController.turnPage(false, null);
                }
            } else if (voiceCommand == 2) {
                if (vertical) {
                    pageController.turnPage(true, null);
                }
            } else if (voiceCommand == 3) {
                if (!vertical) {
                    PageLayout pageLayout = pageController.pageLayout;
                    // Without a layout the turn direction is unknown, so the command is dropped.
                    if (pageLayout == null) {
                        return;
                    }
                    // The direction follows the layout, so this command turns the opposite way in
                    // right-to-left books than in left-to-right books. Command 4 below does the
                    // reverse.
                    pageController.turnPage(pageLayout.rightToLeft, null);
                }
            } else if (voiceCommand == 4) {
                if (!vertical) {
                    PageLayout pageLayout = pageController.pageLayout;
                    if (pageLayout == null) {
                        return;
                    }
                    pageController.turnPage(!pageLayout.rightToLeft, null);
                }
            }
        }
    }

    /**
     * Advances one page in whichever view is active. The document view takes precedence.
     */
    public final void requestStop() {
        if (bookDocument != null) {
            bookDocument.turnPageForward(null);
        } else if (pageController != null) {
            pageController.turnPage(true, null);
        }
    }

    public final void goToPage(int page, FlutterBridge bridge) {
        int totalPageCount = this.getTotalPageCount();
        // Pages are 1-based here. For example, with 10 pages only 1 to 10 pass, and page 1 becomes
        // index 0 below.
        if (page < 1 || page > totalPageCount) {
            invokeCallback(bridge, Boolean.FALSE);
            return;
        }

        if (bookDocument != null) {
            if (pageItems != null) {
                ((Logger4) pageItems.logger).log("id");
            }
            // A null bridge means no completion callback is passed to the document.
            bookDocument.goToPage(page - 1, bridge != null ? new CallbackHolder2(bridge) : null);
        } else if (pageController != null) {
            pageController.moveToPage(page - 1);
            List<ItemsCallback> pages = pageController.getCurrentPageStatuses();
            // With no page statuses, the move still reports success but the accessibility state is
            // left unchanged.
            if (pages == null) {
                invokeCallback(bridge, Boolean.TRUE);
                return;
            }
            accessibilityListener.clear();
            accessibilityListener.update(pages, pageController.getPageState());
            invokeCallback(bridge, Boolean.TRUE);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // 画面サイズが変わった場合はページを再レイアウトする
        backgroundHolder.viewWidth = width;
        backgroundHolder.viewHeight = height;
        // Clearing the layout flag before invalidating makes the next draw use the new size.
        backgroundHolder.layoutValid = false;
        backgroundHolder.invalidate();
        refreshPages(false);
    }
}
