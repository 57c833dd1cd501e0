package unnamed;

import android.view.View;

/**
 * Takes the long clicks on the keyword search popup's field (kind 2) and buttons (the search engines 0 and
 * 1, next 3 and previous 4), so that no selection menu or tooltip opens over the popup.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final byte kind;

    public LongClickHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
