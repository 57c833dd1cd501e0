package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * Continuation that maps a value to a follow-up task; may throw.
 */
public interface ThenAction {
    /**
     * Returns the next task for a value; may fail with interrupt, execution or JSON errors.
     */
    com.google.android.gms.tasks.Task then(Object value) throws InterruptedException, ExecutionException, JSONException;
}
