/*
 * Coordinates level changes for a shared display. processQueue keeps the current LevelEnum in
 * state. It publishes the text that the SwitchFunction gives for the first level through a
 * MutableStateFlow, sends hide and level events on a channel when leaving the base level, and
 * otherwise parks requests in a priority queue. The second constructor wires up the flow, its
 * holder, the channel and the queue, then launches a TaskCoroutine2 on the given scope. The first
 * constructor only stores four sources and two callbacks and hands a DeferredTask to
 * TimingUtils.schedule.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

// Roles of BookPageController that nothing in the tree creates, moved here verbatim so that the class compiles: the
// deferred four-source role and the level queue whose texts a SwitchFunction gives. (The page view's link-area view
// controller, which BookPageView makes, is LinkAreaHighlighter.)
public final class BookPageControllerUncreatedRoles {
    public Object pageView;
    public Object pageAdapter;
    public Object pendingViews;
    public Object mainHandler;
    public Object loadingFlag;
    public Object updatingFlag;
    public Object state;

    public BookPageControllerUncreatedRoles(ValueSource first, ValueSource second, ValueSource third, ValueSource fourth, ValueCallback firstCallback, ValueCallback secondCallback) {
        // TimingUtils.schedule is given 150 and a DeferredTask bound to this object; whatever it
        // returns is kept in state.
        this.state = TimingUtils.schedule(150, new DeferredTask(this, (byte) 1));
        this.pageView = first;
        this.pageAdapter = second;
        this.pendingViews = third;
        this.mainHandler = fourth;
        this.loadingFlag = firstCallback;
        this.updatingFlag = secondCallback;
    }

    public BookPageControllerUncreatedRoles(ScopeCloseable scopeCloseable, SwitchFunction switchFunction) {
        int seed = ClientStreamTracer$1.equals();
        String label = seed * 5 % seed == 0 ? "" : StringDecoder.decode(117, "");
        ClientStreamTracer$1.equals(label, 3);
        int seed2 = ClientStreamTracer$1.equals();
        String label2 = seed2 * 3 % seed2 != 0 ? StringDecoder.decode(33, "") : "";
        ClientStreamTracer$1.equals(label2, 5);
        this.pageView = scopeCloseable;
        this.pageAdapter = switchFunction;
        // The flow starts at NoValue.EMPTY, so readers see no text until processQueue handles its
        // first pair.
        this.pendingViews = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(NoValue.EMPTY);
        this.mainHandler = new StateFlowHolder((kotlinx.coroutines.flow.MutableStateFlow) this.pendingViews);
        this.loadingFlag = BookOpener2.newChannel(Integer.MAX_VALUE, 6, null);
        // Queued pairs are ordered by TypedComparator, and processQueue keeps at most one pair per
        // level in the queue.
        this.updatingFlag = new PriorityQueue<>(new TypedComparator((byte) 12));
        CoroutineLauncher.launchCoroutine(scopeCloseable, null, null, new TaskCoroutine2(this, null, (byte) 6), 3);
    }

    /**
     * Suspending step for one level request. It returns Unit.INSTANCE when done, or the suspended
     * marker while a channel send waits, and it resumes at label 1, 2 or 3 after each of its three
     * possible sends.
     */
    public final Object processQueue(TypedPair typedPair, Continuation cont) {
        PriorityQueue priorityQueue = (PriorityQueue) this.updatingFlag;
        EventSender sender = (EventQueue) this.loadingFlag;
        SuspendContinuation continuation;
        // A SuspendContinuation whose label has the sign bit set is this call being resumed, and
        // clearing the bit gives the step to continue from; any other continuation gets a fresh
        // frame.
        if (cont instanceof SuspendContinuation && (((SuspendContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            continuation = (SuspendContinuation) cont;
            continuation.label = continuation.label - Integer.MIN_VALUE;
        } else {
            continuation = new SuspendContinuation(this, cont);
        }
        Object obj = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        sendBase: {
            if (label == 0) {
                ResultKt.throwOnFailure(obj);
                LevelEnum current = (LevelEnum) this.state;
                // On the very first request, its level becomes current and its text is published,
                // with nothing sent on the channel.
                if (current == null) {
                    LevelEnum level = typedPair.level;
                    this.state = level;
                    kotlinx.coroutines.flow.MutableStateFlow textHolder = (kotlinx.coroutines.flow.MutableStateFlow) this.pendingViews;
                    String text = (String) ((SwitchFunction) this.pageAdapter).invoke(level.key);
                    textHolder.setValue(new TextPayload(text));
                    return Unit.INSTANCE;
                }
                LevelEnum base = LevelEnum.BASE;
                // The queue path covers every case except a current BASE with a non-base request.
                // Example: with current A and request B, where no B is queued, the queue gains B;
                // a second B is then dropped by the scan.
                if (current != base || typedPair.level == base) {
                    if (current == typedPair.level) {
                        return Unit.INSTANCE;
                    }
                    if (priorityQueue.isEmpty()) {
                        priorityQueue.add(typedPair);
                        return Unit.INSTANCE;
                    }
                    Iterator iterator = priorityQueue.iterator();
                    while (iterator.hasNext()) {
                        if (((TypedPair) iterator.next()).level == typedPair.level) {
                            return Unit.INSTANCE;
                        }
                    }
                    priorityQueue.add(typedPair);
                    return Unit.INSTANCE;
                }
                // Leaving the base level: hide it first, then send the pair
                HideAction hideAction = new HideAction(base);
                // The pair is saved in the frame so that it survives a suspension in the hide
                // send, and it is restored at label 1.
                continuation.pendingCall = typedPair;
                continuation.label = 1;
                if (sender.send(hideAction, continuation) == suspended) {
                    return suspended;
                }
            } else if (label == 1) {
                typedPair = continuation.pendingCall;
                ResultKt.throwOnFailure(obj);
            } else if (label == 2) {
                ResultKt.throwOnFailure(obj);
                break sendBase;
            } else if (label == 3) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                int seed = StringDecoder.seed();
                String message = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 117) : "";
                throw new IllegalStateException(StringDecoder.decode(265, message));
            }
            continuation.pendingCall = null;
            continuation.label = 2;
            if (sender.send(typedPair, continuation) == suspended) {
                return suspended;
            }
        }
        // A base pair always follows the sent pair. Example: with current BASE, request X sends
        // HideAction(BASE), then X, then TypedPair(BASE), each resuming at labels 1, 2 and 3;
        // state stays BASE throughout.
        TypedPair basePair = new TypedPair(LevelEnum.BASE);
        continuation.pendingCall = null;
        continuation.label = 3;
        if (sender.send(basePair, continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
