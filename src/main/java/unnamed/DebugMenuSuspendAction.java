/*
 * Suspending block for DebugMenuActivity whose byte variant picks the work: variants 0 to 5 each
 * collect one flow from the activity's view model into a DebugEventCollector built with the same
 * variant number, while every other variant runs a TaskCoroutine through repeatOnLifecycle at the
 * STARTED state. invoke gets a fresh copy from create, which keeps the activity and variant, and
 * runs invokeSuspend on it with Unit. invokeSuspend works in two steps: the first call sets
 * started and begins the suspending call, and a later resumption only checks the result for
 * failure before finishing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * False until invokeSuspend has begun its suspending call; once true, the next invokeSuspend
	 * call is treated as the resumption.
	 */
	public boolean started;
	/**
	 * Selects the flow to collect (0 to 5) or the lifecycle task (any other value).
	 */
	public final byte variant;
	public final DebugMenuActivity activity;

	public DebugMenuSuspendAction(DebugMenuActivity activity, Continuation continuation,byte variant) {
		// Arity 2 matches the two arguments of Function2.invoke.
		super(2,continuation);
		this.variant = variant;
		this.activity = activity;
	}

	/**
	 * Builds a new instance with the same activity and the given continuation; variants outside 0
	 * to 5 become 6, e.g. variant 9 turns into 6, which still reaches the default branch of
	 * invokeSuspend.
	 */
	@Override
	public final Continuation create(Object o, Continuation continuation) {
		byte variant = this.variant;
		DebugMenuActivity activity = this.activity;
		switch(variant) {
			case 0:
				return new DebugMenuSuspendAction(activity,continuation,(byte)0);
			case 1:
				return new DebugMenuSuspendAction(activity,continuation,(byte)1);
			case 2:
				return new DebugMenuSuspendAction(activity,continuation,(byte)2);
			case 3:
				return new DebugMenuSuspendAction(activity,continuation,(byte)3);
			case 4:
				return new DebugMenuSuspendAction(activity,continuation,(byte)4);
			case 5:
				return new DebugMenuSuspendAction(activity,continuation,(byte)5);
			default:
				return new DebugMenuSuspendAction(activity,continuation,(byte)6);
		}
	}

	/**
	 * Every branch does the same thing: it runs a fresh copy from create, so each invocation
	 * starts with started false instead of reusing this instance's state.
	 */
	@Override
	public final Object invoke(Object scope, Object continuation) {
		byte variant = this.variant;
		switch (variant) {
			case 0:
				return ((DebugMenuSuspendAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
			case 1:
				return ((DebugMenuSuspendAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
			case 2:
				return ((DebugMenuSuspendAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
			case 3:
				return ((DebugMenuSuspendAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
			case 4:
				return ((DebugMenuSuspendAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
			case 5:
				return ((DebugMenuSuspendAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
			default:
				return ((DebugMenuSuspendAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
		}
	}

	/**
	 * Returns the COROUTINE_SUSPENDED marker when the suspending call suspends; otherwise null for
	 * variants 0 to 5 and Unit for the default variant.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		byte variant = this.variant;
		DebugMenuActivity dActivity = this.activity;
		switch (variant) {
			case 0:
				{
					Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
					if (!this.started) {
						ResultKt.throwOnFailure(result);
						StateFlowHolder holder = dActivity.getViewModel().analytics;
						DebugEventCollector todo = new DebugEventCollector(dActivity,(byte)0);
							// Set before the call so that, if collect suspends, the resumed
							// invokeSuspend goes to the else branch rather than collecting again.
							this.started=true;
							result = FlowCollector.collect(holder.flow, todo, this);
							// Passing the marker up lets the caller wait; if collect completed
							// without suspending, execution falls through to the finishing steps.
							if (result == suspended) {
								return suspended;
							}
					} else {
						if (!this.started) {
							int seed = ClientStreamTracer$1.equals();
							int uid = seed*5%seed;
							String str = uid!=0?ClientStreamTracer$1.equals("",71):"";
							String message = ClientStreamTracer$1.equals(str,767);
							throw new IllegalStateException(message);
						}
						// On resumption, result carries the outcome of collect; a failure is
						// rethrown here instead of reaching onCollectEnd.
						ResultKt.throwOnFailure(result);
					}
					// Reached either straight after a collect that did not suspend or after a
					// successful resumption.
					FlowTermination.onCollectEnd();
					return null;
				}
			case 1:
				{
					Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
					if (!this.started) {
						ResultKt.throwOnFailure(result);
						// Same two-step pattern as variant 0, collecting the configStore flow with
						// collector variant 1.
						FlowHolder holder = dActivity.getViewModel().configStore;
						DebugEventCollector todo = new DebugEventCollector(dActivity,(byte)1);
							this.started=true;
							result = FlowCollector.collect(holder.flow, todo, this);
							if (result == suspended) {
								return suspended;
							}
					} else {
						if (!this.started) {
							int base = ClientStreamTracer$1.equals();
							int seed = base*5%base;
							String str = seed!=0?StringDecoder.decode(44,""):"";
							String message = ClientStreamTracer$1.equals(str,61);
							throw new IllegalStateException(message);
						}
						ResultKt.throwOnFailure(result);
					}
					FlowTermination.onCollectEnd();
					return null;
				}
			case 2:
				{
					Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
					if (!this.started) {
						ResultKt.throwOnFailure(result);
						// Variant 2 collects the errorChannel flow with collector variant 2.
						FlowHolder holder = dActivity.getViewModel().errorChannel;
						DebugEventCollector todo = new DebugEventCollector(dActivity,(byte)2);
							this.started=true;
							result = FlowCollector.collect(holder.flow, todo, this);
							if (result == suspended) {
								return suspended;
							}
					} else {
						if (!this.started) {
							int seed = ClientStreamTracer$1.equals();
							int acc = seed*3%seed;
							String str = acc != 0 ? ClientStreamTracer$1.equals("", 83) : "";
							String message = ClientStreamTracer$1.equals(str, 10);
							throw new IllegalStateException(message);
						}
						ResultKt.throwOnFailure(result);
					}
					FlowTermination.onCollectEnd();
					return null;
				}
			case 3:
				{
					Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
					if (!this.started) {
						ResultKt.throwOnFailure(result);
						// Variant 3 collects the warningChannel flow with collector variant 3.
						FlowHolder holder = dActivity.getViewModel().warningChannel;
						DebugEventCollector todo = new DebugEventCollector(dActivity,(byte)3);
							this.started=true;
							result = FlowCollector.collect(holder.flow, todo, this);
							if (result == suspended) {
								return suspended;
							}
					} else {
						if (!this.started) {
							int seed = StringDecoder.seed();
							int acc = seed*5%seed;
							String str = acc!=0?StringDecoder.decode(28,""):"";
							String message = StringDecoder.decode(-59,str);
							throw new IllegalStateException(message);
						}
						ResultKt.throwOnFailure(result);
					}
					FlowTermination.onCollectEnd();
					return null;
				}
			case 4:
				{
					Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
					if (!this.started) {
						ResultKt.throwOnFailure(result);
						// Variant 4 collects the logHolder flow with collector variant 4.
						FlowHolder holder = dActivity.getViewModel().logHolder;
						DebugEventCollector todo = new DebugEventCollector(dActivity,(byte)4);
							this.started=true;
							result = FlowCollector.collect(holder.flow, todo, this);
							if (result == suspended) {
								return suspended;
							}
					} else {
						if (!this.started) {
							int seed = ClientStreamTracer$1.equals();
							int acc = (seed << 1)%seed;
							String str = acc!=0?StringDecoder.decode(21,""):"";
							String message = ClientStreamTracer$1.equals(str,42);
							throw new IllegalStateException(message);
						}
						ResultKt.throwOnFailure(result);
					}
					FlowTermination.onCollectEnd();
					return null;
				}
			case 5:
				{
					Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
					if (!this.started) {
						ResultKt.throwOnFailure(result);
						// Variant 5 collects the eventSender flow, a StateFlowHolder like
						// analytics in variant 0.
						StateFlowHolder holder = dActivity.getViewModel().eventSender;
						DebugEventCollector todo = new DebugEventCollector(dActivity,(byte)5);
							this.started=true;
							result = FlowCollector.collect(holder.flow, todo, this);
							if (result == suspended) {
								return suspended;
							}
					} else {				
						if (!this.started) {
							int seed = ClientStreamTracer$1.equals();
							int uid = seed*5%seed;
							String str = uid!=0?StringDecoder.decode(59,""):"";
							String message = ClientStreamTracer$1.equals(str,605);
							throw new IllegalStateException(message);
						}
						ResultKt.throwOnFailure(result);
					}
					FlowTermination.onCollectEnd();
					return null;
				}
			default:
				{
					Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
					if (!this.started) {
						ResultKt.throwOnFailure(result);
						Lifecycle.State state = Lifecycle.State.STARTED;
						// The task is given the activity, a null continuation and its own variant
						// 3.
						TaskCoroutine task = new TaskCoroutine(dActivity,null, (byte) 3);
						this.started = true;
						// repeatOnLifecycle runs the task each time the activity reaches STARTED,
						// cancels it when the activity drops below that state, and returns only
						// once the lifecycle is destroyed.
						result = RepeatOnLifecycleKt.repeatOnLifecycle(dActivity, state, task, this);
						if (result == suspended) {
							return suspended;
						}
					} else {
						if (!this.started) {
							int base = ClientStreamTracer$1.equals();
							int seed = (base << 2) % base;
							String str = seed != 0 ? ClientStreamTracer$1.equals("", 71) : "";
							String message = ClientStreamTracer$1.equals(str,133);
							throw new IllegalStateException(message);
						}
						ResultKt.throwOnFailure(result);
					}
				}

		}
		// Only the default variant reaches here; variants 0 to 5 return null from inside their
		// cases.
		return Unit.INSTANCE;
	}
}
