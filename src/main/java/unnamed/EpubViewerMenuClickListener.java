/*
 * Routes a click on an EpubViewerMenu control to one of ten actions picked by actionId, which is
 * fixed at construction. The actions are back, move next or previous through the activity's
 * EpubLoader, or a method on the menu.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerMenu;

public final class EpubViewerMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 select a specific action; any other value, such as 9, falls to the font size
     * dialog.
     */
    public final byte actionId;
    public final EpubViewerMenu menu;

    public EpubViewerMenuClickListener(EpubViewerMenu menu, byte actionId) {
        this.actionId = actionId;
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        byte action = this.actionId;
        EpubViewerMenu instance = this.menu;

        switch (action) {
            case 0:
                // Back is handled by the hosting activity, not by the menu.
                EpubViewerMenu.activityOf(instance).onBackPressed();
                break;
            case 1: {
                EpubLoader loader = EpubViewerMenu.activityOf(instance).epubLoader;
                // A null loader makes the click a no-op; the same holds for the previous-page
                // case.
                if (loader != null) {
                    loader.moveToNext(false);
                }
                break;
            }
            case 2: {
                EpubLoader loader = EpubViewerMenu.activityOf(instance).epubLoader;
                if (loader != null) {
                    loader.moveToPrevious(false);
                }
                break;
            }
            case 3:
                instance.openExternalLink();
                break;
            case 4:
                instance.switchToModeZero();
                break;
            case 5:
                instance.switchToModeOne();
                break;
            case 6:
                instance.switchToModeTwo();
                break;
            case 7:
                instance.showPageAction();
                break;
            case 8: {
                int unused = EpubViewerMenu.INITIAL_STATE;
                instance.openPendingUri();
                break;
            }
            default: {
                int unused = EpubViewerMenu.INITIAL_STATE;
                instance.showFontSizeDialog();
            }
        }
    }
}
