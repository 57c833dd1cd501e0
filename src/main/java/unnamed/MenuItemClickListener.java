package unnamed;

import android.view.View;

// A click on the shelf menu popup's item: kind 0 the first item (select mode), kind 1 the second (reload).
public final class MenuItemClickListener implements View.OnClickListener {
    public final ShelfMenuPopup popup;
    public final byte kind;

    public MenuItemClickListener(ShelfMenuPopup popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ShelfMenuPopup popup = this.popup;
        popup.dismiss();
        popup.callback.applySort(kind == 0 ? ShelfMode.SELECT : ShelfMode.RELOAD);
    }
}
