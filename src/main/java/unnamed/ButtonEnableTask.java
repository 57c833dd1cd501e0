package unnamed;

import android.view.View;

/** Enables a button again once the delay after its click has passed, so that a double tap does not act twice. */
public final class ButtonEnableTask implements Runnable {
    public final View view;
    public final byte kind;

    public ButtonEnableTask(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.setEnabled(true);
    }
}
