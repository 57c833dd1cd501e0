/*
 * Supplies a three-argument suspend lambda whose body is chosen by a variant byte. Variant 0 emits
 * one DebugMenuItemUiState per DebugMenu entry. Any other variant turns a four-element argument
 * array into a ViewState3 and emits that. invoke builds a fresh instance for each call, copies the
 * collector and arguments into it, and runs invokeSuspend with Unit. If emit suspends, the
 * finished flag sends the later resumption to the path that only checks the result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EmitSuspendLambda3 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 selects the debug menu list; any other value selects the ViewState3 body.
     */
    public final byte variant;
    /**
     * Filled by invoke on the fresh instance and cleared before emit, so neither is held while the
     * lambda is suspended.
     */
    public ValueCollector collector;
    public Object[] arguments;
    /**
     * Set just before emit; invokeSuspend running with it true means emit suspended earlier and
     * this call is the resumption.
     */
    public boolean finished;

    /**
     * arity is 3 here, matching the three parameters of invoke.
     */
    public EmitSuspendLambda3(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);

        this.variant = variant;
    }

    @Override
    public final Object invoke(Object flowCollector, Object values, Object continuation) {
        switch (variant) {
            default: {
                // Every non-zero variant gets a new instance with variant 1, which still takes the
                // default branch in invokeSuspend.
                EmitSuspendLambda3 emitSuspendLambda3 = new EmitSuspendLambda3(3, (Continuation) continuation, (byte) 1);
                emitSuspendLambda3.collector = (ValueCollector) flowCollector;
                emitSuspendLambda3.arguments = (Object[]) values;
                Unit unit = Unit.INSTANCE;

                return emitSuspendLambda3.invokeSuspend(unit);
            }
            case 0: {
                EmitSuspendLambda3 emitSuspendLambda3 = new EmitSuspendLambda3(3, (Continuation) continuation, (byte) 0);
                emitSuspendLambda3.collector = (ValueCollector) flowCollector;
                emitSuspendLambda3.arguments = (Object[]) values;
                Unit unit = Unit.INSTANCE;

                return emitSuspendLambda3.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // emit returns this marker when it suspends instead of finishing.
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (variant) {
            default: {
                // On resumption, obj carries emit's outcome: a failure is rethrown, otherwise the
                // lambda finishes with Unit.
                if (finished) {
                    if (finished) {
                        kotlin.ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    int probe = StringDecoder.probe();
                    String d = probe * 5 % probe != 0 ? ClientStreamTracer$1.equals("", 50) : "";
                    throw new IllegalStateException(StringDecoder.decode(2257, d));
                }
                // On the first run, obj is the Unit passed by invoke, so this only rejects a
                // failure result.
                kotlin.ResultKt.throwOnFailure(obj);

                // flow emit
                ValueCollector valueCollector = this.collector;
                // The array needs at least four elements, or the reads below throw
                // ArrayIndexOutOfBoundsException.
                Object[]       values = this.arguments;

                Object     value = values[0];
                Boolean    flag  = (Boolean) (value instanceof Boolean ? value : null);

                // Only Boolean.TRUE enables; null, false or a non-Boolean all give false.
                boolean enabled = Checks.areEqual(flag, Boolean.TRUE);
                value = values[1];

                // Any element of the wrong type or null falls back to a default, e.g. {true, null,
                // "x", Orientation.HORIZONTAL} gives DEFAULT display mode and DEFAULT alignment.
                DisplayMode3 displayMode = (DisplayMode3) (value instanceof DisplayMode3 ? value : null);

                if (displayMode == null) {
                    displayMode = DisplayMode3.DEFAULT;
                }

                value = values[2];
                Alignment3 alignment = (Alignment3) (value instanceof Alignment3 ? value : null);

                if (alignment == null) {
                    alignment = Alignment3.DEFAULT;
                }

                value = values[3];
                Orientation orientation = (Orientation) (value instanceof Orientation ? value : null);

                if (orientation == null) {
                    orientation = Orientation.HORIZONTAL;
                }

                ViewState3 state = new ViewState3(enabled, displayMode, alignment, orientation);
                this.collector = null;
                this.arguments = null;
                label_41:
                {
                    // Set before emit so that, if emit suspends, the resumed call returns early
                    // instead of building and emitting again.
                    this.finished = true;

                    Object result = valueCollector.emit(state, this);

                    // suspend emit
                    if (result == coroutineSuspended) {
                        // Returning the marker hands control back; the coroutine resumes this
                        // lambda through invokeSuspend later.
                        return coroutineSuspended;
                    } else {
                        break label_41;
                    }
                }
                return Unit.INSTANCE;
            }

            case 0: {
                if (finished) {
                    if (!finished) {
                        int probe = ClientStreamTracer$1.equals();
                        String d = probe * 3 % probe == 0 ? "" : ClientStreamTracer$1.equals("", 68);

                        throw new IllegalStateException(ClientStreamTracer$1.equals(d, 775));
                    }

                    // Resumption path for the list emit: rethrows a failure, otherwise finishes.
                    kotlin.ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }

                kotlin.ResultKt.throwOnFailure(obj);

                // flow emit
                ValueCollector valueCollector = this.collector;
                // This variant ignores the arguments and builds its list only from the enum
                // entries.
                EnumImmutableList debugMenus = DebugMenu.entries;

                int           size;
                ArrayList     items;
                Object        result;
                EnumIterator iterator;
                label_37:
                {
                    // Gives the entries count as the initial capacity; 10 is used only when the
                    // source is not a Collection.
                    size = CollectionsKt.collectionSizeOrDefault(debugMenus, 10);
                    items = new ArrayList(size);

                    for (iterator = new EnumIterator(debugMenus); ; ) {
                        boolean hasNext = iterator.hasNext();

                        if (!hasNext) {
                            break label_37;
                        }

                        DebugMenu debugMenu = (DebugMenu) iterator.next();
                        // Each entry becomes one item labeled with its own name, in entries order.
                        DebugMenuItemUiState debugMenuItemUiState = new DebugMenuItemUiState(debugMenu, debugMenu.name);
                        items.add(debugMenuItemUiState);
                    }
                }

                this.collector = null;
                this.arguments = null;
                label_40:
                {
                    // Same ordering as the other branch: marked finished before emit can suspend.
                    this.finished = true;

                    result = valueCollector.emit(items, this);

                    // suspend emit
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    } else {
                        break label_40;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
