/*
 * Continuation for a suspended Runner.collect call: invokeSuspend stores the resumed result, sets
 * the sign bit of labelBits, and re-enters flow.collect, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {

	public final Runner flow;

	public Object result;

	public int labelBits;

	public ScopedCollector2 cachedCollector;

	public FlowCollectContinuation5(Runner flow, Continuation<?> completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		labelBits |= Integer.MIN_VALUE;
		return flow.collect(null, this);
	}

}
