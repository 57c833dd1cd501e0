package unnamed;

import android.window.OnBackInvokedCallback;

// A back callback of the platform's back dispatcher (API 33 and up); kind tells the role. 2: the tab menu screen's
// back action, a function that it runs.
public final class BackCallback implements OnBackInvokedCallback {
    public final Object owner;
    public final byte kind;

    public BackCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        ((NoArgFunction) this.owner).invoke();
    }
}
