/*
 * Casts each delivered result to Status, which throws ClassCastException for any other type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback3 implements ResultCallback2 {
    @Override
    public void onResult(Result2 result) {
        Status status = (Status) result;
    }
}
