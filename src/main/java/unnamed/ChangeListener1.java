package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Events of the reading settings: kind 1 takes the display states that the settings view model sends
 * and shows them in the fragment; kind 0 is told when the session of the screen changes and shows the
 * state that is current.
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
            this.fragment.applyDisplayState(this.fragment.displayState);
        }
        return Unit.INSTANCE;
    }
}
