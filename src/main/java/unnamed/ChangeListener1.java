package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Events of the reading settings: kind 1 takes the display states that the settings view model sends
 * and shows them in the fragment; kind 0 is the panel's back press (ReadingSettingsFragment.onResume), which
 * closes the panel as the style menu's back press closes that menu (its page state to Expected).
 */
public final class ChangeListener1 implements Function1 {
    public final ReadingSettingsFragment fragment;
    public final byte kind;

    public ChangeListener1(ReadingSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value instanceof Alignment3) {
            this.fragment.applyDisplayState((Alignment3) value);
        } else if (this.kind == 0) {
            this.fragment.getViewModel().flow.update(Expected.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
