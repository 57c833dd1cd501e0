/*
 * getViewModelScope looks up a scope in the view model's closeables and creates and registers one
 * only when none is stored, so repeated calls share one scope. Its context pairs a supervisor job
 * with the immediate main dispatcher; close cancels that job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

// The scope of a view model: made on first use, kept among its closeables and cancelled when the view
// model is cleared.
public final class CoroutineScopes {
    /**
     * Must stay unique among the view model's closeables: the lookup casts whatever it finds under
     * this key to a scope.
     */
    public static final String JOB_KEY = "unnamed.CoroutineScopes.JOB_KEY";

    public static CoroutineScope getViewModelScope(BaseViewModel viewModel) {
        AutoCloseable existing = viewModel.getCloseable(JOB_KEY);
        if (existing != null) {
            return (CoroutineScope) existing;
        }
        // A supervisor job keeps one failing child coroutine from cancelling its siblings.
        CloseableScope scope = new CloseableScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        viewModel.addCloseable(JOB_KEY, scope);
        return scope;
    }

    public static final class CloseableScope implements CoroutineScope, AutoCloseable {
        public final CoroutineContext coroutineContext;

        public CloseableScope(CoroutineContext context) {
            this.coroutineContext = context;
        }

        @Override
        public final CoroutineContext getCoroutineContext() {
            return this.coroutineContext;
        }

        @Override
        public final void close() {
            JobKt.cancel(this.coroutineContext, null);
        }
    }
}
