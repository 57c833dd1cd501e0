package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

// The viewer settings screen's (SettingsFragment) collectors of the menu header, as the other menu pages' collectors
// (StateCollector, StateEmitter) answer them; each sets the screen's step (ControlPanel.state), which TaskCoroutine
// kind 1 turns into menu events. Kind 0 takes the header's back signal (ClearMarker and EmptyMarker stand where the
// other pages put Missing and NoneOption2), kind 1 the header's buttons (SingletonMarker2 and DefaultSingleton, the
// screen's back press, where they put Unexpected and Expected).
public final class CollectorBlock implements ValueCollector {
    public final byte kind;
    public final SettingsFragment owner;

    public CollectorBlock(SettingsFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        MutableStateFlow state = this.owner.getViewModel().state;
        switch (this.kind) {
            case 0:
                while (true) {
                    Object current = state.getValue();
                    StateValue next = ((StateValue) current) != null ? (StateValue) EmptyMarker.INSTANCE : (StateValue) ClearMarker.INSTANCE;
                    if (state.compareAndSet(current, next)) {
                        return Unit.INSTANCE;
                    }
                }
            default: {
                StateValue next;
                switch (((DialogChoice) value).ordinal()) {
                    case 1:
                        next = SingletonMarker2.INSTANCE;
                        break;
                    case 2:
                        next = DefaultSingleton.INSTANCE;
                        break;
                    default:
                        return Unit.INSTANCE;
                }
                while (true) {
                    Object current = state.getValue();
                    if (state.compareAndSet(current, next)) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
