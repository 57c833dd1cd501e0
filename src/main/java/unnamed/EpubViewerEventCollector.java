/*
 * Routes values emitted by the viewer's flows into one EpubViewerActivity, with one collector per
 * flow: the byte kind fixed at construction decides, in emit, how each value is cast and which UI
 * or view-model calls it triggers. Most kinds act at once and return Unit. Kinds 2 and 8 hand off
 * to handleUri and handleState, which are hand-written coroutine state machines that can suspend,
 * keep their progress in a continuation object and resume at a numbered label. Kinds 4 and 5 pass
 * the caller's continuation to suspending activity methods. The activity's late-initialised views
 * are checked before use, and an unset one ends the call with an error.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerPageSliderBubble;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

/**
 * Keeps no state besides its two final fields, so one instance can receive any number of
 * emissions; what it does with a value depends only on kind and on the activity's current state.
 */
public final class EpubViewerEventCollector implements ValueCollector {
    /**
     * Selects the branch in emit: 0 to 12 each have their own case, and any other value falls to
     * the default case, which treats the value as a TextState.
     */
    public final byte kind;
    /**
     * Target of every action; each method reads it once into a local named c.
     */
    public final EpubViewerActivity activity;

    /**
     * Neither argument is checked here; a kind that does not match the flow's value type fails
     * only when emit casts the first value.
     */
    public EpubViewerEventCollector(EpubViewerActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Handles a PageJumpEvent in up to two suspending steps: when the event asks to save history
     * it first awaits observeState and passes a non-null Uri result to updateUri; it then runs a
     * TaskCoroutine for the event on the main dispatcher. It returns Unit when done, or
     * COROUTINE_SUSPENDED when a step suspends, in which case the continuation later re-enters
     * this method at the stored label.
     */
    public final Object handleUri(PageJumpEvent event, Continuation continuation) {
        Object result;
        // Reuse the continuation when it already belongs to this state machine
        boolean instanceSafe = continuation instanceof UriContinuation;
        UriContinuation h;
        if (instanceSafe) {
            h = (UriContinuation) continuation;
            int label = h.label;
            // The top bit of label marks a continuation that is being resumed into this method;
            // clearing it recovers the state number, for example 0x80000001 minus 0x80000000 gives
            // 1. Without the bit, a fresh continuation wraps the caller's, so the caller's own
            // state is not overwritten.
            int MIN_VALUE = 0x80000000;
            if ((label & MIN_VALUE) != 0) {
                h.label = label - MIN_VALUE;
            } else {
                h = new UriContinuation(this, continuation);
            }
        } else {
            h = new UriContinuation(this, continuation);
        }
        // On first entry this value is not used as a result; on re-entry it holds the value or
        // failure that the suspended call resumed with.
        Object data = h.result;
        Object intercepted = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int states = h.label;
        EpubViewerActivity c = this.activity;
        boolean uriLoaded = false;
        // Label 0 is the first entry, 1 the resume after observeState and 2 the resume after the
        // main-thread task.
        switch (states) {
            case 0:
                ResultKt.throwOnFailure(data);
                boolean canUse = event.shouldSaveHistory;
                if (canUse) {
                    // The event is parked in the continuation because suspending returns from this
                    // method and loses the local; case 1 reads it back.
                    h.suspendState = event;
                    h.label = 1;
                    data = EpubViewerActivity.observeState(c, h);
                    // observeState either returns its value directly, which is then used below
                    // without suspending, or returns the marker, in which case the value arrives
                    // later through case 1.
                    if (data == intercepted) {
                        return intercepted;
                    }
                    uriLoaded = true;
                }
                break;
            case 1:
                event = h.suspendState;
                ResultKt.throwOnFailure(data);
                uriLoaded = true;
                break;
            // Resumed after runInContext has finished; a failure from it is rethrown here instead
            // of being treated as success.
            case 2:
                ResultKt.throwOnFailure(data);
                return Unit.INSTANCE;
            // A label outside 0 to 2 means the continuation was resumed at an unknown point, so
            // the method throws instead of continuing.
            default: {
                int t = StringDecoder.seed();
                String s = (t << 1) % t == 0 ? "" : StringDecoder.decode(78, "");
                String r2 = StringDecoder.decode(89, s);
                throw new IllegalStateException(r2);
            }
        }
        // uriLoaded stays false when history is not saved, so data, which then still holds the
        // continuation's initial result, is never cast to Uri.
        if (uriLoaded) {
            Uri localUri = (Uri) data;
            // A null Uri skips the view-model update, but the main-thread task below still runs.
            if (localUri != null) {
                c.getViewModel().updateUri(localUri);
            }
        }
        // The main-thread step starts only after the optional Uri update, whether that update
        // happened in this call or after an earlier suspension.
        CoroutineContext hasRequestedContext = Dispatchers.getMain();
        TaskCoroutine taskCoroutine = new TaskCoroutine(c, event, null, (byte) 6);
        // suspendState is cleared before suspending again so the continuation no longer holds the
        // event; case 2 does not need it.
        h.suspendState = null;
        h.label = 2;
        // runInContext returns the marker while the task is still running; the method then resumes
        // at case 2.
        result = ViewerUtils.runInContext(hasRequestedContext, taskCoroutine, h);
        if (result == intercepted) {
            return intercepted;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reacts to an IntValueEvent's value: null does nothing, LoadingState shows a pending loading
     * state and waits for a Boolean answer from a UI-thread task, UnitMarker runs EpubViewerTask
     * variant 1 on the UI thread, and any other value reaches throwAssertion. After the wait,
     * false resets the view model with Absent3 and true posts a TextValue effect.
     */
    public final Object handleState(IntValueEvent data, Continuation continuation) {
        // Reuse the continuation when it already belongs to this state machine
        boolean instanceSafe = continuation instanceof HandleStateContinuation;
        HandleStateContinuation h;
        if (instanceSafe) {
            h = (HandleStateContinuation) continuation;
            int label = h.label;
            int MIN_VALUE = 0x80000000;
            if ((label & MIN_VALUE) != 0) {
                h.label = label - MIN_VALUE;
            } else {
                h = new HandleStateContinuation(this, continuation);
            }
        } else {
            h = new HandleStateContinuation(this, continuation);
        }
        Object obj = h.result;
        Object intercepted = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int states = h.label;
        EpubViewerActivity c = this.activity;
        switch (states) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                Object vs = data.getValue();
                if (vs == null) {
                    return Unit.INSTANCE;
                }
                if (vs.equals(LoadingState.INSTANCE)) {
                    // Label is set before the UI work is queued, since that work may resume the
                    // continuation before getResult is called.
                    h.label = 1;
                    // A cancellable continuation with resume mode 1 bridges the callback-style UI
                    // work into this coroutine; ResumeOrDetach receives it, so the Boolean read
                    // after the switch is whatever the awaiter is resumed with.
                    kotlinx.coroutines.CancellableContinuationImpl awaiter = new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(h), 1);
                    // initCancellability runs before the awaiter is handed out, so cancelling this
                    // coroutine also cancels the wait.
                    awaiter.initCancellability();
                    c.getViewModel().showLoading(LevelEnum.PENDING);
                    ResumeOrDetach resumeAction = new ResumeOrDetach(awaiter, c, (byte) 0);
                    TaskWrapper uiTask = new TaskWrapper((byte) 14, c, resumeAction, false);
                    MultiTaskRunnable2 uiRunnable = new MultiTaskRunnable2(c, uiTask, (byte) 15);
                    // The loading state is set on the calling thread, while the task chain that
                    // produces the answer is queued with runOnUiThread.
                    c.runOnUiThread(uiRunnable);
                    // getResult returns the answer at once if the awaiter was already resumed,
                    // otherwise the suspension marker.
                    obj = awaiter.getResult();
                    if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        DebugProbesKt.probeCoroutineSuspended(h);
                    }
                    if (obj == intercepted) {
                        return intercepted;
                    }
                    // break leaves obj holding the Boolean answer for the code after the switch.
                    break;
                }
                if (vs.equals(UnitMarker.INSTANCE)) {
                    EpubViewerTask task = new EpubViewerTask(c, (byte) 1);
                    c.runOnUiThread(task);
                    return Unit.INSTANCE;
                }
                // The null return is reached only if throwAssertion returns.
                ThrowingAdapter.throwAssertion();
                return null;
            }
            case 1:
                // Resumed with the awaiter's answer; a failure is rethrown here instead of being
                // unboxed.
                ResultKt.throwOnFailure(obj);
                break;
            default: {
                int t = ClientStreamTracer$1.equals();
                String s = (t << 1) % t != 0
                        ? ClientStreamTracer$1.equals("", 10)
                        : "";
                String r2 = ClientStreamTracer$1.equals(s, 1827);
                throw new IllegalStateException(r2);
            }
        }
        // The unboxing needs a non-null Boolean; a null answer would throw NullPointerException.
        boolean flag = (Boolean) obj;
        ReaderViewModel host5 = c.getViewModel();
        if (!flag) {
            host5.resetWith(Absent3.INSTANCE);
            return Unit.INSTANCE;
        }
        int seed = StringDecoder.seed();
        String string = ((seed << 1) % seed != 0 ? StringDecoder.decode(53, "") : "");
        String r2 = StringDecoder.decode(22, string);
        // The effect carries a message built at run time by StringDecoder.
        host5.postEffect(new TextValue(r2));
        return Unit.INSTANCE;
    }

    /**
     * Dispatches one emitted value by kind; each branch casts value to the type its flow carries,
     * so a mismatched kind fails with ClassCastException. Unmatched values in kinds 1, 3, 7 and 9
     * reach throwAssertion, and kinds 2, 4, 5 and 8 may return the suspension marker instead of
     * Unit.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        EpubViewerActivity c = this.activity;
        Unit unit = null;
        boolean isRight;
        int resultCode;
        switch (this.kind) {
            case 0: {
                // Kind 0 mirrors the page-turn controls for the reading direction: NORMAL keeps
                // the button labels and slider bubble unflipped, any other value swaps the two
                // labels and flips both bubble views horizontally.
                BookBounds ltrDeferred = (BookBounds) value;
                KeywordSearchPopupView popup = c.keywordSearchPopup;
                if (popup == null) {
                    int seed = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decode(4,
                            seed * 5 % seed == 0 ? "" : StringDecoder.decode(106, "")));
                    // throw null ends the branch with a NullPointerException even if
                    // throwUninitialized returned, so an unset popup is never used.
                    throw null;
                }
                TextView rightView = popup.nextButton;
                int check = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((check << 1) % check == 0 ? ""
                        : StringDecoder.decode(100, ""), 3);
                // The new direction is stored on the popup together with the label change below.
                popup.pageDirection = ltrDeferred;
                TextView leftView = popup.previousButton;
                // Example: NORMAL gives the previous button resource 2131887657 and the next
                // button 2131887661; any other direction gives the opposite pair.
                switch (ltrDeferred) {
                    case NORMAL:
                        leftView.setText(2131887657);
                        rightView.setText(2131887661);
                        break;
                    default:
                        leftView.setText(2131887661);
                        rightView.setText(2131887657);
                        break;
                }
                EpubViewerPageSliderBubble bubble = c.pageSliderBubble;
                if (bubble == null) {
                    int seed = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decode(185,
                            seed * 3 % seed != 0 ? StringDecoder.decode(8, "") : ""));
                    throw null;
                }
                View flipped = bubble.bubbleView;
                int check2 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(check2 * 5 % check2 != 0 ? StringDecoder.decode(119, "")
                        : "", 102);
                View view = bubble.labelView;
                // A scaleX of -1 mirrors each view about its pivot; setting 1 for NORMAL undoes an
                // earlier flip, so switching directions back and forth stays consistent.
                if (ltrDeferred == BookBounds.NORMAL) {
                    view.setScaleX(1.0F);
                    flipped.setScaleX(1.0F);
                } else {
                    view.setScaleX(-1.0F);
                    flipped.setScaleX(-1.0F);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 compares the tag with areEqual against five singletons in a fixed order,
                // and the first match returns.
                AbstractTag tag = (AbstractTag) value;
                isRight = Checks.areEqual(tag, SingletonToken3.INSTANCE);
                if (isRight) {
                    androidx.fragment.app.FragmentManager fragments = c.getSupportFragmentManager();
                    // Only one entry is popped, and only when one exists, so an empty back stack
                    // leaves the activity as it is.
                    if (fragments.getBackStackEntryCount() > 0) {
                        c.getSupportFragmentManager().popBackStack();
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
                isRight = Checks.areEqual(tag, EventPopForward.INSTANCE);
                if (isRight) {
                    androidx.fragment.app.FragmentManager fragments = c.getSupportFragmentManager();
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back
                    // stack.
                    fragments.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    unit = Unit.INSTANCE;
                    return unit;
                }
                isRight = Checks.areEqual(tag, NoneMarker.instance);
                if (isRight) {
                    // The viewer is marked started and ready before the menu controller's channel
                    // is offered IDLE and the menu closes.
                    c.viewerStarted = true;
                    c.applyReadyState(true);
                    BookPageController sel = c.getViewModel().component.menuController;
                    IdleState idleState = IdleState.IDLE;
                    ((EventChannel) sel.loadingFlag).offer(idleState);
                    // The sheet closes and the reading goes on without the menus (SingletonMarker5 shows them again).
                    c.getViewModel().closeMenu();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                isRight = Checks.areEqual(tag, SingletonMarker5.INSTANCE);
                if (isRight) {
                    c.startViewer();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                isRight = Checks.areEqual(tag, EventCloseMenu.INSTANCE);
                if (isRight) {
                    // Unlike SingletonMarker5, this tag starts the sync task before startViewer.
                    c.launchSyncTask();
                    c.startViewer();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                ThrowingAdapter.throwAssertion();
                return null;
            }
            case 2:
                return handleUri((PageJumpEvent) value, continuation);
            case 3: {
                // Kind 3 handles two page commands; both do nothing while the view model reports
                // it is not available.
                OptionBase2 option = (OptionBase2) value;
                isRight = Checks.areEqual(option, EmptyPlaceholder.INSTANCE);
                if (isRight) {
                    // Nothing starts while the book is handed over (ReaderViewModel.isBusy).
                    if (!c.getViewModel().isAvailable()) {
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                    BookPageView pageView = c.pageView;
                    if (pageView == null) {
                        int seed = StringDecoder.seed();
                        String s = (seed * 5 % seed != 0 ?
                                ClientStreamTracer$1.equals("", 36) : "");
                        Checks.throwUninitialized(StringDecoder.decode(50, s));
                        throw null;
                    }
                    // A set gesture-helper flag also skips the relaunch, leaving the shown page as
                    // it is.
                    if (pageView.gestureHelper.flag) {
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                    kotlinx.coroutines.CoroutineScope vm = BitUtils.scopeOf(c);
                    // The viewer is launched again at the shown page (EpubViewerSuspendLambda variant 1, which the launch
                    // preferences' flow runs too; it checks isAvailable as this page command does).
                    BitUtils.launch(vm, DefaultDispatcher.DEFAULT, null, new EpubViewerSuspendLambda(c, null, (byte) 1), 2);
                    unit = Unit.INSTANCE;
                    return unit;
                }
                isRight = Checks.areEqual(option, CommandTwo.INSTANCE);
                if (isRight) {
                    // Nothing starts while the book is handed over (ReaderViewModel.isBusy).
                    if (!c.getViewModel().isAvailable()) {
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                    // The page view is held as a plain View here; post queues task variant 3 on
                    // the UI thread, so it runs after the current work rather than inside this
                    // emit call.
                    View navContainer = c.pageView;
                    if (navContainer != null) {
                        EpubViewerTask task = new EpubViewerTask(c, (byte) 3);
                        navContainer.post(task);
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                    // Reached only when pageView is unset; the message for throwUninitialized is
                    // built first.
                    String s = "";
                    int seed = StringDecoder.seed();
                    if (seed * 5 % seed != 0) {
                        s = StringDecoder.decode(71, "");
                    }
                    s = StringDecoder.decode(3, s);
                    Checks.throwUninitialized(s);
                    throw null;
                }
                ThrowingAdapter.throwAssertion();
                return null;
            }
            case 4: {
                // Kind 4 passes on the caller's continuation, so if updateIndicatorIcon suspends
                // the marker is returned and its later result goes straight to the caller; a
                // direct result is replaced by Unit.
                Object coroutineResult = c.updateIndicatorIcon(continuation);
                isRight = (coroutineResult
                        != IntrinsicsKt.getCOROUTINE_SUSPENDED());
                if (isRight) {
                    return Unit.INSTANCE;
                }
                return coroutineResult;
            }
            case 5: {
                // Kind 5 follows the same pattern for syncHighlightsWithPage.
                Object coroutineResult = c.syncHighlightsWithPage(continuation);
                isRight = (coroutineResult
                        != IntrinsicsKt.getCOROUTINE_SUSPENDED());
                if (isRight) {
                    return Unit.INSTANCE;
                }
                return coroutineResult;
            }
            case 6:
                // Kind 6 uses the value only as a trigger: any non-null Integer refreshes the
                // bookmark list whatever its number, and null is ignored.
                if ((Integer) value != null) {
                    c.refreshBookmarkList();
                }
                return Unit.INSTANCE;
            case 7: {
                // Kind 7 starts four animations together, one each on the root layout, footer,
                // audio panel and audio control view; Absent.ABSENT uses one set of animation
                // resources with listeners, AnimationStateHide another set without listeners.
                AnimationState2 state = (AnimationState2) value;
                isRight = Checks.areEqual(state, Absent.ABSENT);
                if (isRight) {
                    // Each listener wraps a ViewerActionRunner with its own variant number (24,
                    // 25, 27, 28), so each view's animation drives its own follow-up action.
                    Animation topBarAnimation = AnimationUtils.loadAnimation(
                            c.getApplicationContext(), 2130772007);
                    ViewerActionRunner a1 = new ViewerActionRunner(c, (byte) 24);
                    AnimationListenerAdapter r9 = new AnimationListenerAdapter(a1, (byte) 1);
                    topBarAnimation.setAnimationListener(r9);

                    Animation bottomBarAnimation = AnimationUtils.loadAnimation(
                            c.getApplicationContext(), 2130772004);
                    ViewerActionRunner a2 = new ViewerActionRunner(c, (byte) 25);
                    AnimationListenerAdapter r9b = new AnimationListenerAdapter(a2, (byte) 1);
                    bottomBarAnimation.setAnimationListener(r9b);

                    Animation audioPanelAnimation = AnimationUtils.loadAnimation(
                            c.getApplicationContext(), 2130772006);
                    ViewerActionRunner a3 = new ViewerActionRunner(c, (byte) 27);
                    AnimationListenerAdapter r9c = new AnimationListenerAdapter(a3, (byte) 1);
                    audioPanelAnimation.setAnimationListener(r9c);

                    Animation controlPanelAnimation = AnimationUtils.loadAnimation(
                            c.getApplicationContext(), 2130772005);
                    ViewerActionRunner a4 = new ViewerActionRunner(c, (byte) 28);
                    AnimationListenerAdapter r9d = new AnimationListenerAdapter(a4, (byte) 1);
                    controlPanelAnimation.setAnimationListener(r9d);

                    // Views are checked in order and each animation starts right after its check,
                    // so an unset view further down fails only after the earlier views have
                    // started animating.
                    View topBar = c.rootLayout;
                    if (topBar == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String s = (seed * 3 % seed != 0
                                ? StringDecoder.decode(119, "") : "");
                        String message = ClientStreamTracer$1.equals(s, 175);
                        Checks.throwUninitialized(message);
                        throw null;
                    }
                    topBar.startAnimation(topBarAnimation);

                    View bottomBar = c.footerContainer;
                    if (bottomBar == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String s = ((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 7) : "");
                        String message = ClientStreamTracer$1.equals(s, 6);
                        Checks.throwUninitialized(message);
                        throw null;
                    }
                    bottomBar.startAnimation(bottomBarAnimation);

                    View audioPanel = c.audioPanel;
                    if (audioPanel == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String s = (seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 110) : "");
                        String message = ClientStreamTracer$1.equals(s, 4);
                        Checks.throwUninitialized(message);
                        throw null;
                    }
                    audioPanel.startAnimation(audioPanelAnimation);

                    View controlPanel = c.audioControlView;
                    if (controlPanel == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String s = (seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 38) : "");
                        String message = ClientStreamTracer$1.equals(s, 145);
                        Checks.throwUninitialized(message);
                        throw null;
                    }
                    controlPanel.startAnimation(controlPanelAnimation);

                    unit = Unit.INSTANCE;
                    return unit;
                }

                isRight = Checks.areEqual(state, AnimationStateHide.instance);
                if (isRight) {
                    // No listener is attached in this branch, so no ViewerActionRunner is tied to
                    // these animations.
                    Animation topBarAnimation = AnimationUtils.loadAnimation(
                            c.getApplicationContext(), 2130772003);
                    Animation bottomBarAnimation = AnimationUtils.loadAnimation(
                            c.getApplicationContext(), 2130772000);
                    Animation audioPanelAnimation = AnimationUtils.loadAnimation(
                            c.getApplicationContext(), 2130772002);
                    Animation controlPanelAnimation = AnimationUtils.loadAnimation(
                            c.getApplicationContext(), 2130772001);

                    View topBar = c.rootLayout;
                    if (topBar == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String s = ((seed << 1) % seed != 0
                                ? StringDecoder.decode(46, "") : "");
                        String message = ClientStreamTracer$1.equals(s, 5);
                        Checks.throwUninitialized(message);
                        throw null;
                    }
                    topBar.startAnimation(topBarAnimation);

                    View bottomBar = c.footerContainer;
                    if (bottomBar == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String s = (seed * 3 % seed != 0
                                ? ClientStreamTracer$1.equals("", 66) : "");
                        String message = ClientStreamTracer$1.equals(s, 37);
                        Checks.throwUninitialized(message);
                        throw null;
                    }
                    bottomBar.startAnimation(bottomBarAnimation);

                    View audioPanel = c.audioPanel;
                    if (audioPanel == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String s = (seed * 3 % seed != 0
                                ? ClientStreamTracer$1.equals("", 11) : "");
                        String message = ClientStreamTracer$1.equals(s, 6);
                        Checks.throwUninitialized(message);
                        throw null;
                    }
                    audioPanel.startAnimation(audioPanelAnimation);

                    View controlPanel = c.audioControlView;
                    if (controlPanel == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String s = ((seed << 1) % seed != 0
                                ? StringDecoder.decode(79, "") : "");
                        String message = ClientStreamTracer$1.equals(s, -49);
                        Checks.throwUninitialized(message);
                        throw null;
                    }
                    controlPanel.startAnimation(controlPanelAnimation);

                    unit = Unit.INSTANCE;
                    return unit;
                }

                ThrowingAdapter.throwAssertion();
                return null;
            }
            case 8:
                return handleState((IntValueEvent) value, continuation);
            case 9: {
                // Kind 9 handles the two search commands and the command that leaves the viewer.
                ValueBase vb = (ValueBase) value;
                isRight = Checks.areEqual(vb, CommandEventOne.INSTANCE);
                if (isRight) {
                    c.showSearchResults();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                isRight = Checks.areEqual(vb, NoneValue2.INSTANCE);
                if (isRight) {
                    c.showKeywordSearch();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                isRight = Checks.areEqual(vb, CommandEventThree.INSTANCE);
                if (isRight) {
                    // getState is compared with activity classes to choose where to return; each
                    // match sets static fields on that class, resets preferences, then finishes
                    // this activity.
                    isRight = Checks.areEqual(c.getState(),
                            BookDetailViewActivity.class);
                    if (isRight) {
                        // These fields and the pending book id are static, so they outlive this
                        // activity after finish.
                        BookDetailViewActivity.downloadPending = true;
                        BookDetailViewActivity.pendingBookId = c.getBookId();
                        BookDetailViewActivity.reloadPending = true;
                        BookListActivity.resetPreferences(c);
                        c.finish();
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                    isRight = Checks.areEqual(c.getState(), MyBookListActivity.class);
                    if (isRight) {
                        MyBookListActivity.needsReload = true;
                        // Besides the reload flag, this branch opens the my-book list itself with
                        // the current book id before finishing.
                        BookshelfListActivity.openMyBookListWithOptions(c, true, c.getBookId(), false, false, false);
                        BookListActivity.resetPreferences(c);
                        c.finish();
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                    isRight = Checks.areEqual(c.getState(), NonDrmBookListActivity.class);
                    if (isRight) {
                        // This list gets no flags; it is only returned to by finishing.
                        BookListActivity.resetPreferences(c);
                        c.finish();
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                    // Any other origin falls back to the bookshelf view pager, with grid mode on,
                    // fullscreen off and reload flags set for the current book.
                    BookshelfViewPagerActivity.reloadRequested = true;
                    String bookIdVal = c.getBookId();
                    BookshelfViewPagerActivity.isGridMode = true;
                    BookshelfViewPagerActivity.pendingBookId = bookIdVal;
                    BookshelfViewPagerActivity.fullscreenPending = false;
                    BookshelfViewPagerActivity.reloadPending = true;
                    BookListActivity.resetPreferences(c);
                    c.finish();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                ThrowingAdapter.throwAssertion();
                return null;
            }
            case 10: {
                // Kind 10 applies a Boolean display mode, then redraws pages; a null value would
                // throw on unboxing.
                boolean flag = (Boolean) value;
                c.updateDisplayMode(flag);
                BookPageView bookPageView = c.pageView;
                // If pageView is unset, the mode change has already been applied when the error is
                // raised.
                if (bookPageView != null) {
                    bookPageView.refreshPages(true);
                    return Unit.INSTANCE;
                }
                String s = "";
                int seed = StringDecoder.seed();
                int e5m5 = seed * 5 % seed;
                if (e5m5 != 0) {
                    s = ClientStreamTracer$1.equals("", 85);
                }
                s = StringDecoder.decode(3, s);
                Checks.throwUninitialized(s);
                throw null;
            }
            case 11: {
                // Kind 11 expects a Pair2 of an Orientation and a DisplayMode3 and applies both
                // together before the redraw.
                Pair2 updates = (Pair2) value;
                Orientation p1 = (Orientation) updates.first;
                DisplayMode3 p2 = (DisplayMode3) updates.second;
                c.applyWritingDirection(p1, p2);
                BookPageView bookPageView = c.pageView;
                if (bookPageView != null) {
                    bookPageView.refreshPages(true);
                    return Unit.INSTANCE;
                }
                String t = "";
                int m = ClientStreamTracer$1.equals();
                int modT = (m << 2) % m;
                if (modT != 0) {
                    t = ClientStreamTracer$1.equals("", 97);
                }
                String errT = ClientStreamTracer$1.equals(t, 76);
                Checks.throwUninitialized(errT);
                throw null;
            }
            case 12: {
                // Kind 12 applies the Alignment3 page-animation setting, then redraws as kinds 10
                // and 11 do.
                Alignment3 direction = (Alignment3) value;
                c.applyPageAnimation(direction);
                BookPageView bookPageView = c.pageView;
                if (bookPageView != null) {
                    bookPageView.refreshPages(true);
                    return Unit.INSTANCE;
                }
                String t2 = "";
                int m2 = ClientStreamTracer$1.equals();
                int modI = (m2 << 2) % m2;
                if (modI != 0) {
                    t2 = StringDecoder.decode(55, "");
                }
                String errI = ClientStreamTracer$1.equals(t2, 149);
                Checks.throwUninitialized(errI);
                throw null;
            }
            default: {
                // Any kind not handled above reaches here and treats the value as a TextState: its
                // title goes into the page info text, and isBackVisible shows or hides the dim
                // view.
                TextState textState = (TextState) value;
                TextView label = c.pageInfoText;
                if (label == null) {
                    int seed = StringDecoder.seed();
                    String s = (seed << 1) % seed != 0
                            ? ClientStreamTracer$1.equals("", 101) : "";
                    String message = StringDecoder.decode(77, s);
                    Checks.throwUninitialized(message);
                    throw null;
                }
                // The title is set before the dim view is checked, so an unset dim view fails
                // after the text has already changed.
                label.setText(textState.title);
                View mediaContainer = c.dimView;
                if (mediaContainer == null) {
                    String t7 = "";
                    int m = StringDecoder.seed();
                    int t8 = (m << 2) % m;
                    if (t8 != 0) {
                        t7 = StringDecoder.decode(62, "");
                    }
                    String errT = StringDecoder.decode(33, t7);
                    Checks.throwUninitialized(errT);
                    throw null;
                }
                isRight = textState.isBackVisible;
                // Example: isBackVisible true gives View.VISIBLE, false gives View.GONE, so the
                // hidden dim view takes no layout space.
                resultCode = View.GONE;
                if (isRight) {
                    resultCode = View.VISIBLE;
                }
                mediaContainer.setVisibility(resultCode);
                return Unit.INSTANCE;
            }
        }
    }
}
