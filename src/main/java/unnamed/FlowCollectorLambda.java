/*
 * Suspend lambda that edits a MutablePreferences: it writes the captured boolean under one of
 * three keys, picked by mode. create makes a fresh instance bound to the preferences object.
 * invoke creates that instance and runs it at once with Unit, and the body finishes without
 * suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowCollectorLambda extends SuspendLambda implements SuspendFunction2 {
	public final boolean enabled;
	/**
	 * Set only on instances made by create; invokeSuspend casts it to MutablePreferences.
	 */
	public Object collector;
	public final byte mode;

	public FlowCollectorLambda(boolean enabled, Continuation continuation, byte mode) {
		super(2, continuation);
		this.mode = mode;
		this.enabled = enabled;
	}

	@Override
	public final Continuation create(Object collector, Continuation continuation) {
		byte mode = this.mode;
		boolean enabled = this.enabled;
		// Modes 0 and 1 are kept; any other mode byte becomes 2, which matches the default branch
		// in invokeSuspend.
		switch (mode) {
			case 0: {
				FlowCollectorLambda lambda = new FlowCollectorLambda(enabled, continuation, (byte) 0);
				lambda.collector = collector;
				return lambda;
			}
			case 1: {
				FlowCollectorLambda lambda = new FlowCollectorLambda(enabled, continuation, (byte) 1);
				lambda.collector = collector;
				return lambda;
			}
			default: {
				FlowCollectorLambda lambda = new FlowCollectorLambda(enabled, continuation, (byte) 2);
				lambda.collector = collector;
				return lambda;
			}
		}
	}

	@Override
	public final Object invoke(Object value, Object continuationArg) {
		byte mode = this.mode;
		MutablePreferences holder = (MutablePreferences)value;
		Continuation continuation = (Continuation)continuationArg;
		switch (mode) {
			case 0:
				return ((FlowCollectorLambda)this.create(holder, continuation)).invokeSuspend(Unit.INSTANCE);
			case 1:
				return ((FlowCollectorLambda)this.create(holder, continuation)).invokeSuspend(Unit.INSTANCE);
			default:
				return ((FlowCollectorLambda)this.create(holder, continuation)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		byte mode = this.mode;
		boolean enabled = this.enabled;
		switch (mode) {
			case 0: {
				MutablePreferences holder = (MutablePreferences)this.collector;
				// The suspended marker is fetched but not used, because this body never suspends.
				IntrinsicsKt.getCOROUTINE_SUSPENDED();
				// throwOnFailure rethrows if the incoming result is a failure, before the
				// preference is written.
				kotlin.ResultKt.throwOnFailure(result);
				// Mode 0 writes SESSION_FLAG. For example, with enabled true, SESSION_FLAG becomes
				// true.
				holder.set(FieldKeys.SESSION_FLAG, enabled);
				return Unit.INSTANCE;
			}
			case 1: {
				MutablePreferences holder = (MutablePreferences)this.collector;
				IntrinsicsKt.getCOROUTINE_SUSPENDED();
				kotlin.ResultKt.throwOnFailure(result);
				// Mode 1 writes the ENABLED key.
				holder.set(FieldKeys.ENABLED, enabled);
				return Unit.INSTANCE;
			}
			default: {
				MutablePreferences holder = (MutablePreferences)this.collector;
				IntrinsicsKt.getCOROUTINE_SUSPENDED();
				kotlin.ResultKt.throwOnFailure(result);
				// Every other mode writes ApiScopes.secondaryScope.
				holder.set(ApiScopes.secondaryScope, enabled);
				return Unit.INSTANCE;
			}
		}
	}
}
