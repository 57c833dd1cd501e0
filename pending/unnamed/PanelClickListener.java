/*
 * Routes a view click to one of three BookActionHandler callbacks, picked by the action byte fixed
 * at construction, so one listener class can serve several buttons that each need a different
 * handler call.
 */
package unnamed;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
    public final byte action;

    public final BookActionHandler target;

    public PanelClickListener(BookActionHandler target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BookActionHandler callback = this.target;
        // Action 0 calls onFinishReading and 1 calls onPurchase; every other value, such as 2 or
        // -1, falls through to onShare.
        switch (action) {
            case 0: {
                callback.onFinishReading();
                break;
            }
            case 1: {
                callback.onPurchase();
                break;
            }
            default: {
                callback.onShare();
            }
        }
    }
}
