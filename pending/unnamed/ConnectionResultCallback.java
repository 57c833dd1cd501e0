/*
 * Abstract base for a pending connection request: it holds the response sink, request code and
 * extras, and subclasses decide when the request is satisfied and how to handle a failed
 * ConnectionResult.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultCallback {
	public final ResponseSink owner;
	public final ResponseSink client;
	public Boolean success;
	public boolean connected;
	public final int requestCode;
	public final Bundle extras;

	public ConnectionResultCallback(ResponseSink owner, int requestCode, Bundle extras) {
		this.owner = owner;
		// owner and client start as the same object; success starts at TRUE and connected at
		// false.
		this.client = owner;
		this.success = Boolean.TRUE;
		this.connected = false;
		this.requestCode = requestCode;
		this.extras = extras;
	}

	public abstract boolean isSatisfied();

	public abstract void onFailure(ConnectionResult result);
}
