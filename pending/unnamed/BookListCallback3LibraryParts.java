/*
 * Puts two roles behind one target slot: a menu callback for a MenuPanelHolder and a sender of
 * requests to an EventUploader. Opening a sub-menu and closing the menu both forward feature id
 * 108 to the holder's window callback. Closing first hides the toolbar's overflow menu and any
 * action button popup that is showing. The flag field guards against re-entry during a close, and
 * while it is set, executeRequest2 logs instead of sending.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.widget.ActionMenuView;

import io.grpc.ClientStreamTracer$1;

/**
 * Members that BookListCallback3 held as a decompiled copy of library internals: AppCompat's toolbar action
 * bar presenter callback (kind 9, made by ToolbarActionBarAdapter) and the data transport uploader's
 * request sender. The served libraries do this work; they name classes that do not exist, so this file
 * stays in pending/.
 */
public final class BookListCallback3LibraryParts implements ItemSelectionListener {
    public final byte type;
    public boolean flag;
    public Object target;

    /**
     * This constructor sets type 9 and the holder as target; flag starts false.
     */
    public BookListCallback3LibraryParts(MenuPanelHolder holder) {
        type = 9;
        target = holder;
    }

    @Override
    public final boolean onSubMenuOpened(MenuBuilder menuBuilder) {
        ((MenuPanelHolder) target).windowCallback.onMenuOpened(108, menuBuilder);
        // Returning true tells the menu the opening was handled.
        return true;
    }

    @Override
    public final void onMenuClosed(MenuBuilder menuBuilder, boolean bl) {
        MenuPanelHolder holder = (MenuPanelHolder) target;
        // flag stays set for the whole close, so a nested onMenuClosed call caused by dismissing
        // the popups returns at once instead of recursing.
        if (!flag) {
            this.flag = true;
            ActionMenuView menuView = holder.decorToolbar.toolbar.menuView;
            // Each link in the chain can be absent; any null skips the hiding but the window
            // callback is still told the panel closed.
            if (menuView != null) {
                DropdownOwner DropdownOwner = menuView.mPresenter;
                if (DropdownOwner != null) {
                    DropdownOwner.hideOverflowMenu();
                    AnchoredPopup2 anchoredPopup2 = DropdownOwner.actionButtonPopup;
                    if (anchoredPopup2 != null && anchoredPopup2.isShowing()) {
                        anchoredPopup2.popup.dismiss();
                    }
                }
            }
            holder.windowCallback.onPanelClosed(108, menuBuilder);
            this.flag = false;
        }
    }

    public final void executeRequest2(Request request) {
        // While flag is set, no request is sent; a decoded tag and message are logged instead.
        if (flag) {
            int seed = StringDecoder.seed();
            String tag = StringDecoder.decode(174, (seed << 1) % seed != 0 ? StringDecoder.decode(29, "") : "");
            int seed2 = StringDecoder.seed();
            Logger3.i(tag, StringDecoder.decode(-26, (seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(112, "")));
            return;
        }
        try {
            ((EventUploader) target).send(new EventRecord(request, Priority.DEFAULT, null), new ThrowingDecoder2((byte) 0));
            return;
        }
        catch (Throwable throwable) {
            // Any Throwable from the cast or from send is caught and only logged, so the caller
            // never sees the failure.
            int seed = StringDecoder.seed();
            String tag = StringDecoder.decode(23, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 41));
            int seed2 = StringDecoder.seed();
            Logger3.i(tag, StringDecoder.decode(62, (seed2 << 1) % seed2 != 0 ? StringDecoder.decode(24, "") : ""));
            return;
        }
    }

}
