/*
 * Wraps a downstream collector in one of two modes, picked by the constructor and stored in kind.
 * Mode 0 drops a value equal to the last one passed on, keeping that value in the shared holder
 * and skipping the comparison while the holder still holds Markers.UNSET. Mode 1 forwards every
 * value; if the downstream emit fails, either at once or on resume, it stores the throwable in the
 * holder and then rethrows it. emit is a hand-written suspend state machine: a call either
 * finishes, returns the suspension marker, or later resumes at label 1 through its continuation.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DistinctFlowCollector implements ValueCollector {

	/**
	 * 0 selects the distinct-value mode and any other value selects the failure-recording mode; it
	 * is fixed per instance.
	 */
	public final byte kind;

	public final ValueCollector downstream;
	/**
	 * Shared with the creator: mode 0 keeps the last forwarded value here, and mode 1 keeps the
	 * last downstream failure.
	 */
	public final ActionHolder state;

	public DistinctFlowCollector(DistinctFlow flow, ActionHolder ref, ValueCollector downstream) {
		kind = 0;
		this.state = ref;
		this.downstream = downstream;
	}
	/**
	 * The argument order differs from the mode-0 constructor, with downstream first.
	 */
	public DistinctFlowCollector(ValueCollector downstream, ActionHolder ref) {
		kind = 1;
		this.downstream = downstream;
		this.state = ref;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		
		DistinctFlowCollector distinctFlowCollector = this;
		byte kind = this.kind;
		ValueCollector downstream = this.downstream;
		switch (kind) {
			case 0: {
				Object suspended;
				DistinctEmitContinuation emitContinuation;
				block8: {
					int label;
					// The caller's continuation is reused only when it is this machine's own frame
					// being resumed, which the sign bit of label marks. Adding MIN_VALUE clears
					// that bit, so 0x80000001 becomes 1 and the switch sees the saved state;
					// otherwise a fresh frame wraps the caller's continuation.
					if (continuation instanceof DistinctEmitContinuation) {
						emitContinuation = (DistinctEmitContinuation) continuation;
						label = emitContinuation.label;
						if ((label & Integer.MIN_VALUE) != 0) {
							emitContinuation.label = label + Integer.MIN_VALUE;
							break block8;
						}
					}
					emitContinuation = new DistinctEmitContinuation(distinctFlowCollector, continuation);
				}
				Object result = emitContinuation.result;
				suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				// Label 0 is a first call and label 1 is a resume after downstream suspended; any
				// other label is an invalid state.
				switch (emitContinuation.label) {
					default: {
						throw new IllegalStateException(StringDecoder.decode(-2, "=>lm\"wk%!umz\u007ffi*.muw}aq51~voupy:>hiuj#gjth}}cei"));
					}
					case 0: {
						kotlin.ResultKt.throwOnFailure(result);
						Object previous = this.state.value;
						Marker marker = Markers.UNSET;
						// a value equal to the last one passed on is dropped
						if (previous != marker && Checks.areEqual(previous, value)) {
							return Unit.INSTANCE;
						}
						// The holder is updated before downstream runs, so the value counts as
						// passed on even if downstream later fails.
						this.state.value = value;
						// Label 1 is set before the call so that a resume goes straight to the
						// result check instead of repeating the comparison.
						emitContinuation.label = 1;
						Object emitResult = downstream.emit(value, emitContinuation);
						if (emitResult == suspended) {
							return suspended;
						}
						return Unit.INSTANCE;
					}
					case 1: 
				}
				// On resume, a downstream failure delivered through result is rethrown; otherwise
				// emit completes.
				kotlin.ResultKt.throwOnFailure(result);
				return Unit.INSTANCE;
			}
			default: {
				DistinctFlowCollector collector;
				Object suspended;
				Object result;
				CatchingEmitContinuation catchingContinuation;
				block9: {
					int label;
					if (continuation instanceof CatchingEmitContinuation) {
						catchingContinuation = (CatchingEmitContinuation) continuation;
						label = catchingContinuation.label;
						if ((label & Integer.MIN_VALUE) != 0) {
							catchingContinuation.label = label + Integer.MIN_VALUE;
							break block9;
						}
					}
					catchingContinuation = new CatchingEmitContinuation(distinctFlowCollector, continuation);
				}
				result = catchingContinuation.result;
				suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				switch (catchingContinuation.label) {
					default: {
						throw new IllegalStateException(ClientStreamTracer$1.equals("4956{(2~x2$16) ag*,,$>(nh9?$<?0qw/0.3|>1-otvjj`", -41));
					}
					case 0: {
						kotlin.ResultKt.throwOnFailure(result);
						try {
							// The collector is saved in the frame so the resume path can reach its
							// holder.
							catchingContinuation.collector = distinctFlowCollector;
							catchingContinuation.label = 1;
							Object emitResult = downstream.emit(value, catchingContinuation);
							if (emitResult == suspended) {
								return suspended;
							}
						} catch (Throwable throwable) {
							// the failure is recorded before it is passed on
							distinctFlowCollector.state.value = throwable;
							throw rethrow(throwable);
						}
						return Unit.INSTANCE;
					}
					case 1: {
						collector = catchingContinuation.collector;
					}
				}
				// A failure delivered on resume is recorded and rethrown the same way as one
				// thrown during the first call.
				try {
					kotlin.ResultKt.throwOnFailure(result);
				} catch (Throwable throwable) {
					collector.state.value = throwable;
					throw rethrow(throwable);
				}
				return Unit.INSTANCE;
			}
		}
	}

	// throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased and unchecked, so checked exceptions leave emit without being
		// wrapped; the RuntimeException return type exists only so that callers can write throw.
		throw (T) thrown;
	}
}
