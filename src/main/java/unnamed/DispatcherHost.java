package unnamed;

import android.window.OnBackInvokedDispatcher;

// A window owner (activity or dialog) that hands out its back-press dispatcher.
public interface DispatcherHost {
    OnBackInvokedDispatcher getOnBackInvokedDispatcher();
}
