/*
 * Dispatches each emitted value on `kind`. Kind 0 treats it as a `ShownPages` batch and feeds page
 * numbers into the view model's reading stats. Any other kind treats it as a `StringResolver` and
 * runs `handleState`. `handleState` is a resumable state machine: it resolves a series of keys
 * and, depending on the type of each item found, refreshes, logs, resets the viewer state, starts
 * playback or clears and re-emits. Both paths share the controller's atomic flags (`isReady`,
 * `isStopped`, `isBuffering`) and its store, so their outcome depends on what earlier emissions
 * left in those flags.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StateCollector3 implements ValueCollector {
    /**
     * Selects the branch in `emit`: 0 runs the page-statistics path and every other value runs
     * `handleState`.
     */
    public final byte kind;
    /**
     * Shared view model whose flags, store and stats sink both branches read and mutate.
     */
    public final ReaderViewModel controller;

    public StateCollector3(ReaderViewModel mediaViewModel, byte kind) {
        this.kind = kind;
        this.controller = mediaViewModel;
    }

    /**
     * Returns `COROUTINE_SUSPENDED` when `clearAndEmit` suspends, and `Unit` otherwise. Label 0
     * runs the main lookups; labels 1 and 2 resume after the clear. The two trailing lookups after
     * the switch run on both the direct path and the resumed path.
     */
    public final Object handleState(StringResolver stringResolver, Continuation continuation) {
        // Stays `Absent3` unless the `PayloadKindA` branch replaces it, so a `PayloadKindB` tag
        // always resets with `Absent3`.
        LifecycleRepeater nextState = Absent3.INSTANCE;
        ReaderViewModel mediaViewModel2 = this.controller;
        ViewerComponent viewerComponent2 = mediaViewModel2.component;
        // Reuse the continuation when resuming, otherwise start a new frame.
        HandleStateContinuation handleStateContinuation = null;
        // A set sign bit marks a frame handed back for resumption; subtracting `MIN_VALUE` clears
        // it. Example: `MIN_VALUE` + 1 becomes label 1.
        if (continuation instanceof HandleStateContinuation) {
            int i = ((HandleStateContinuation) continuation).label;
            if ((Integer.MIN_VALUE & i) != 0) {
                ((HandleStateContinuation) continuation).label = i - Integer.MIN_VALUE;
                handleStateContinuation = (HandleStateContinuation) continuation;
            }
        }
        if (handleStateContinuation == null) {
            // No reusable frame, so a new one is built from this collector and the caller's
            // continuation.
            handleStateContinuation = new HandleStateContinuation(this, continuation);
        }
        // Holds the value the frame was resumed with; `throwOnFailure` rethrows it if it carries
        // an exception.
        Object result = handleStateContinuation.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (handleStateContinuation.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Lookup keys are decoded at runtime.
                int n1 = ClientStreamTracer$1.equals();
                // Any non-null item triggers a refresh, whatever its type.
                NamedItem refreshItem = stringResolver.resolve(ClientStreamTracer$1.equals(
                        n1 * 3 % n1 == 0 ? "" : StringDecoder.decode(99, ""), -48));
                if (refreshItem != null) {
                    mediaViewModel2.requestRefresh();
                }
                int n2 = ClientStreamTracer$1.equals();
                NamedItem pendingItem = stringResolver.resolve(ClientStreamTracer$1.equals(
                        (n2 << 2) % n2 == 0 ? "" : ClientStreamTracer$1.equals("", 47), 20));
                // `LocalizedText` publishes the current `contentId` state, which must be a
                // `String` or the cast throws, and then refreshes. `CancelEvent` only refreshes.
                if (pendingItem instanceof LocalizedText) {
                    AtomicReference atomicReference = PendingIntents.current;
                    Object value = ((StateFlowHolder) viewerComponent2.store.contentId).state.getValue();
                    int n3 = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((n3 << 2) % n3 == 0 ? "" : ClientStreamTracer$1.equals("", 3), 4);
                    PendingIntents.publish((String) value);
                    mediaViewModel2.requestRefresh();
                } else if (pendingItem instanceof CancelEvent) {
                    mediaViewModel2.requestRefresh();
                }
                int n4 = ClientStreamTracer$1.equals();
                // A `LocalizedText` result logs an event whose name and value are both built from
                // resolved keys.
                if (stringResolver.resolve(ClientStreamTracer$1.equals(
                        n4 * 3 % n4 == 0 ? "" : ClientStreamTracer$1.equals("", 11), 779)) instanceof LocalizedText) {
                    int n5 = ClientStreamTracer$1.equals();
                    String value = ClientStreamTracer$1.equals(
                            (n5 << 2) % n5 == 0 ? "" : StringDecoder.decode(58, ""), 51);
                    int n6 = ClientStreamTracer$1.equals();
                    mediaViewModel2.logEvent(ClientStreamTracer$1.equals(
                            n6 * 5 % n6 == 0 ? "" : StringDecoder.decode(115, ""), 10), value);
                }
                int n7 = ClientStreamTracer$1.equals();
                NamedItem errorItem = stringResolver.resolve(ClientStreamTracer$1.equals(
                        (n7 << 2) % n7 == 0 ? "" : StringDecoder.decode(23, ""), 51));
                // Only a `TaggedException` reaches the state reset; its tag picks the branch.
                if (errorItem instanceof TaggedException) {
                    Object tag = ((TaggedException) errorItem).tag;
                    Object payload = tag;
                    if (Checks.areEqual(payload, PayloadKindA.INSTANCE)) {
                        // For `PayloadKindA`, an available UI state gives `ActionPendingState`.
                        // Otherwise `currentState` decides: `Placeholder` gives `AllOption`, and
                        // `Highlight2` gives a new `Highlight2` with the same id and epubcfi. Any
                        // other state leaves `Absent3`.
                        if (((UiState2) ((StateFlowHolder) viewerComponent2.store.uiState).state.getValue()).available) {
                            nextState = ActionPendingState.INSTANCE;
                        } else {
                            LifecycleRepeater mode = mediaViewModel2.currentState;
                            if (Checks.areEqual(mode, Placeholder.INSTANCE)) {
                                nextState = AllOption.INSTANCE;
                            } else if (mode instanceof Highlight2) {
                                Highlight2 highlight = (Highlight2) mode;
                                nextState = new Highlight2(highlight.id, highlight.epubcfi);
                            }
                        }
                        // The reset happens before the event is sent, so receivers of the event
                        // see the new state.
                        mediaViewModel2.resetWith(nextState);
                        int n8 = ClientStreamTracer$1.equals();
                        mediaViewModel2.sendEvent(ClientStreamTracer$1.equals(
                                (n8 << 2) % n8 == 0 ? "" : StringDecoder.decode(126, ""), 4));
                    } else if (Checks.areEqual(payload, PayloadKindB.INSTANCE)) {
                        mediaViewModel2.resetWith(nextState);
                        int n8 = ClientStreamTracer$1.equals();
                        mediaViewModel2.sendEvent(ClientStreamTracer$1.equals(
                                n8 * 5 % n8 == 0 ? "" : StringDecoder.decode(107, ""), 3));
                    } else if (payload != null) {
                        ThrowingAdapter.throwAssertion();
                        return null;
                    }
                }
                int n9 = ClientStreamTracer$1.equals();
                if (stringResolver.resolve(ClientStreamTracer$1.equals(
                        n9 * 5 % n9 == 0 ? "" : StringDecoder.decode(15, ""), 2537)) instanceof LocalizedText) {
                    // The buffering flag is cleared before `start` runs, so `start` sees it as
                    // false.
                    mediaViewModel2.isBuffering.set(false);
                    mediaViewModel2.start();
                }
                int n10 = ClientStreamTracer$1.equals();
                NamedItem startItem = stringResolver.resolve(ClientStreamTracer$1.equals(
                        n10 * 5 % n10 == 0 ? "" : ClientStreamTracer$1.equals("", 30), 351));
                // `CancelEvent` stores `false` as the start flag in preferences before starting;
                // `LocalizedText` starts without touching preferences.
                if (startItem instanceof LocalizedText) {
                    mediaViewModel2.start();
                } else if (startItem instanceof CancelEvent) {
                    PrefKeys.putStartFlag(viewerComponent2.cacheChecker.dataSource.preferences(), false);
                    mediaViewModel2.start();
                }
                int n11 = ClientStreamTracer$1.equals();
                NamedItem clearItem = stringResolver.resolve(ClientStreamTracer$1.equals(
                        (n11 << 2) % n11 == 0 ? "" : StringDecoder.decode(69, ""), 4));
                // The resolver and the label are saved before `clearAndEmit`, because a suspension
                // returns here and the resumed frame needs both for the trailing lookups.
                if (clearItem instanceof LocalizedText) {
                    handleStateContinuation.resolver = stringResolver;
                    handleStateContinuation.label = 1;
                    // When `clearAndEmit` completes without suspending, control falls through to
                    // `break` and continues directly.
                    if (mediaViewModel2.clearAndEmit(handleStateContinuation) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else if (clearItem instanceof CancelEvent) {
                    // Clears the stored clear flag before clearing; the label differs from the
                    // `LocalizedText` case, but both labels resume identically.
                    PrefKeys.putClearFlag(viewerComponent2.cacheChecker.dataSource.preferences(), false);
                    handleStateContinuation.resolver = stringResolver;
                    handleStateContinuation.label = 2;
                    if (mediaViewModel2.clearAndEmit(handleStateContinuation) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                break;
            case 1:
            case 2:
                // On resumption the resolver comes from the saved frame rather than from the
                // argument.
                stringResolver = handleStateContinuation.resolver;
                kotlin.ResultKt.throwOnFailure(result);
                break;
            // Any other label means the frame is in an invalid state.
            default:
                int n12 = ClientStreamTracer$1.equals();
                throw new IllegalStateException(ClientStreamTracer$1.equals(
                        (n12 << 1) % n12 == 0 ? "" : StringDecoder.decode(19, ""), 315));
        }
        // Runs once per logical call: either directly after label 0, or after the resume from
        // label 1 or 2.
        int n13 = ClientStreamTracer$1.equals();
        if (stringResolver.resolve(ClientStreamTracer$1.equals(
                n13 * 5 % n13 == 0 ? "" : ClientStreamTracer$1.equals("", 79), 28)) instanceof LocalizedText) {
            int n14 = ClientStreamTracer$1.equals();
            String value = ClientStreamTracer$1.equals(
                    n14 * 3 % n14 == 0 ? "" : ClientStreamTracer$1.equals("", 78), 2025);
            int n15 = StringDecoder.seed();
            mediaViewModel2.logEvent(StringDecoder.decode(1935,
                    n15 * 3 % n15 != 0 ? ClientStreamTracer$1.equals("", 7) : ""), value);
        }
        int n16 = ClientStreamTracer$1.equals();
        if (stringResolver.resolve(ClientStreamTracer$1.equals(
                n16 * 3 % n16 == 0 ? "" : ClientStreamTracer$1.equals("", 37), 3)) instanceof LocalizedText) {
            int n17 = ClientStreamTracer$1.equals();
            String value = ClientStreamTracer$1.equals(
                    (n17 << 2) % n17 == 0 ? "" : StringDecoder.decode(121, ""), 4);
            int n18 = StringDecoder.seed();
            mediaViewModel2.logEvent(StringDecoder.decode(49,
                    (n18 << 2) % n18 == 0 ? "" : StringDecoder.decode(92, "")), value);
        }
        // Reached only when nothing suspended or once the resumed frame finishes.
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kind 0 does page statistics; all other kinds go to `handleState` with the same
        // continuation.
        switch (this.kind) {
            case 0: {
                ShownPages request = (ShownPages) obj;
                final ReaderViewModel mediaViewModel = this.controller;
                ViewerComponent viewerComponent = mediaViewModel.component;
                ReadingStatsSink readingStatsSink = mediaViewModel.stats;
                AtomicBoolean atomicBoolean = mediaViewModel.isReady;
                // While `isReady` is set, the first page is reported at most once. The
                // `compareAndSet` lets only one emission record it and clear the flag.
                if (atomicBoolean.get()) {
                    UiState2 uiState2 = (UiState2) ((StateFlowHolder) viewerComponent.store.uiState).state.getValue();
                    boolean booleanValue = ((Boolean) ((StateFlowHolder) viewerComponent.store.downloadAllowed).state.getValue()).booleanValue();
                    // If the UI is unavailable, a sample, or downloads are disallowed, `isReady`
                    // is dropped and this emission records nothing.
                    if (uiState2.available && !uiState2.sample && booleanValue) {
                        Integer value = kotlin.collections.ArraysKt.firstOrNull(request.values);
                        // An empty array or a non-positive first value returns early with
                        // `isReady` still set, so a later emission can still record the single
                        // page.
                        if (value == null) {
                            return Unit.INSTANCE;
                        }
                        int intValue = value;
                        if (intValue <= 0) {
                            return Unit.INSTANCE;
                        }
                        // After the single page is recorded, the same request continues on to the
                        // batch recording below.
                        if (atomicBoolean.compareAndSet(true, false)) {
                            readingStatsSink.recordSingle(value, request.source);
                        }
                    } else {
                        atomicBoolean.compareAndSet(true, false);
                        return Unit.INSTANCE;
                    }
                }
                // A set `isStopped` is consumed here, skipping exactly one emission.
                if (mediaViewModel.isStopped.compareAndSet(true, false)) {
                    return Unit.INSTANCE;
                }
                int[] values = request.values;
                if (values.length == 0) {
                    return Unit.INSTANCE;
                }
                // Recording and counting only happen for non-empty batches that passed the flag
                // checks.
                readingStatsSink.recordBatch(request.source, values);
                Alignment3 alignment3 = request.alignment;
                // `PAIRED` counts 2 only when both `hasStart` and `hasEnd` are set and there are
                // at least two values, otherwise 1. Example: `PAIRED` [4,5] with both ends adds 2,
                // and `PAIRED` [4] adds 1. Other alignments add the value count, so [3,4,5] adds
                // 3.
                if (alignment3 == Alignment3.PAIRED) {
                    if (request.hasStart && request.hasEnd && values.length > 1) {
                        readingStatsSink.addCount(2L);
                    } else {
                        readingStatsSink.addCount(1L);
                    }
                } else {
                    readingStatsSink.addCount(values.length);
                }
                return Unit.INSTANCE;
            }
            default:
                // The value must be a `StringResolver`, or the cast throws.
                return handleState((StringResolver) obj, continuation);
        }
    }
}
