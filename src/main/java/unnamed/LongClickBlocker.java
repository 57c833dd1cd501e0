package unnamed;

import android.view.View;

// Takes long presses so that they do nothing (no text selection, no context menu).
public final class LongClickBlocker implements View.OnLongClickListener {
    public final byte kind;

    public LongClickBlocker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
