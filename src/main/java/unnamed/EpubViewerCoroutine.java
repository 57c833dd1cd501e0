/*
 * Runs thirty small suspend bodies for EpubViewerActivity inside one SuspendLambda subclass, one
 * body per label value. create copies an instance with the same activity and label. invoke builds
 * that copy and starts it with Unit, and invokeSuspend switches on label to pick the body. Some
 * bodies do one-shot work: loading the book, filling the chapter list, or awaiting layout of a
 * view. Others collect a view-model flow into an EpubViewerEventCollector or
 * ViewerUpdateContinuation, and wrapper bodies hand such a collector instance to repeatOnLifecycle
 * at STARTED. The nonce field records whether the body's single suspending call has been made, so
 * a resumed call skips straight past it.
 */
package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import android.view.ViewGroup;
import io.grpc.ClientStreamTracer$1;

import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerFooterMenu;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Implementing Function2 lets an instance be passed wherever a suspend block with a receiver is
 * expected, as the repeatOnLifecycle calls below do. The first argument is the CoroutineScope
 * receiver and the second is the Continuation.
 */
public final class EpubViewerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * False until the body reaches its suspending call, then set to true just before that call.
     * When the coroutine machinery resumes this same object with the call's outcome, invokeSuspend
     * sees true and takes the resumed branch instead of redoing the work. An instance therefore
     * runs its body at most once, which is why invoke always works on a fresh copy from create.
     */
    public boolean nonce;
    /**
     * Selects the body in invokeSuspend and is copied unchanged by create for 0 to 28. Values 0 to
     * 28 have their own cases. create turns any other value into 29, and invokeSuspend sends every
     * value outside 0 to 28 to the default body.
     */
    public final byte label;
    /**
     * Shared by every body. Its view model supplies the flows, and its fields supply the data and
     * views read or awaited: link info, footer menu, page-jump history and overlay.
     */
    public final EpubViewerActivity activity;

    /**
     * continuation is null for the template instances built inside invokeSuspend. Those templates
     * are only handed to repeatOnLifecycle, which runs copies made through invoke and create, and
     * each copy gets a real continuation.
     */
    public EpubViewerCoroutine(EpubViewerActivity activity, Continuation continuation, byte b) {
        // 2 is the arity of the block, matching the scope and continuation parameters of invoke.
        super(2, continuation);

        this.label = b;
        this.activity = activity;
    }

    /**
     * Called by invoke to produce the instance that actually runs. Because it always returns a new
     * object, the receiver of invoke is never mutated and can be invoked again and again.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case builds a new instance with this activity, this label and the supplied
        // continuation; obj, the receiver scope, is not stored. The new instance starts with nonce
        // false. The byte passed must equal the case's label so the copy runs the same body.
        switch (label) {
            case 0: {
                // Label 0 copy: runs the indicator-icon body.
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 0
                );
                return coroutine;
            }
            case 1: {
                // Label 1 copy: runs the device-setup and book-load body.
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 1
                );
                return coroutine;
            }
            case 2: {
                // Label 2 copy: runs the table-of-contents body.
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 2
                );
                return coroutine;
            }
            case 3: {
                // Label 3 copies are what body 4's repeatOnLifecycle gets on each start, so each
                // start of the activity receives its own collector coroutine.
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 3
                );
                return coroutine;
            }
            case 4: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 4
                );
                return coroutine;
            }
            case 5: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 5
                );
                return coroutine;
            }
            case 6: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 6
                );
                return coroutine;
            }
            case 7: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 7
                );
                return coroutine;
            }
            case 8: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 8
                );
                return coroutine;
            }
            case 9: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 9
                );
                return coroutine;
            }
            case 10: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 10
                );
                return coroutine;
            }
            case 11: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 11
                );
                return coroutine;
            }
            case 12: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 12
                );
                return coroutine;
            }
            case 13: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 13
                );
                return coroutine;
            }
            case 14: {
                // Label 14 copy: the wrapper that restarts body 13's collectLatest under STARTED.
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 14
                );
                return coroutine;
            }
            case 15: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 15
                );
                return coroutine;
            }
            case 16: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 16
                );
                return coroutine;
            }
            case 17: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 17
                );
                return coroutine;
            }
            case 18: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 18
                );
                return coroutine;
            }
            case 19: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 19
                );
                return coroutine;
            }
            case 20: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 20
                );
                return coroutine;
            }
            case 21: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 21
                );
                return coroutine;
            }
            case 22: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 22
                );
                return coroutine;
            }
            case 23: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 23
                );
                return coroutine;
            }
            case 24: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 24
                );
                return coroutine;
            }
            case 25: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 25
                );
                return coroutine;
            }
            case 26: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 26
                );
                return coroutine;
            }
            case 27: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 27
                );
                return coroutine;
            }
            case 28: {
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 28
                );
                return coroutine;
            }
            default: {
                // Hard-codes 29. Example: a label of 40 becomes 29 in the copy, and that copy
                // still reaches the default body in invokeSuspend, the same one label 40 would
                // have run.
                EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                        activity,
                        continuation,
                        (byte) 29
                );
                return coroutine;
            }
        }
    }

    /**
     * Entry point used when an instance is called as a suspend block. It never runs this object's
     * own body, only a fresh copy of it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts follow the Function2 contract of the callers: first the CoroutineScope
        // receiver, then the caller's continuation.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every case does the same thing. It asks create for a fresh copy bound to the caller's
        // continuation and runs its first step with Unit.INSTANCE as the initial result. The
        // returned value is either the body's result or COROUTINE_SUSPENDED when the copy paused.
        switch (label) {
            case 0: {
                // Example: repeatOnLifecycle calling a label-3 template on each start gets a new
                // label-3 object with nonce false, so every restart subscribes to the flow afresh.
                // Running the template itself would leave it with nonce true and make a second
                // start skip the collection.
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }

            case 10: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 17: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 18: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 19: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 20: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 21: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 22: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 23: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 24: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 25: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 26: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 27: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            case 28: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
            // Reached for label 29 and any value outside 0 to 28; create has already turned such
            // labels into 29.
            default: {
                return ((EpubViewerCoroutine) create(
                        scope,
                        continuation
                )).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Holds all thirty bodies. Each makes at most one suspending call, so one boolean is enough to
     * tell a first entry from a resume.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended;
        int key;

        // Each case first fetches the COROUTINE_SUSPENDED marker. If nonce is false, it checks
        // obj, sets nonce and makes its single suspending call, returning the marker if the call
        // returns it so the caller suspends too. When that call later completes, this method runs
        // again on the same object with the outcome in obj and nonce true, so only the code after
        // the call runs. A call that finishes without suspending falls through to that same code
        // directly.
        switch (label) {
            case 0: {
                // Body 0 has one step: await activity.updateIndicatorIcon, then finish with Unit.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(-30,
                                (key << 1) % key != 0 ? StringDecoder.decode(87, "") : "");
                        throw new IllegalStateException(str);
                    }
                    // On resume, obj holds the awaited call's outcome. throwOnFailure rethrows a
                    // failure, including cancellation, so it propagates to whoever started this
                    // coroutine instead of being taken as success.
                    ResultKt.throwOnFailure(obj);
                } else {
                    // On first entry obj is checked the same way before any work begins, so the
                    // body never starts on a failed result.
                    ResultKt.throwOnFailure(obj);
                    // Set before the call: if updateIndicatorIcon suspends, the later resume must
                    // see true so the call is not made twice.
                    this.nonce = true;

                    // Any value other than the marker is ignored; this body yields Unit either
                    // way.
                    if (activity.updateIndicatorIcon(this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Body 1 prepares device settings, waits for loadBookIfNotBusy, then opens the
                // book named by the activity's intent.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(1131,
                                (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 99) : "");
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Runs before the load and before nonce is set. A resume never repeats it,
                    // because the resumed branch skips this whole block. It takes the application
                    // context and the reader settings from the activity.
                    DeviceUtil.initialize(activity.getApplicationContext(), activity.getReaderSettings());
                    this.nonce = true;

                    // Whether the load finishes at once or after a suspension, openBookFromIntent
                    // runs only after it. A failed load is rethrown by throwOnFailure on resume,
                    // and the book is not opened.
                    if (activity.loadBookIfNotBusy(this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Shared by the immediate and the resumed path, so the book is opened once per run
                // of this body.
                activity.openBookFromIntent();
                return Unit.INSTANCE;
            }
            case 2: {
                // Body 2 fills the view model's chapter list from the table of contents for
                // activity.linkInfo.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Stays null when there is no link info, which leads to an empty chapter list
                // below.
                List collections = null;

                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(285,
                                key * 5 % key != 0 ? StringDecoder.decode(10, "") : "");
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                    // On resume, obj is the value getTableOfContents produced after suspending. It
                    // is cast to List, so that value must be a List or null.
                    collections = (List) obj;
                } else {
                    ResultKt.throwOnFailure(obj);
                    ConfigSource2 configSource2 = activity.linkInfo;

                    // With null link info the body makes no call and does not suspend, and nonce
                    // stays false.
                    if (configSource2 != null) {
                        this.nonce = true;

                        // Passing this as the continuation lets getTableOfContents either return
                        // the list directly or return the marker and later resume this object with
                        // the list in obj.
                        Object n = activity.getTableOfContents(
                                configSource2,
                                this
                        );
                        if (n == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        collections = (List) n;
                    }
                }
                // Example: linkInfo null, or the call yielding null, both leave collections null
                // here. setChapters then receives an empty list rather than null.
                if (collections == null) {
                    collections = kotlin.collections.CollectionsKt.emptyList();
                }

                // Reached on both the immediate and the resumed path, so chapters are set once per
                // run.
                activity.getViewModel().component.contents.setChapters(collections);
                return Unit.INSTANCE;
            }
            case 3: {
                // Body 3 collects the store's bounds flow into an EpubViewerEventCollector of kind
                // 0. Body 4 runs it under the lifecycle wrapper.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                key * 5 % key != 0 ? StringDecoder.decode(87, "") : "", 6);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // store.bounds is cast to Flow, so whatever it holds must implement kotlinx
                    // Flow.
                    kotlinx.coroutines.flow.Flow stateFlow = (kotlinx.coroutines.flow.Flow) activity.getViewModel().component.store.bounds;
                    // Collector kinds 0 to 9 are each used by exactly one body here. The kind
                    // passed decides which activity update a collected value drives.
                    EpubViewerEventCollector collector = new EpubViewerEventCollector(activity, (byte) 0);

                    // Set before collect: a collect that suspends resumes this object only once
                    // collection ends, by completion or by failure.
                    this.nonce = true;
                    if (FlowCollector.collect(stateFlow, collector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Cancellation arrives as a failure that throwOnFailure above rethrows, including
                // repeatOnLifecycle stopping this block when the activity leaves STARTED. This
                // line is therefore reached only when collect completes normally.
                Checks.unreachable();
                // Reached only if Checks.unreachable returns.
                return null;
            }
            case 4: {
                // Body 4 runs body 3 under repeatOnLifecycle at STARTED, so bounds collection is
                // active only while the activity is at least started.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(9,
                                key * 5 % key == 0 ? "" : StringDecoder.decode(99, ""));
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    // The template gets a null continuation and is never run itself.
                    // repeatOnLifecycle only calls invoke on it, which builds a fresh copy bound
                    // to a real continuation each time.
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            this.activity,
                            null,
                            (byte) 3
                    );
                    this.nonce = true;

                    // repeatOnLifecycle launches the block each time the activity reaches STARTED
                    // and cancels it when the activity falls below that state. It suspends this
                    // coroutine until the lifecycle is destroyed, and then this body returns Unit.
                    // Example: start, stop, start again yields two label-3 copies, the first
                    // cancelled before the second begins.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            this.activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Body 5 collects the view model's menu event flow with collector kind 1; body 6
                // runs it under the STARTED wrapper.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(4,
                                (key << 2) % key == 0 ? "" : StringDecoder.decode(116, ""));
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Read when the body starts, so each restart from body 6 collects whatever
                    // flow the component holds at that moment.
                    kotlinx.coroutines.flow.Flow b2 = activity.getViewModel().component.menuEventFlow;
                    EpubViewerEventCollector collector = new EpubViewerEventCollector(activity, (byte) 1);
                    this.nonce = true;

                    if (FlowCollector.collect(b2, collector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // As in body 3, a cancelled collect is rethrown above, so this point follows only
                // a normal end of the flow.
                Checks.unreachable();
                return null;
            }
            case 6: {
                // Body 6 wraps body 5 the same way body 4 wraps body 3: same STARTED state, a
                // template with a null continuation, and Unit once repeatOnLifecycle returns.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(1239,
                                (key << 1) % key != 0 ? StringDecoder.decode(41, "") : "");
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            this.activity,
                            null,
                            (byte) 5
                    );
                    nonce = true;

                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            this.activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Body 7 collects the page-jump events held in the view model's FlowHolder with
                // collector kind 2; body 8 restarts it on each start.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(-35,
                                key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 5) : "");
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlowHolder b2 = activity.getViewModel().pageJumpEvents;
                    EpubViewerEventCollector collector = new EpubViewerEventCollector(activity, (byte) 2);
                    nonce = true;

                    // The holder's flow field is cast to Flow and collected. The holder is read
                    // once per run of this body.
                    if (FlowCollector.collect((kotlinx.coroutines.flow.Flow) b2.flow, collector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                Checks.unreachable();
                return null;
            }
            case 8: {
                // Body 8 wraps body 7 at STARTED, giving each start a fresh label-7 copy.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(131,
                                (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 51) : "");
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            this.activity,
                            null,
                            (byte) 7
                    );
                    nonce = true;

                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            this.activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Body 9 wraps the component's pageCommands in a new FlowHolder on every run and
                // feeds the holder's flow to collector kind 3. Because body 10 restarts it on each
                // start, every start builds its own holder.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(5,
                                (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 49) : "");
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlowHolder b2 = new FlowHolder(activity.getViewModel().component.pageCommands);
                    EpubViewerEventCollector collector = new EpubViewerEventCollector(activity, (byte) 3);
                    nonce = true;

                    if (FlowCollector.collect((kotlinx.coroutines.flow.Flow) b2.flow, collector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                Checks.unreachable();
                return null;
            }
            case 10: {
                // Body 10 wraps body 9 at STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(169,
                                key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 40) : "");
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            activity,
                            null,
                            (byte) 9
                    );
                    nonce = true;

                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Body 11 collects arrow-icon updates from the view model with collector kind 4;
                // body 12 runs it under STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.nonce) {
                    if (!this.nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(1,
                                (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 25) : "");
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlowHolder b2 = activity.getViewModel().arrowIconUpdates;
                    EpubViewerEventCollector collector = new EpubViewerEventCollector(activity, (byte) 4);
                    nonce = true;

                    if (FlowCollector.collect((kotlinx.coroutines.flow.Flow) b2.flow, collector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                Checks.unreachable();
                return null;
            }
            case 12: {
                // Body 12 wraps body 11 at STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                (key << 1) % key != 0 ? StringDecoder.decode(60, "") : "", 39);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            activity,
                            null,
                            (byte) 11
                    );
                    nonce = true;

                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Body 13 collects the view model's uiUpdates with collectLatest and hands each
                // value to a ViewerUpdateContinuation of kind 0; body 14 wraps it under STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.nonce) {
                    if (!this.nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 66), 285);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    UpdateFlow b4 = activity.getViewModel().uiUpdates;
                    // The handler is built with a null continuation; collectLatest calls it for
                    // each value with a continuation of its own.
                    ViewerUpdateContinuation object7 = new ViewerUpdateContinuation(activity, null, (byte) 0);
                    this.nonce = true;

                    // collectLatest cancels the handler still running for an older value when a
                    // new one arrives, so only the newest update is fully handled. Unlike the
                    // plain collect bodies, a normal end here returns Unit rather than calling
                    // Checks.unreachable.
                    if (FlowKt.collectLatest((kotlinx.coroutines.flow.Flow) b4,
                            object7,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Body 14 wraps body 13 at STARTED, so update handling stops while the activity is
                // stopped.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.nonce) {
                    if (!this.nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(513,
                                key * 3 % key == 0 ? "" : StringDecoder.decode(29, ""));
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            activity,
                            null,
                            (byte) 13
                    );
                    nonce = true;

                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Body 15 collects highlight updates with collector kind 5; body 16 wraps it under
                // STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                key * 3 % key == 0 ? "" : StringDecoder.decode(115, ""), 5);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlowHolder b4 = activity.getViewModel().highlightUpdates;
                    EpubViewerEventCollector object8 = new EpubViewerEventCollector(activity, (byte) 5);
                    nonce = true;

                    if (FlowCollector.collect((kotlinx.coroutines.flow.Flow) b4.flow, object8, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                Checks.unreachable();
                return null;
            }
            case 16: {
                // Body 16 wraps body 15 at STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                (key << 2) % key != 0 ? StringDecoder.decode(121, "") : "", 3);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            activity,
                            null,
                            (byte) 15
                    );
                    nonce = true;

                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Body 17 collects a TaggedFlow over the store's message state; body 18 restarts
                // it on each start.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 105) : "", 6);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // The book store's change mark (SyncStore.message, null until something changes the book's writes):
                    // each mark refreshes the bookmark list (EpubViewerEventCollector kind 6).
                    Flow stateFlow = new TaggedFlow(activity.getViewModel().component.store.message, (byte) 5);
                    EpubViewerEventCollector object9 = new EpubViewerEventCollector(activity, (byte) 6);
                    nonce = true;

                    // collect is called on the flow object itself rather than through
                    // FlowCollector.collect. The marker check and resume path are the same.
                    if (stateFlow.collect(object9, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                Checks.unreachable();
                return null;
            }
            case 18: {
                // Body 18 wraps body 17 at STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.nonce) {
                    if (!this.nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(1767,
                                key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 38) : "");
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            activity,
                            null,
                            (byte) 17
                    );
                    nonce = true;

                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Body 19 awaits JsonUtils.awaitLayout for the footer menu and requires
                // activity.footerMenu to be set.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                (key << 1) % key != 0 ? StringDecoder.decode(14, "") : "", 315);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    ViewerFooterMenu footerMenu = activity.footerMenu;

                    // A null footer menu stops the body: Checks.throwUninitialized is called with
                    // a message, and throwing a null reference raises NullPointerException if that
                    // call returns. Either way awaitLayout is never reached with null.
                    if (footerMenu == null) {
                        key = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(
                                key * 5 % key == 0 ? "" : StringDecoder.decode(65, ""), 60));
                        throw (RuntimeException) null;
                    }
                    // Set only after the null check, so a stopped body leaves nonce false.
                    nonce = true;

                    if (JsonUtils.awaitLayout(
                            footerMenu,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Any value awaitLayout returns besides the marker is discarded.
                return Unit.INSTANCE;
            }
            case 20: {
                // Body 20 does the same for the page-jump history layout, with the same null
                // handling as body 19.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(192,
                                key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 126));
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    PageJumpHistoryFrameLayout frameLayout = activity.pageJumpHistory;

                    if (frameLayout == null) {
                        key = StringDecoder.key();
                        Checks.throwUninitialized(StringDecoder.decode(4,
                                (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 116) : ""));
                        throw (RuntimeException) null;
                    }
                    // As in body 19, nonce is set only once the view is known to be non-null.
                    nonce = true;

                    if (JsonUtils.awaitLayout(
                            frameLayout,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Body 21 awaits layout of the tutorial overlay only when one exists.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 14), 21);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    ViewGroup viewerOverlay = activity.tutorialOverlay;

                    // Unlike bodies 19 and 20, a null overlay is not an error. The body returns
                    // Unit without suspending, and nonce stays false.
                    if (viewerOverlay != null) {
                        nonce = true;

                        if (JsonUtils.awaitLayout(
                                viewerOverlay,
                                this
                        ) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Body 22 handles the view model's stateUpdates with collectLatest and a
                // ViewerUpdateContinuation of kind 2; body 23 restarts it under STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                key * 3 % key == 0 ? "" : StringDecoder.decode(71, ""), 765);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    StateFlowHolder stateFlowHolder = activity.getViewModel().stateUpdates;
                    ViewerUpdateContinuation object10 = new ViewerUpdateContinuation(activity, null, (byte) 2);
                    nonce = true;

                    // The holder object is itself cast to Flow, unlike the FlowHolder bodies that
                    // collect a flow field. As in body 13, a newer value cancels handling of the
                    // previous one.
                    if (FlowKt.collectLatest((kotlinx.coroutines.flow.Flow) stateFlowHolder,
                            object10,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Body 23 wraps body 22 at STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(51,
                                key * 3 % key != 0 ? StringDecoder.decode(27, "") : "");
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            activity,
                            null,
                            (byte) 22
                    );
                    nonce = true;

                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Body 24 collects bar animations with collector kind 7; body 25 wraps it under
                // STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(169,
                                (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 44));
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlowHolder b2 = activity.getViewModel().barAnimations;
                    EpubViewerEventCollector object11 = new EpubViewerEventCollector(activity, (byte) 7);
                    nonce = true;

                    if (FlowCollector.collect((kotlinx.coroutines.flow.Flow) b2.flow, object11, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                Checks.unreachable();
                return null;
            }
            case 25: {
                // Body 25 wraps body 24 at STARTED.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(16,
                                (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 103));
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            activity,
                            null,
                            (byte) 24
                    );
                    nonce = true;

                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Body 26 collects bookmark events with collector kind 8. No case here builds a
                // label-26 template, so its lifetime depends on whoever starts it.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = StringDecoder.key();
                        String str = StringDecoder.decode(551,
                                key * 5 % key == 0 ? "" : StringDecoder.decode(80, ""));
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlowHolder b2 = activity.getViewModel().bookmarkEvents;
                    EpubViewerEventCollector object12 = new EpubViewerEventCollector(activity, (byte) 8);
                    nonce = true;

                    if (FlowCollector.collect((kotlinx.coroutines.flow.Flow) b2.flow, object12, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                Checks.unreachable();
                return null;
            }
            case 27: {
                // Body 27 collects search events with collector kind 9; body 28 restarts it on
                // each start.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 27), -21);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlowHolder b2 = activity.getViewModel().searchEvents;
                    EpubViewerEventCollector object13 = new EpubViewerEventCollector(activity, (byte) 9);
                    nonce = true;

                    if (FlowCollector.collect((kotlinx.coroutines.flow.Flow) b2.flow, object13, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                Checks.unreachable();
                return null;
            }
            case 28: {
                // Body 28 wraps body 27 at STARTED; this is the last of the eleven wrapper bodies,
                // each pairing label n with label n minus one.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 2) : "", 8);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    EpubViewerCoroutine coroutine = new EpubViewerCoroutine(
                            activity,
                            null,
                            (byte) 27
                    );
                    nonce = true;

                    if (RepeatOnLifecycleKt.repeatOnLifecycle(
                            activity,
                            state,
                            coroutine,
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Body 29, also used for any label outside 0 to 28, waits for loadBookIfNotBusy
                // and then opens the book from the intent. It is like body 1 but without the
                // DeviceUtil.initialize step.
                coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (nonce) {
                    if (!nonce) {
                        key = ClientStreamTracer$1.equals();
                        String str = ClientStreamTracer$1.equals(
                                key * 5 % key != 0 ? StringDecoder.decode(92, "") : "", 83);
                        throw new IllegalStateException(str);
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Set before the load so a resumed call goes straight to opening the book.
                    nonce = true;

                    if (activity.loadBookIfNotBusy(
                            this
                    ) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Runs on both the immediate and the resumed path; a failed load is rethrown
                // before reaching it.
                activity.openBookFromIntent();
                return Unit.INSTANCE;
            }
        }
    }
}
