package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousHeaderMenu;

// The previous-style flipper's header buttons, as on the EPUB viewer's header: 0 leaves the viewer, 1 (the page
// number) asks for a page to go to.
public final class HeaderMenuClickDispatcher implements View.OnClickListener {
    public final PreviousHeaderMenu menu;
    public final byte kind;

    public HeaderMenuClickDispatcher(PreviousHeaderMenu menu, byte kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            PreviousHeaderMenu.getActivityOf(this.menu).finish();
            return;
        }
        this.menu.showPageDialog();
    }
}
