package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.menu.ViewerHeaderMenu;

// The viewer header's buttons: 0 is the search button, 1 the close button, 2 the menu anchor; each runs the
// callback that the screen set on the header, if any.
public final class HeaderClickListener implements View.OnClickListener {
    public final ViewerHeaderMenu menu;
    public final byte kind;

    public HeaderClickListener(ViewerHeaderMenu menu, byte kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NoArgFunction callback;
        switch (this.kind) {
            case 0:
                callback = this.menu.onSearchClicked;
                break;
            case 1:
                callback = this.menu.onCloseClicked;
                break;
            default:
                callback = this.menu.onContextMenuClicked;
                break;
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
