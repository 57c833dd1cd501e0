/*
 * Turns each value it receives into a new value for the selection flow of the fragment's view
 * model, using the byte state given at construction to pick the behaviour. State 0 takes a Unit
 * and switches the selection between the idle and result states. Any other state takes a
 * DialogChoice and maps two of its ordinals to fixed states. Every write uses a read and
 * compareAndSet retry loop, so a concurrent writer is never silently overwritten. All paths return
 * Unit.INSTANCE without suspending, so the continuation is never used.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportStateCollector implements ValueCollector {
    /**
     * Chooses the branch of emit: 0 handles Unit input, and every other value handles DialogChoice
     * input.
     */
    public final byte state;
    public final MenuTabsFragment fragment;

    public ReportStateCollector(MenuTabsFragment fragment, byte state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object input, Continuation continuation) {
        byte state = this.state;
        MenuTabsFragment fragment = this.fragment;
        switch (state) {
            case 0:
                {
                    Unit unit = (Unit) input;
                    // The flow is looked up through getViewModel on every emit rather than cached
                    // in a field.
                    kotlinx.coroutines.flow.MutableStateFlow effectFeed = fragment.getViewModel().selection;
                    // retry until the state update wins
                    while (true) {
                        Object value;
                        Object snapshot = value = effectFeed.getValue();
                        TabsUiState tabsState = (TabsUiState) value;
                        TabsUiState next;
                        // A non-null selection becomes IdleUiState and a null one becomes
                        // ResultUiState, so repeated emits starting from null go null, then
                        // ResultUiState, then IdleUiState, and stay at IdleUiState.
                        if (tabsState != null) {
                            next = IdleUiState.INSTANCE;
                        } else {
                            next = ResultUiState.INSTANCE;
                        }
                        // This succeeds only if no other writer replaced the snapshot since
                        // getValue; on failure the loop rereads and recomputes next from the fresh
                        // value.
                        boolean changed = effectFeed.compareAndSet(snapshot, next);
                        if (changed) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            default:
                {
                    DialogChoice mode = (DialogChoice) input;
                    kotlinx.coroutines.flow.MutableStateFlow effectFeed = fragment.getViewModel().selection;
                    int token = ClientStreamTracer$1.equals();
                    int remainder = token * 3 % token;
                    String message;
                    if (remainder != 0) {
                        message = StringDecoder.decode(11, "");
                    } else {
                        message = "";
                    }
                    ClientStreamTracer$1.equals(message, 57);
                    // This throws NullPointerException on a null choice before ordinal is read.
                    mode.getClass();
                    int ordinal = mode.ordinal();
                    // For ordinal 1 the current value is read only to feed compareAndSet; the new
                    // state is TabsStateKey no matter what was there.
                    if (ordinal == 1) {
                        while (true) {
                            Object value;
                            Object snapshot = value = effectFeed.getValue();
                            TabsUiState tabsState = (TabsUiState) value;
                            boolean changed = effectFeed.compareAndSet(snapshot, TabsStateKey.INSTANCE);
                            if (changed) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // Ordinals other than 1 and 2, such as 0, leave the selection untouched.
                    if (ordinal != 2) {
                        return Unit.INSTANCE;
                    }
                    while (true) {
                        Object value;
                        Object snapshot = value = effectFeed.getValue();
                        TabsUiState tabsState = (TabsUiState) value;
                        boolean changed = effectFeed.compareAndSet(snapshot, ErrorUiState.INSTANCE);
                        if (changed) {
                            return Unit.INSTANCE;
                        }
                    }
                }
        }
    }
}
