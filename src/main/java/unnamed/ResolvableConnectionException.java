/*
 * Exception that carries a ConnectionResult. Before storing the result, the constructor passes its
 * hasResolution() flag and an explanatory message to CommonUtils2.checkStateWithMessage.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
	
	public final ConnectionResult connectionResult;
	
	public ResolvableConnectionException(ConnectionResult connectionResult) {
		CommonUtils2.checkStateWithMessage(connectionResult.hasResolution(), "ResolvableConnectionException can only be created with a connection result containing a resolution.");
		this.connectionResult = connectionResult;
	}
}
