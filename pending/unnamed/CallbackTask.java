/*
 * Defers one of two callbacks: each constructor fixes a kind tag and a target, and execute later
 * casts the target by that tag to notify it.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class CallbackTask extends CommandHandler2
{
	public final byte kind;
	public final Object target;

	public CallbackTask(Dispatcher dispatcher, Dispatcher modifier) {
		super(modifier);
		kind = 0;
		target = dispatcher;
	}

	public CallbackTask(ConnectionCallbacks connectionCallbacks, ConnectionCallback callback) {
		super(connectionCallbacks);
		kind = 1;
		target = callback;
	}

	@Override
	public final void execute() {
		switch (kind) {
		case 0:
			((Dispatcher) target).notifyStatus(1);
			return;
		// Kind 1 lands here, and its constructor stored a ConnectionCallback.
		default:
			ConnectionResult result = new ConnectionResult(16, null, null);
			((ConnectionCallback) target).onConnectionResult(result);
			return;
		}
	}
}
