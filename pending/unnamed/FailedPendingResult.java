/*
 * A pending result that is already failed, holding the status given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedPendingResult extends BasePendingResult {
    public final Status status;

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result2 createFailedResult(Status status) {
        // The status argument is ignored; the status given at construction is returned as the
        // result.
        return this.status;
    }

    public FailedPendingResult(Status status) {
        super(null);
        this.status = status;
    }
}
