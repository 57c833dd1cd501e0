/*
 * Implements a flow collector whose emit behaviour is picked by classId, with first and second
 * holding that mode's collaborators. Modes 6, 8 and the default forward values to the
 * ValueCollector kept in first: mode 6 after awaiting a suspend function held in second, mode 8
 * after filtering by string equality against second, and the default after turning an
 * IntValueEvent into a Pair2 of position and the sheet's half-expanded height. Mode 9 instead
 * consumes a Pair2 of that shape and posts a scroll task to the RecyclerView in second. Suspending
 * modes keep their progress in a per-mode continuation whose label records the next step.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.CoroutineScope;

import android.text.format.DateFormat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public final class Emitter2 implements ValueCollector, kotlinx.coroutines.flow.FlowCollector {
    /**
     * Chooses the branch of emit: 6, 8 and 9 have their own branches, and every other value takes
     * the default branch.
     */
    public final byte classId;

    /**
     * Per mode, this is the downstream ValueCollector in 6, 8 and the default, or the
     * TableOfContentsFragment handed to the scroll task in 9.
     */
    public final Object first;

    /**
     * Per mode, this is the SuspendFunction2 run before forwarding (6), the String that values
     * must equal (8), the RecyclerView to scroll (9), or the ViewModelHost whose session state
     * supplies the height (default).
     */
    public final Object second;

    public Emitter2(Object first, Object second, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts obj, first and second to the types of the selected mode, so a value or collaborator of
     * another type fails with ClassCastException. Returns COROUTINE_SUSPENDED when a downstream
     * call suspends, and Unit otherwise.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Each classId selects a different collector behaviour.
        switch (this.classId) {
            case 6: {
                PairContinuation pairContinuation;
                // A continuation of this mode whose label has the sign bit set is reused with that
                // bit cleared, resuming the saved step. Any other continuation is wrapped in a
                // fresh one starting at label 0.
                if (continuation instanceof PairContinuation) {
                    pairContinuation = (PairContinuation) continuation;
                    int i12 = pairContinuation.label;
                    if ((i12 & Integer.MIN_VALUE) != 0) {
                        pairContinuation.label = i12 - Integer.MIN_VALUE;
                    } else {
                        pairContinuation = new PairContinuation(this, continuation);
                    }
                } else {
                    pairContinuation = new PairContinuation(this, continuation);
                }
                Object result = pairContinuation.result;
                Object coroutineSuspended4 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i13 = pairContinuation.label;
                ValueCollector flowCollector23;
                Object value = obj;
                // Label 1 resumes after the suspend function, restoring the saved value and
                // collector. Label 2 resumes after the downstream emit, and any other label is
                // rejected.
                if (i13 != 0) {
                    if (i13 != 1) {
                        if (i13 != 2) {
                            int i14 = ClientStreamTracer$1.equals();
                            throw new IllegalStateException(ClientStreamTracer$1.equals(i14 * 5 % i14 != 0 ? StringDecoder.decode(40, "") : "", 43));
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    flowCollector23 = pairContinuation.collector;
                    value = pairContinuation.value;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    flowCollector23 = (ValueCollector) obj3;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj2;
                    // The value and collector are stored before the call because, on suspension,
                    // resumption reads them back from the continuation rather than from these
                    // locals.
                    pairContinuation.value = obj;
                    pairContinuation.collector = flowCollector23;
                    pairContinuation.label = 1;
                    if (suspendFunction2.invoke(obj, pairContinuation) == coroutineSuspended4) {
                        return coroutineSuspended4;
                    }
                }
                // Saved references are cleared before the final emit so the continuation does not
                // keep them while downstream runs, and label 2 marks that only the emit remains.
                pairContinuation.value = null;
                pairContinuation.collector = null;
                pairContinuation.label = 2;
                if (flowCollector23.emit(value, pairContinuation) == coroutineSuspended4) {
                    return coroutineSuspended4;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ZipEmitContinuation zipEmitContinuation;
                if (continuation instanceof ZipEmitContinuation) {
                    zipEmitContinuation = (ZipEmitContinuation) continuation;
                    int i19 = zipEmitContinuation.label;
                    if ((i19 & Integer.MIN_VALUE) != 0) {
                        zipEmitContinuation.label = i19 - Integer.MIN_VALUE;
                    } else {
                        zipEmitContinuation = new ZipEmitContinuation(this, continuation);
                    }
                } else {
                    zipEmitContinuation = new ZipEmitContinuation(this, continuation);
                }
                Object result = zipEmitContinuation.result;
                Object coroutineSuspended6 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i20 = zipEmitContinuation.label;
                if (i20 == 0) {
                    ResultKt.throwOnFailure(result);
                    ValueCollector flowCollector26 = (ValueCollector) obj3;
                    // Only values equal to the expected one are passed on.
                    if (!Checks.areEqual((String) obj, (String) obj2)) {
                        // For example, with second equal to "a", emitting "b" returns Unit without
                        // touching the downstream collector, while "a" is forwarded.
                        return Unit.INSTANCE;
                    }
                    zipEmitContinuation.label = 1;
                    if (flowCollector26.emit(obj, zipEmitContinuation) == coroutineSuspended6) {
                        return coroutineSuspended6;
                    }
                    return Unit.INSTANCE;
                }
                // Only label 1 is valid here, a resume after the downstream emit suspended, and it
                // just rethrows a failed result.
                if (i20 != 1) {
                    int i21 = ClientStreamTracer$1.equals();
                    String message = (i21 << 1) % i21 != 0 ? ClientStreamTracer$1.equals("", 27) : "";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(message, 19));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 9: {
                Pair2 pair2 = (Pair2) obj;
                // A null pair, as the default mode emits for an event without a value, causes no
                // scroll.
                if (pair2 == null) {
                    return Unit.INSTANCE;
                }
                TableOfContentsFragment tocFragment = (TableOfContentsFragment) obj3;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int iIntValue = ((Number) pair2.first).intValue();
                int iIntValue2 = ((Number) pair2.second).intValue();
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Other layout managers are ignored, since the scroll task is built with a
                // LinearLayoutManager.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return Unit.INSTANCE;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // The task is queued on the view's message queue rather than run now. It receives
                // the height (second) before the layout manager and the position (first) after it.
                recyclerView.post(new ScrollToCenterTask(tocFragment, iIntValue2, linearLayoutManager, iIntValue));
                return Unit.INSTANCE;
            }
            default: {
                ProviderContinuation providerContinuation;
                if (continuation instanceof ProviderContinuation) {
                    providerContinuation = (ProviderContinuation) continuation;
                    int i23 = providerContinuation.label;
                    if ((i23 & Integer.MIN_VALUE) != 0) {
                        providerContinuation.label = i23 - Integer.MIN_VALUE;
                    } else {
                        providerContinuation = new ProviderContinuation(this, continuation);
                    }
                } else {
                    providerContinuation = new ProviderContinuation(this, continuation);
                }
                Object result = providerContinuation.result;
                Object coroutineSuspended7 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i24 = providerContinuation.label;
                if (i24 == 0) {
                    ResultKt.throwOnFailure(result);
                    ValueCollector flowCollector27 = (ValueCollector) obj3;
                    // The event's value is read as an Integer, and a null value leaves pair null
                    // so the downstream collector receives null.
                    Number num = (Integer) ((IntValueEvent) obj).value();
                    Object pair = null;
                    if (num != null) {
                        Integer position = new Integer(num.intValue());
                        // The height is read from the current value of the session's state flow at
                        // emit time, so for position 5 and a half-expanded height of 300 the
                        // collector receives Pair2(5, 300).
                        int height = ((SheetContentState) ((StateFlowHolder) ((ViewModelHost) obj2).userSession.state).flow.getValue()).halfExpandedHeight;
                        pair = new Pair2(position, new Integer(height));
                    }
                    providerContinuation.label = 1;
                    if (flowCollector27.emit(pair, providerContinuation) == coroutineSuspended7) {
                        return coroutineSuspended7;
                    }
                    return Unit.INSTANCE;
                }
                // Label 1 means the downstream emit suspended and has resumed, so only the failure
                // check remains.
                if (i24 != 1) {
                    int i25 = ClientStreamTracer$1.equals();
                    String message = i25 * 3 % i25 == 0 ? "" : ClientStreamTracer$1.equals("", 22);
                    throw new IllegalStateException(ClientStreamTracer$1.equals(message, 6));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
