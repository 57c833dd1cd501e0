package unnamed;

import android.view.View;
import android.widget.CheckBox;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousMenu;

/**
 * The previous comic viewer's menu buttons: 0 opens the settings, 1 the store's page, 2 is the row of the expand
 * menu setting and turns its check box (whose listener stores the setting).
 */
public final class MenuClickDispatcher implements View.OnClickListener {
    public final PreviousMenu menu;
    public final byte kind;

    public MenuClickDispatcher(PreviousMenu menu, byte kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.menu.openSettings();
                return;
            case 1:
                this.menu.openStoreLink();
                return;
            default:
                CheckBox box = (CheckBox) this.menu.findViewById(2131297969);
                box.setChecked(!box.isChecked());
        }
    }
}
