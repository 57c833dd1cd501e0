/*
 * Pending result tied to a GoogleApiClient. When a result has to be made from a Status, that
 * Status itself serves as the result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
	public StatusPendingResult(GoogleApiClient client) {
		super(client);
	}

	/**
	 * Returns the given status unchanged as the Result2.
	 */
	@Override
	public final Result2 a(Status status) {
		return status;
	}
}
