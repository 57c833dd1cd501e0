/*
 * Click listener for one footer menu button: action selects which of the menu's four callbacks the
 * click runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.menu.ViewerFooterMenu;

public final class FooterMenuClickListener implements View.OnClickListener {

    public final byte action;
    public final ViewerFooterMenu menu;

    public FooterMenuClickListener(ViewerFooterMenu menu, byte action) {
        this.action = action;
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read at click time, not when the listener is built, so a callback
        // assigned to the menu later still runs. Actions 0 to 2 pick styles, table of contents and
        // settings, and any other value picks writes.
        Function0 listener = switch (action) {
            case 0 -> menu.onStylesClicked;
            case 1 -> menu.onTableOfContentsClicked;
            case 2 -> menu.onSettingsClicked;
            default -> menu.onWritesClicked;
        };
        // A callback that is not set makes the click do nothing.
        if (listener != null) {
            listener.invoke();
        }
    }
}
