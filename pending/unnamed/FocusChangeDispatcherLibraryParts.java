package unnamed;

import android.view.View;

// Type 0 of FocusChangeDispatcher, moved here verbatim so that FocusChangeDispatcher no longer names AlphaTarget:
// the end icon of material's text field (a decompiled library copy, made only by AlphaTarget). Stays in pending/.
public final class FocusChangeDispatcherLibraryParts implements View.OnFocusChangeListener {
    public final byte type;
    public final Object target;

    public FocusChangeDispatcherLibraryParts(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0: {
                AlphaTarget textField = (AlphaTarget) target;
                // hasFocus is ignored here; the end icon animates to its current visibility.
                boolean endIconVisible = textField.isEndIconVisible();
                textField.animateEndIcon(endIconVisible);
                return;
            }
            default:
        }
    }
}
