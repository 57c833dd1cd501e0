/*
 * Wraps an upstream flow with buffer size, overflow policy and context settings that are passed to
 * FlowBase. When capacity is -3, collect first tries to run the upstream straight into the
 * collector, either in the caller's context or in a merged context. Otherwise it falls back to
 * FlowBase's collect. emit sends the upstream's values into the given target through a
 * SendingCollector. Each path returns COROUTINE_SUSPENDED unchanged and turns any other result
 * into Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class BufferedFlow extends FlowBase {
    public final Flow2 upstream;

    public BufferedFlow(int bufferSize, OverflowPolicy onBufferOverflow, CoroutineContext context, Flow2 upstream) {
        super(context, bufferSize, onBufferOverflow);
        this.upstream = upstream;
    }

    @Override
    public final Object emit(EventTarget value, Continuation continuation) {
        Object result = this.collectUpstream(new SendingCollector(value), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object collect(FlowCollector2 collector, Continuation continuation) {
        return collectImpl(this, collector, continuation);
    }

    /**
     * Subclasses may override this to change how upstream values reach a collector; both emit and
     * the direct paths of collectImpl go through it.
     */
    public Object collectUpstream(FlowCollector2 collector, Continuation continuation) {
        Object result = this.upstream.collect(collector, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(this.upstream);
        int seed = StringDecoder.seed();
        int mod = (seed * 5) % seed;
        String text = "";
        if (mod != 0) {
            text = StringDecoder.decode(32, text);
        }
        return builder.append(StringDecoder.decode(4, text)).append(super.toString()).toString();
    }

    public static Object collectImpl(BufferedFlow be, FlowCollector2 downstream, Continuation continuation) {
        // Only the -3 capacity takes the direct paths; every other capacity goes through
        // FlowBase.collect below.
        if (be.capacity == -3) {
            CoroutineContext collectContext = continuation.getContext();
            CoroutineContext preserved = be.context;
            // The fold result decides how the preserved context joins the collector's context:
            // through FileLocator.foldContexts, or by a plain plus in which preserved elements
            // win.
            boolean removeExistingJob = (Boolean)preserved.fold(Boolean.FALSE, new EntryCounter((byte)2));
            CoroutineContext newContext = removeExistingJob ? FileLocator.foldContexts(collectContext, preserved, false) : collectContext.plus(preserved);
            // If merging changes nothing, upstream values can go to the collector in place, with
            // no context switch.
            if (Checks.areEqual(newContext, collectContext)) {
                Object result = be.collectUpstream(downstream, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }

            // The contexts differ but agree on the element under BundleBuilder.KEY, so the
            // collection runs in the new context through Clock.runInContext instead of through the
            // buffered path.
            if (Checks.areEqual(newContext.get(BundleBuilder.KEY), collectContext.get(BundleBuilder.KEY))) {
                CoroutineContext oldContext = continuation.getContext();
                // Emissions must be delivered in the collector's original context.
                // SendingCollector and ChannelCollector are passed unwrapped; any other collector
                // is wrapped together with that context.
                if (!(downstream instanceof SendingCollector) && !(downstream instanceof ChannelCollector)) {
                    downstream = new FlowCollectorWrapper(downstream, oldContext);
                }

                SheetStateUpdater stubStateMachine = new SheetStateUpdater(be, null, (byte)3);
                Object result = Clock.runInContext(newContext, downstream, ThreadContextUtil.elements(newContext), stubStateMachine, continuation);
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                return result == suspended ? result : Unit.INSTANCE;
            }
        }

        Object result = be.collectFromSuper(downstream, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    private Object collectFromSuper(FlowCollector2 collector, Continuation continuation) {
        return super.collect(collector, continuation);
    }
}
