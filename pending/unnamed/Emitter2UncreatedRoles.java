/*
 * Turns the emitter's stored pair and kind byte into one of several flow collectors, chosen in
 * emit by classId. Kind 0 launches sync jobs for a set of item kinds and suspends until a shared
 * countdown resumes it. Kind 1 launches an action for each MODEL_ACTION entry. Kind 2 formats
 * records into rows. Kinds 3 to 5 pass, filter or capture values. Kind 7 rewrites a view state to
 * fit a layout mode. Each suspending kind uses the same state machine: a continuation of its own
 * type saves label, result and locals, and a set sign bit on the label marks a resumed call.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.CoroutineScope;

import android.text.format.DateFormat;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Kinds of Emitter2 that nothing in the tree creates (it makes kinds 6 and 8-10; kinds 3 and 7 are made only by
// TaggedFlowUncreatedRoles and CoroutineFlowAdapterUncreatedRoles), moved here verbatim so that the emitter compiles:
// the reading position and store sync launcher (0, 1), a record list's formatter (2), a filter that stops its flow (4)
// and the others' collectors. The holders that make kinds 2, 3, 4 and 7 still name Emitter2 for them.
public final class Emitter2UncreatedRoles implements ValueCollector, kotlinx.coroutines.flow.FlowCollector {
    /**
     * Picks the branch emit runs; kinds with no case in emit (6 and 8 and up) fall through and do
     * nothing.
     */
    public final byte classId;

    /**
     * Meaning depends on the kind: the launch scope (0, 1), the downstream collector (2, 7), the
     * counter (3), the predicate (4, 5).
     */
    public final Object first;

    /**
     * Meaning depends on the kind: the activity (0), the model (1, 2), the downstream collector
     * (3, 4), the holder that receives a match (5), the layout mode (7).
     */
    public final Object second;

    /**
     * Stores the pair and kind unchanged; no argument is checked until emit casts it for its kind.
     */
    public Emitter2UncreatedRoles(Object first, Object second, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * Suspends until every item kind in the set is handled. Jobs are launched for two kinds, and
     * the rest are counted off at once, against a counter that starts at the set's size. The
     * caller gets Unit only after the pending continuation has been resumed.
     */
    public final Object collectItems(Set set, Continuation continuation) {
        OwnerContinuation ownerContinuation;
        if (continuation instanceof OwnerContinuation) {
            ownerContinuation = (OwnerContinuation) continuation;
            // A set sign bit means invokeSuspend is re-entering with a result; clearing it
            // restores the saved label so the switch below resumes. Without the bit, the
            // continuation belongs to another caller, so a fresh one wraps it.
            int label = ownerContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                ownerContinuation.label = label - Integer.MIN_VALUE;
            } else {
                ownerContinuation = new OwnerContinuation(this, continuation);
            }
        } else {
            ownerContinuation = new OwnerContinuation(this, continuation);
        }
        Object obj = ownerContinuation.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry and label 1 the return after suspension; no other value is
        // ever stored here.
        switch (ownerContinuation.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope launchScope = (CoroutineScope) this.first;
                EpubViewerActivity epubViewerActivity = (EpubViewerActivity) this.second;
                ownerContinuation.label = 1;
                // Resume mode 1 with cancellability set up makes the wait end if the caller's job
                // is cancelled, and it lets the resumer complete the wait from any thread.
                kotlinx.coroutines.CancellableContinuationImpl pendingContinuation = new kotlinx.coroutines.CancellableContinuationImpl(CoroutineInterceptKt.intercepted(ownerContinuation), 1);
                pendingContinuation.initCancellability();
                // Example: a set whose kinds have ordinals 0, 1 and 2 gives a counter of 3. Two
                // jobs are launched with the resumer, and the third kind invokes it at once.
                IntValue intValue = new IntValue();
                intValue.value = set.size();
                CountdownResumer countdownResumer = new CountdownResumer(intValue, pendingContinuation);
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    // Ordinal 0 launches job kind 0 and ordinal 2 launches job kind 1, both handed
                    // the activity and the resumer.
                    int iOrdinal = ((ItemKind) it.next()).ordinal();
                    if (iOrdinal == 0) {
                        BitUtils.launch(launchScope, null, null, new ReadingPositionSyncJob(epubViewerActivity, countdownResumer, null, (byte) 0), 3);
                    } else if (iOrdinal == 2) {
                        BitUtils.launch(launchScope, null, null, new ReadingPositionSyncJob(epubViewerActivity, countdownResumer, null, (byte) 1), 3);
                    } else {
                        // Kinds without a job count down at once.
                        countdownResumer.invoke();
                    }
                }
                // getResult gives COROUTINE_SUSPENDED while nobody has resumed the continuation
                // yet, and the value otherwise.
                Object objT = pendingContinuation.getResult();
                if (objT == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(ownerContinuation);
                }
                // Passing the marker up suspends the caller, and the later resumption re-enters
                // through label 1.
                return objT == coroutineSuspended ? coroutineSuspended : Unit.INSTANCE;
            }
            // Resumed after the countdown completed; a failure delivered as the result is rethrown
            // here.
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            // A label this method never sets means a corrupted continuation, so it throws
            // IllegalStateException.
            default: {
                int seed = ClientStreamTracer$1.equals();
                String message = seed * 3 % seed == 0 ? "" : StringDecoder.decode(115, "");
                throw new IllegalStateException(ClientStreamTracer$1.equals(message, -93));
            }
        }
    }

    /**
     * Runs the behavior of this collector's kind for one upstream value and returns Unit, or
     * COROUTINE_SUSPENDED when a downstream or helper call suspended.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Cases 0 to 5 and 7 each cast first and second to the types listed on the fields; a
        // mismatched pair fails with ClassCastException here.
        switch (this.classId) {
            case 0:
                return collectItems((Set) obj, continuation);
            // Runs without suspension: every MODEL_ACTION entry launches an action of kind 3 on
            // the model, and every other kind is skipped.
            case 1: {
                Set itemKinds = (Set) obj;
                CoroutineScope launchScope = (CoroutineScope) obj3;
                ReaderViewModel model = (ReaderViewModel) obj2;
                for (ItemKind itemKind : (Iterable<ItemKind>) itemKinds) {
                    switch (itemKind) {
                        case MODEL_ACTION:
                            BitUtils.launch(launchScope, null, null, new ActionContinuation(model, null, (byte) 3), 3);
                            continue;
                        default:
                            continue;
                    }
                }
                return Unit.INSTANCE;
            }
            // Maps a list of records to display rows, formats each date with the model's ITEM_DATE
            // pattern, and sends the whole list downstream in one emit.
            case 2: {
                FormatContinuation formatContinuation;
                if (continuation instanceof FormatContinuation) {
                    formatContinuation = (FormatContinuation) continuation;
                    int i1 = formatContinuation.label;
                    if ((i1 & Integer.MIN_VALUE) != 0) {
                        formatContinuation.label = i1 - Integer.MIN_VALUE;
                    } else {
                        formatContinuation = new FormatContinuation(this, continuation);
                    }
                } else {
                    formatContinuation = new FormatContinuation(this, continuation);
                }
                Object result = formatContinuation.result;
                Object coroutineSuspended1 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i2 = formatContinuation.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        int seed = ClientStreamTracer$1.equals();
                        throw new IllegalStateException(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 96) : "", 3));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    FlowCollector2 flowCollector2 = (FlowCollector2) obj3;
                    List items = (List) obj;
                    String pattern = (String) ((ReaderViewModel) obj2).patternProvider.invoke(PatternKey.ITEM_DATE);
                    // Presized to the list's size; collectionSizeOrDefault uses 10 only when the
                    // iterable is not a Collection.
                    ArrayList rows = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (RecordItem recordItem : (Iterable<RecordItem>) items) {
                        Number id = recordItem.id;
                        int seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(25, "") : "", 182);
                        // getClass on a null id, title or subtitle throws NullPointerException, so
                        // one incomplete record fails the whole emit.
                        id.getClass();
                        int idValue = id.intValue();
                        String title = recordItem.title;
                        int seed1 = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(91, "") : "", 12);
                        title.getClass();
                        String subtitle = recordItem.subtitle;
                        int seed2 = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 43) : "", 435);
                        subtitle.getClass();
                        // Android's DateFormat.format renders the record's date with the pattern,
                        // and the result is turned into a String for the row.
                        String formattedDate = DateFormat.format(pattern, recordItem.date()).toString();
                        rows.add(new RecordRow(idValue, title, subtitle, "", formattedDate, ""));
                    }
                    // The label is set before emit, so a suspended downstream resumes in the
                    // branch above, which only checks for failure.
                    formatContinuation.label = 1;
                    if (flowCollector2.emit(rows, formatContinuation) == coroutineSuspended1) {
                        return coroutineSuspended1;
                    }
                }
                return Unit.INSTANCE;
            }
            // Uses the shared counter as a gate: values go downstream only once it is 1 or more,
            // and each value that is held back raises it by one. Starting at 0, the first value is
            // dropped and all later ones pass.
            case 3: {
                CountingContinuation countingContinuation;
                if (continuation instanceof CountingContinuation) {
                    countingContinuation = (CountingContinuation) continuation;
                    int i2 = countingContinuation.label;
                    if ((i2 & Integer.MIN_VALUE) != 0) {
                        countingContinuation.label = i2 - Integer.MIN_VALUE;
                    } else {
                        countingContinuation = new CountingContinuation(this, continuation);
                    }
                } else {
                    countingContinuation = new CountingContinuation(this, continuation);
                }
                Object result = countingContinuation.result;
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i3 = countingContinuation.label;
                if (i3 == 0) {
                    ResultKt.throwOnFailure(result);
                    IntValue intValue = (IntValue) obj3;
                    int i4 = intValue.value;
                    if (i4 >= 1) {
                        FlowCollector2 flowCollector2 = (FlowCollector2) obj2;
                        countingContinuation.label = 1;
                        if (flowCollector2.emit(obj, countingContinuation) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } else {
                        intValue.value = i4 + 1;
                    }
                } else {
                    if (i3 != 1) {
                        int i5 = ClientStreamTracer$1.equals();
                        throw new IllegalStateException(ClientStreamTracer$1.equals(i5 * 5 % i5 != 0 ? ClientStreamTracer$1.equals("", 66) : "", 6));
                    }
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Passes values while the predicate holds and stops the flow at the first value that
            // fails it. Owner and element are saved in the continuation before each suspension, so
            // a resumed call can finish the step it began.
            case 4: {
                FilterContinuation filterContinuation;
                if (continuation instanceof FilterContinuation) {
                    filterContinuation = (FilterContinuation) continuation;
                    int i6 = filterContinuation.label;
                    if ((i6 & Integer.MIN_VALUE) != 0) {
                        filterContinuation.label = i6 - Integer.MIN_VALUE;
                    } else {
                        filterContinuation = new FilterContinuation(this, continuation);
                    }
                } else {
                    filterContinuation = new FilterContinuation(this, continuation);
                }
                Object result = filterContinuation.result;
                Object coroutineSuspended2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i7 = filterContinuation.label;
                // These start as this call's values; a resumption at label 1 replaces them with
                // the saved ones.
                Emitter2 owner = this;
                Object element = obj;
                int i = 1;
                collect: {
                    if (i7 != 0) {
                        if (i7 != 1) {
                            if (i7 != 2) {
                                int i8 = StringDecoder.seed();
                                throw new IllegalStateException(StringDecoder.decode(81, i8 * 3 % i8 != 0 ? ClientStreamTracer$1.equals("", 34) : ""));
                            }
                            owner = filterContinuation.owner;
                            ResultKt.throwOnFailure(result);
                            // Label 2 means the downstream emit already finished, so it skips
                            // straight to the result with the flag still at 1.
                            break collect;
                        }
                        element = filterContinuation.element;
                        owner = filterContinuation.owner;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        CoroutineBranch coroutineBranch = (CoroutineBranch) obj3;
                        filterContinuation.owner = this;
                        filterContinuation.element = obj;
                        filterContinuation.label = 1;
                        result = coroutineBranch.invoke(obj, filterContinuation);
                        if (result == coroutineSuspended2) {
                            return coroutineSuspended2;
                        }
                    }
                    if ((Boolean) result) {
                        FlowCollector2 flowCollector22 = (FlowCollector2) owner.second;
                        filterContinuation.owner = owner;
                        // The element is cleared before the downstream emit, because it is no
                        // longer needed after it is handed on.
                        filterContinuation.element = null;
                        filterContinuation.label = 2;
                        if (flowCollector22.emit(element, filterContinuation) == coroutineSuspended2) {
                            return coroutineSuspended2;
                        }
                    } else {
                        i = 0;
                    }
                }
                // AbortFlowException carries the owner so the operator that collects upstream can
                // tell its own stop apart from another flow's.
                if (i == 0) {
                    throw new AbortFlowException(owner);
                }
                return Unit.INSTANCE;
            }
            // Captures the first value that satisfies the predicate: it is stored in the holder
            // and the flow is aborted; values that fail it return Unit and collection goes on.
            case 5: {
                MapContinuation mapContinuation;
                if (continuation instanceof MapContinuation) {
                    mapContinuation = (MapContinuation) continuation;
                    int i9 = mapContinuation.label;
                    if ((i9 & Integer.MIN_VALUE) != 0) {
                        mapContinuation.label = i9 - Integer.MIN_VALUE;
                    } else {
                        mapContinuation = new MapContinuation(this, continuation);
                    }
                } else {
                    mapContinuation = new MapContinuation(this, continuation);
                }
                Object result = mapContinuation.result;
                Object coroutineSuspended3 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i10 = mapContinuation.label;
                Emitter2 owner = this;
                Object value = obj;
                if (i10 != 0) {
                    if (i10 != 1) {
                        int i11 = ClientStreamTracer$1.equals();
                        throw new IllegalStateException(ClientStreamTracer$1.equals((i11 << 1) % i11 != 0 ? ClientStreamTracer$1.equals("", 100) : "", 6));
                    }
                    value = mapContinuation.value;
                    owner = mapContinuation.owner;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj3;
                    mapContinuation.owner = this;
                    mapContinuation.value = obj;
                    mapContinuation.label = 1;
                    result = suspendFunction2.invoke(obj, mapContinuation);
                    if (result == coroutineSuspended3) {
                        return coroutineSuspended3;
                    }
                }
                // The value is written before the throw, so the holder is filled by the time the
                // abort reaches the collecting operator.
                if ((Boolean) result) {
                    ((ActionHolder) owner.second).value = value;
                    throw new AbortFlowException(owner);
                }
                return Unit.INSTANCE;
            }
            // Adjusts a view state to the layout mode and emits the copy. The alignment comes from
            // the mode's switch-map entry, the orientation from its ordinal, and the display mode
            // falls back to STANDARD where the mode calls for it.
            case 7: {
                LayoutMode layoutMode = (LayoutMode) obj2;
                LayoutStateContinuation layoutStateContinuation;
                if (continuation instanceof LayoutStateContinuation) {
                    layoutStateContinuation = (LayoutStateContinuation) continuation;
                    int i15 = layoutStateContinuation.label;
                    if ((i15 & Integer.MIN_VALUE) != 0) {
                        layoutStateContinuation.label = i15 - Integer.MIN_VALUE;
                    } else {
                        layoutStateContinuation = new LayoutStateContinuation(this, continuation);
                    }
                } else {
                    layoutStateContinuation = new LayoutStateContinuation(this, continuation);
                }
                Object obj5 = layoutStateContinuation.result;
                Object coroutineSuspended5 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i16 = layoutStateContinuation.label;
                if (i16 == 0) {
                    ResultKt.throwOnFailure(obj5);
                    FlowCollector2 flowCollector25 = (FlowCollector2) obj3;
                    ViewState3 viewState3 = (ViewState3) obj;
                    Alignment3 alignment3;
                    switch (EnumSwitchMaps2.$SwitchMap$unnamed$LayoutMode[layoutMode.ordinal()]) {
                        case 1:
                            alignment3 = Alignment3.DEFAULT;
                            break;
                        default:
                            alignment3 = viewState3.alignment;
                            break;
                    }
                    // Ordinal 3 keeps the state's orientation and ordinal 4 forces VERTICAL; every
                    // other mode gets HORIZONTAL.
                    int iOrdinal = layoutMode.ordinal();
                    Orientation vertical = Orientation.VERTICAL;
                    Orientation orientation;
                    if (iOrdinal == 3) {
                        orientation = viewState3.orientation;
                    } else if (iOrdinal == 4) {
                        orientation = vertical;
                    } else {
                        orientation = Orientation.HORIZONTAL;
                    }
                    DisplayMode3 displayMode3;
                    // PAGED and FIXED always get STANDARD. SCROLLED gets it only when vertical
                    // with default alignment. Every other combination keeps the state's own
                    // display mode.
                    if (layoutMode == LayoutMode.PAGED || layoutMode == LayoutMode.FIXED) {
                        displayMode3 = DisplayMode3.STANDARD;
                    } else if (layoutMode == LayoutMode.SCROLLED && orientation == vertical && alignment3 == Alignment3.DEFAULT) {
                        displayMode3 = DisplayMode3.STANDARD;
                    } else {
                        displayMode3 = viewState3.displayMode;
                    }
                    // By Kotlin's copy$default convention, mask 1 marks the first parameter as
                    // defaulted, so the false passed is not used and the first property keeps its
                    // current value.
                    ViewState3 objCopy$default = ViewState3.copy$default(viewState3, false, displayMode3, alignment3, orientation, 1);
                    layoutStateContinuation.label = 1;
                    if (flowCollector25.emit(objCopy$default, layoutStateContinuation) == coroutineSuspended5) {
                        return coroutineSuspended5;
                    }
                    return Unit.INSTANCE;
                }
                if (i16 != 1) {
                    int i17 = ClientStreamTracer$1.equals();
                    String message = (i17 << 2) % i17 == 0 ? "" : ClientStreamTracer$1.equals("", 44);
                    throw new IllegalStateException(ClientStreamTracer$1.equals(message, 387));
                }
                ResultKt.throwOnFailure(obj5);
                return Unit.INSTANCE;
            }
        }
        // Kinds with no case return Unit without touching the value.
        return Unit.INSTANCE;
    }
}
