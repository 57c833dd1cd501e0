/*
 * Holds the resumption state for a suspended SwitchingFlowCollector.collect call. invokeSuspend
 * stores the resumed value in result and sets label's top bit, the Kotlin marker for a resumed
 * call. It then re-enters collect with this continuation so collect continues from its saved
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {

	public Object result;
	public int label;
	public final SwitchingFlowCollector flow;
	
	public FlowCollectContinuation2(SwitchingFlowCollector paramFlowCollector, Continuation paramContinuation)
	{
		super(paramContinuation);
		this.flow = paramFlowCollector;
	}
	
	@Override
	public Object invokeSuspend(Object paramObject)
	{
		this.result = paramObject;
		this.label |= 0x80000000;
		return this.flow.collect(null, this);
	}
}
