package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

// The collectors of the style menu's nested pages, as the other menu pages' collectors (StateCollector,
// StateEmitter) answer the same flows: kinds 0-2 for the language page (StyleMenuFragment, LifecycleStateJob), kinds
// 3 and 4 for the language list (StyleMenuFragment4, StyleLoadCoroutine). Each sets the page's end state, which its
// view model turns into menu events (TaskCoroutine kinds 22 and 23): TokenEntry, MarkerEntry, MarkerForwardEntry and
// ForwardEntry stand where the top pages put Expected, Unexpected, Missing and NoneOption2 (the search page's back
// press, ActionHandler2, is the Expected of these pages).
public final class StyleMenuCollector implements ValueCollector {
    public final byte kind;
    public final Object owner;

    public StyleMenuCollector(StyleMenuFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public StyleMenuCollector(StyleMenuFragment4 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The header's back signal: the page leaves (ForwardEntry), or ends its first state with it.
                leave((MutableStateFlow) ((StyleMenuFragment) this.owner).getViewModel().stateFlow);
                return Unit.INSTANCE;
            case 1:
                return answer((MutableStateFlow) ((StyleMenuFragment) this.owner).getViewModel().stateFlow, (DialogChoice) value);
            case 2: {
                // A tap on the page while the menu is open.
                DisplayMode displayMode = (DisplayMode) value;
                if (EnumSwitchMaps.$SwitchMap$unnamed$sl1[displayMode.ordinal()] != 1) {
                    ThrowingAdapter.throwAssertion();
                    return null;
                }
                ((StyleMenuFragment) this.owner).getViewModel().started = true;
                return Unit.INSTANCE;
            }
            case 3:
                leave(((StyleMenuFragment4) this.owner).getViewModel().searchState);
                return Unit.INSTANCE;
            default:
                return answer(((StyleMenuFragment4) this.owner).getViewModel().searchState, (DialogChoice) value);
        }
    }

    private static void leave(MutableStateFlow state) {
        while (true) {
            Object current = state.getValue();
            Entry next = ((Entry) current) != null ? (Entry) ForwardEntry.INSTANCE : (Entry) MarkerForwardEntry.INSTANCE;
            if (state.compareAndSet(current, next)) {
                return;
            }
        }
    }

    // The header's buttons (DialogChoice): SECONDARY and NEUTRAL end the page; PRIMARY leaves the state as it is, as
    // StateCollector does.
    private static Object answer(MutableStateFlow state, DialogChoice choice) {
        Entry next;
        switch (choice.ordinal()) {
            case 1:
                next = MarkerEntry.INSTANCE;
                break;
            case 2:
                next = TokenEntry.INSTANCE;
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
